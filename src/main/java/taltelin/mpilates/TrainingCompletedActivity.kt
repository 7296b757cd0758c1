/*
 * Shows the summary screen after a workout: the duration, calorie and exercise figures passed in
 * as intent extras, a closing comment chosen from the ccid value, prompts to add a measurement,
 * set up notifications or upgrade, and a three-way difficulty choice. onCreate copies the extras
 * into the public fields before any setup method runs, because setCommentsText and setWorkoutData
 * read those fields. The difficulty choice is kept in mHardType and is acted on only inside
 * finish, through saveData, so the exits wired here all end in the overridden finish. Sounds is
 * created in onCreate and closed in onStop and onDestroy.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import taltelin.mpilates.classes.achievements.AchVerifier
import taltelin.mpilates.classes.ShareScreen
import taltelin.mpilates.classes.adding.AddingWorkout
import taltelin.mpilates.classes.ads.FALogEvent
import taltelin.mpilates.classes.measure.MData
import taltelin.mpilates.classes.money.MoneyShower
import taltelin.mpilates.classes.money.TCShowProUseCase
import taltelin.mpilates.classes.notif.AutoNotify2
import taltelin.mpilates.classes.notif.NotificationClass
import taltelin.mpilates.classes.notif.NotificationDialog
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.rate.NativeReviewManager
import taltelin.mpilates.classes.rate.PreRate
import taltelin.mpilates.classes.rate.ReviewAction
import taltelin.mpilates.classes.training.Sounds
import taltelin.mpilates.classes.training.TrainingHarder
import taltelin.mpilates.classes.workout.ComplexTrain
import taltelin.mpilates.databinding.ActivityTrainingCompletedBinding
import taltelin.mpilates.helpers.AnimateHelper
import taltelin.mpilates.helpers.AtdAddAdapter
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MPermissions
import taltelin.mpilates.helpers.MUtils3.enableTransparentEdgeToEdge
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen
import taltelin.mpilates.helpers.Utils

class TrainingCompletedActivity : AppCompatActivity() {
    companion object{
        /**
         * Packs the four values under the same keys onCreate reads back, then applies the opening
         * transition once the activity has been started.
         */
        fun start(activity:Activity, time:Int, exercises: Int, calories: Float, ccid:Int){
            val intent= Intent(activity,  TrainingCompletedActivity::class.java)
            intent.putExtra("time", time)
            intent.putExtra("exercises", exercises)
            intent.putExtra("calories", calories)
            intent.putExtra("ccid", ccid)
            activity.startActivity(intent)
            activity.overrideOpen()
        }
    }
    private lateinit var binding:ActivityTrainingCompletedBinding
    /**
     * These keep their declared defaults when the launching intent carries no extras.
     */
    var time: Int = 0
    var exercises: Int = 0
    var calories: Float = 0f
    /**
     * The default depends on the path: with no extras at all ccid stays -1, which selects the
     * AddingWorkout branch in setCommentsText, but extras without a ccid key give 0, which selects
     * the generic comment.
     */
    var ccid: Int = -1
    /**
     * -1 means nothing is chosen yet; the three buttons set 0, 1 or 2.
     */
    private var mHardType = -1
    private lateinit var sounds: Sounds

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityTrainingCompletedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val act=this
        act.enableTransparentEdgeToEdge()
        setSupportActionBar(binding.atdToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""
        PreRate.setRateTriggerEnabled(this)
        sounds= Sounds( this, true)
        if (intent != null && intent.extras != null) {
            time = intent.extras!!.getInt("time", 0)
            exercises = intent.extras!!.getInt("exercises", 0)
            calories = intent.extras!!.getFloat("calories", 0f)
            ccid = intent.extras!!.getInt("ccid", 0)
        }
        binding.atdFinish.setOnClickListener {
            finish()
        }
        // The whole measurement row and its inner create button both open the measurement screen,
        // and each one finishes this screen.
        binding.atdMeasurementL.setOnClickListener {
            AddMeasureActivity.start(this, -1)
            finish()
        }
        setCommentsText()
        setWorkoutData()
        setMeasureData()
        setNotifData()
        setHardData()
        AutoNotify2.setNotifyPlusDay(this)
        MoneyShower(this).conditionToShowCompleted()
        showProUseCase()
        fillAddPrograms()
        requestPermissions()
        // Edge-to-edge drawing is enabled above, so the toolbar container would sit under the
        // status bar; its top margin is set to the system bar inset instead. The insets are
        // returned rather than consumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.atdToolbarL)) { v: View, insets: WindowInsetsCompat ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            val lp = v.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = topInset
            v.layoutParams = lp
            insets
        }
        // Registered with enabled set to false, so the dispatcher skips this callback and the
        // default back handling applies while it stays disabled.
        onBackPressedDispatcher.addCallback(this, false) {
            finish()
        }
        NativeReviewManager(act).conditionToShowCompleted()
        FALogEvent.activationFlowInWorkouts(act)
    }
    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires; the result callback is empty, so a grant or a denial
     * changes nothing on this screen.
     */
    val notificationPermission: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()){

    }
    /**
     * MPermissions decides whether a request is needed and calls request() only in that case.
     */
    private fun requestPermissions() {
        MPermissions.isNeedRequestNotifPermission(this, object:MPermissions.RequestPermissionResultant{
            override fun request() {
                notificationPermission.launch("android.permission.POST_NOTIFICATIONS")
            }
        })
    }

    /**
     * Any existing decorations are removed before the divider is added, so a repeated call does
     * not stack dividers; if the drawable is not found, the decoration keeps its default divider.
     */
    private fun fillAddPrograms() {
        binding.atdAddRV.adapter = AtdAddAdapter(this)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        val d = ContextCompat.getDrawable(this, R.drawable.list_divider_vertical16)
        d?.let { decoration.setDrawable(it) }
        while (binding.atdAddRV.itemDecorationCount>0){
            binding.atdAddRV.removeItemDecorationAt(0)
        }
        binding.atdAddRV.addItemDecoration(decoration)

    }

    /**
     * The upgrade block is shown with its button wired only when TCShowProUseCase says so;
     * otherwise it is removed from the layout.
     */
    private fun showProUseCase() {
        val ut = TCShowProUseCase(this)
        if (ut.isNeedToShow) {
            binding.atdProL.visibility = View.VISIBLE
            binding.atdProCreate.setOnClickListener { MoneyActivity.start(this) }
        } else binding.atdProL.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_training_completed, menu)
        return true
    }

    /**
     * Share hands the same four workout values to ShareScreen; the up arrow finishes through the
     * overridden finish, so the difficulty choice is saved.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.menu_share) {
            ShareScreen(this,ccid, time, calories, exercises)
            return true
        }
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /*      Hard Info      */
    private fun setHardData() {
        // The first call runs with -1 and clears all three buttons; each click stores its index in
        // mHardType and redraws the row.
        setHard(mHardType)
        binding.atdHardType0.setOnClickListener {
            mHardType = 0
            setHard(mHardType)
        }
        binding.atdHardType1.setOnClickListener {
            mHardType = 1
            setHard(mHardType)
        }
        binding.atdHardType2.setOnClickListener {
            mHardType = 2
            setHard(mHardType)
        }
    }

    /**
     * Only the two extreme choices show a note: 0 appends tHarderT2 and 2 appends tHarderT21 to
     * the shared prefix, for example "prefix tHarderT2text!"; 1 and -1 collapse the note.
     */
    private fun shoHardComment() {
        when (mHardType) {
            0 -> {
                AnimateHelper.expand(binding.atdHardTypeComment)
                binding.atdHardTypeComment.text = getString(R.string.atdHardTypeComment) + " " + getString(R.string.tHarderT2) + "!"
            }
            2 -> {
                AnimateHelper.expand(binding.atdHardTypeComment)
                binding.atdHardTypeComment.text = getString(R.string.atdHardTypeComment) + " " + getString(R.string.tHarderT21) + "!"
            }
            else -> AnimateHelper.collapse(binding.atdHardTypeComment)
        }

    }

    /**
     * All three buttons are reset before one is marked, so at most one is highlighted; a type
     * outside 0 to 2 leaves all of them cleared. The comment below is refreshed on every call.
     */
    private fun setHard(type: Int) {
        binding.atdHardType0.isSelected = false
        binding.atdHardType1.isSelected = false
        binding.atdHardType2.isSelected = false
        binding.atdHardType0I.setBackgroundResource(R.drawable.atd_hard)
        binding.atdHardType1I.setBackgroundResource(R.drawable.atd_hard)
        binding.atdHardType2I.setBackgroundResource(R.drawable.atd_hard)
        when (type) {
            0 -> {
                binding.atdHardType0.isSelected = true
                binding.atdHardType0I.setBackgroundResource(R.drawable.atd_hard_checked)
            }
            1 -> {
                binding.atdHardType1.isSelected = true
                binding.atdHardType1I.setBackgroundResource(R.drawable.atd_hard_checked)
            }
            2 -> {
                binding.atdHardType2.isSelected = true
                binding.atdHardType2I.setBackgroundResource(R.drawable.atd_hard_checked)
            }
        }
        shoHardComment()
    }

    /*      Close work      */
    override fun onStop() {
        // close is called from both onStop and onDestroy, so it can run twice on the same Sounds
        // object.
        super.onStop()
        sounds.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        sounds.close()
    }

    /*      Notifications          */
    private fun setNotifData() {
        // The prompt appears only when no notifications are configured; when the dialog reports a
        // result, achievement 36 is recorded and the screen finishes.
        if (NotificationClass.hasNotifications(this)) {
            binding.atdNotifL.visibility = View.GONE
        } else {
            binding.atdNotifL.visibility = View.VISIBLE
            binding.atdNotifL.setOnClickListener {
                NotificationDialog.init(this, -1, object : NotificationDialog.NotifResult {
                    override fun resultant() {
                        AchVerifier.AchHapenned(this@TrainingCompletedActivity, 36)
                        finish()
                    }
                })
            }
        }
    }

    /*      Workout data          */
    private fun setWorkoutData() {
        // Calories keep one decimal, so 123.456 becomes "123.5"; String.format uses the default
        // locale, so the decimal separator can be a comma.
        binding.atdLength.text = Utils.getTimeWrite(time)
        binding.atdCalories.text = String.format("%.1f", calories)
        binding.atdActNum.text = exercises.toString()
    }

    /*      Program details Data        */
    private fun setCommentsText() {
        // A positive ccid names a program workout, and its program is found through the
        // ComplexTrain's own ccid; 0 gives a generic line; a negative value is treated as an added
        // workout, which is marked completed here as a side effect of building the text.
        when {
            ccid > 0 -> {
                val ct = ComplexTrain(this, ccid)
                val c = Complex(this, ct.ccid)
                binding.atdComment.text = getString(R.string.td_ccomment_aw) + ":\n" + c.name + ", " + ct.shortName
            }
            ccid == 0 -> binding.atdComment.text = getString(R.string.td_great) + "!"
            else -> {
                val aw = AddingWorkout(this, ccid)
                aw.setCompleted()
                binding.atdComment.text = getString(R.string.td_ccomment_aw) + "\n" + aw.name
            }
        }

    }

    /*      Add Measurement data        */
    private fun setMeasureData() {
        val md = MData(this)
        // A null date means no measurement has ever been saved, so the first-time text is shown
        // and the date check below is skipped.
        if (md.mdate == null) {
            binding.atdMeasurementText.text = getString(R.string.atdMeasurementText)
            binding.atdMeasurementL.visibility = View.VISIBLE
            binding.atdMeasurementCreate.setOnClickListener {
                finish()
                AddMeasureActivity.start(this,  -1)
            }
            return
        }
        // The row stays hidden while the last measurement is under four days old: 3 days hides it
        // and 4 shows the repeat prompt. finish runs before the new screen starts, so saveData has
        // already run.
        val d = Utils.daysBetweenDates(md.mdate, Utils.getCalendar(""))
        if (d < 4) {
            binding.atdMeasurementL.visibility = View.GONE
        } else {
            binding.atdMeasurementText.text = getString(R.string.atdMeasurementText2)
            binding.atdMeasurementL.visibility = View.VISIBLE
            binding.atdMeasurementCreate.setOnClickListener {
                finish()
                AddMeasureActivity.start(this, -1)
            }
        }
    }

    /**
     * Records a completed workout for the review logic. An easy rating (0) lowers the difficulty
     * coefficient by 5 and a hard rating (2) raises it by 5, while 1 or no choice leaves it
     * unchanged.
     */
    private fun saveData() {
        ReviewAction.activityHappenned(this, ReviewAction.ActivityType.WORKOUT_COMPLETED)
        if (mHardType == 0) TrainingHarder.incHardCoeff(this, -5)
        if (mHardType == 2) TrainingHarder.incHardCoeff(this, +5)
    }

    /**
     * Saving comes before super.finish so the rating is stored on every finish call; the flag
     * tells MainActivity to show an ad when the user returns to it, and the closing transition is
     * applied last.
     */
    override fun finish() {
        saveData()
        MainActivity.needShowAdOnReturn = true
        super.finish()
        overrideClose()
    }


}
