/*
 * Shows the summary screen after a workout. It reads the time, exercise count, calories and
 * complex id from the launching intent and fills the summary, measurement, notification and
 * difficulty views from them. The difficulty the user picks is kept only in mHardType until the
 * screen closes through finish or finishFurther. Both of those call saveData, which records the
 * completed workout and shifts the training hard coefficient by -5 for choice 0 or +5 for choice
 * 2. The companion start method is the entry point and writes the same extra keys that onCreate
 * reads.
 */
package taltelin.mpilates

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import taltelin.mpilates.classes.ShareScreen
import taltelin.mpilates.classes.achievements.AchVerifier
import taltelin.mpilates.classes.ads.Ads
import taltelin.mpilates.classes.measure.Converter
import taltelin.mpilates.classes.measure.MData
import taltelin.mpilates.classes.money.MoneyShower
import taltelin.mpilates.classes.notif.AutoNotify2
import taltelin.mpilates.classes.notif.NotificationClass
import taltelin.mpilates.classes.notif.NotificationDialog
import taltelin.mpilates.classes.rate.PreRate
import taltelin.mpilates.classes.rate.ReviewAction
import taltelin.mpilates.classes.training.Sounds
import taltelin.mpilates.classes.training.TrainingHarder
import taltelin.mpilates.classes.workout.ComplexTrain
import taltelin.mpilates.databinding.ActivityTrainingDoneBinding
import taltelin.mpilates.helpers.AnimateHelper
import taltelin.mpilates.helpers.MPermissions
import taltelin.mpilates.helpers.Utils

class TrainingDone : AppCompatActivity() {
    private lateinit var binding: ActivityTrainingDoneBinding

    /**
     * These four values are copied from intent extras in onCreate and stay at these defaults when
     * extras are absent; ccid of -1 means the workout was not part of a complex.
     */
    var time = 0
    var exercises = 0
    var calories = 0f
    var ccid = -1


    lateinit var sounds: Sounds

    /**
     * The difficulty choice is 0, 1 or 2. The default 1 leaves the coefficient untouched in
     * saveData and hides the comment view.
     */
    private var mHardType = 1
    /**
     * The launcher is registered as a property initializer so it exists before the activity
     * starts, as the result API requires; the empty callback ignores whether permission was
     * granted.
     */
    val notificationPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }


    /**
     * Selects only the matching option and gives it the light icon and white text; the other two
     * get their alternate icon and the Body color. For example, hardType 2 selects atdHardType2
     * and unselects 0 and 1.
     */
    private fun setHard(hardType: Int) {
        binding.atdHardType0.isSelected = hardType == 0
        binding.atdHardType1.isSelected = hardType == 1
        binding.atdHardType2.isSelected = hardType == 2

        binding.atdHardType0I.setImageResource(if (hardType == 0) R.drawable.ic_ath1 else R.drawable.ic_ath10)
        binding.atdHardType1I.setImageResource(if (hardType == 1) R.drawable.ic_ath2 else R.drawable.ic_ath20)
        binding.atdHardType2I.setImageResource(if (hardType == 2) R.drawable.ic_ath3 else R.drawable.ic_ath30)

        binding.atdHardType0T.setTextColor(
            ContextCompat.getColor(
                this, if (hardType == 0) R.color.white else R.color.Body
            )
        )
        binding.atdHardType1T.setTextColor(
            ContextCompat.getColor(
                this, if (hardType == 1) R.color.white else R.color.Body
            )
        )
        binding.atdHardType2T.setTextColor(
            ContextCompat.getColor(
                this, if (hardType == 2) R.color.white else R.color.Body
            )
        )
        // shoHardComment reads the mHardType field, not this argument, so callers set the field
        // first, as the click handlers below do.
        shoHardComment()
    }

    /**
     * Draws the initial state from mHardType, then wires the three options so each tap stores and
     * redraws its own index.
     */
    private fun setHardData() {
        setHard(mHardType)
        binding.atdHardType0.setOnClickListener {
            mHardType = 0
            setHard(0)
        }
        binding.atdHardType1.setOnClickListener {
            mHardType = 1
            setHard(1)
        }
        binding.atdHardType2.setOnClickListener {
            mHardType = 2
            setHard(2)
        }
    }

    /**
     * With no stored measurement date, a no-data text is shown. Otherwise the latest weight is
     * shown, and if six or more days have passed since that date a reminder line is placed above
     * it. For example, 7 days gives two lines and 3 days gives only the weight line.
     */
    private fun setMeasureData() {
        val mdata = MData(this)
        if (mdata.mdate == null) {
            binding.atdMeasurementComment.text = getString(R.string.fwlND)
        } else {
            val converter = Converter(this)
            if (Utils.daysBetweenDates(mdata.mdate, Utils.getCalendar("")) >= 6) {
                binding.atdMeasurementComment.text =
                    "${getString(R.string.td_meas_c1)}\n${getString(R.string.td_meas_c2)} ${
                        converter.getValWe(
                            mdata.weight, true
                        )
                    }"
            } else {
                binding.atdMeasurementComment.text =
                    "${getString(R.string.td_meas_c2)} ${
                        converter.getValWe(
                            mdata.weight, true
                        )
                    }"
            }
        }
    }

    /**
     * The prompt appears only when NotificationClass reports no notifications. Completing the
     * dialog grants achievement 36 and closes the screen through the overridden finish, so
     * saveData still runs.
     */
    private fun setNotifData() {
        if (NotificationClass.hasNotifications(this)) {
            binding.atdNotifL.visibility = View.GONE
        } else {
            binding.atdNotifL.visibility = View.VISIBLE
            binding.atdNotifL.setOnClickListener {
                NotificationDialog.init(this, -1, object : NotificationDialog.NotifResult {
                    override fun resultant() {
                        AchVerifier.AchHapenned(this@TrainingDone, 36)
                        this@TrainingDone.finish()
                    }
                })
            }
        }
    }

    private fun setWorkoutData() {
        binding.atdTime.text = Utils.getTimeWrite(time)
        // Formats with one decimal in the default locale, so 12.345 is shown as 12.3 or 12,3.
        binding.atdCalory.text = String.format("%.1f", calories)
        binding.atdExercises.text = exercises.toString()

        // For a complex workout, the comment shows the cday value that ComplexTrain loads for that
        // id.
        if (ccid != -1) {
            val ct = ComplexTrain(this, ccid)
            binding.atdComment.text = "${getString(R.string.td_ccomment)} ${ct.cday}"
        } else {
            binding.atdComment.text = "${getString(R.string.td_great)}!"
        }
    }

    /**
     * The text is rewritten only for choices 0 and 2. For choice 1 the view is collapsed, so stale
     * text stays hidden. Each animation runs only on a visibility change, so repeated taps on the
     * same option do not replay it.
     */
    private fun shoHardComment() {
        if (mHardType != 1) binding.atdHardTypeComment.text =
            "${getString(R.string.atdHardTypeComment)} ${
                if (mHardType == 2) getString(R.string.tHarderT21) else getString(
                    R.string.tHarderT2
                )
            }!"

        if (mHardType == 1 && binding.atdHardTypeComment.visibility == View.VISIBLE) {
            AnimateHelper.collapse(binding.atdHardTypeComment)
        }
        if (mHardType != 1 && binding.atdHardTypeComment.visibility == View.GONE) {
            AnimateHelper.expand(binding.atdHardTypeComment)
        }
    }

    /**
     * Saves the choice before closing and slides back toward the left, which is used when the user
     * returns from this screen.
     */
    override fun finish() {
        saveData()
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * Saves, then calls the base finish directly so this class's finish and its saveData call are
     * skipped. The slide goes the opposite way because this exit leads forward to another screen.
     */
    fun finishFurther() {
        saveData()
        super.finish()
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    /**
     * Window flags and supportRequestWindowFeature are applied before super.onCreate and
     * setContentView, because window features must be requested before content is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Draw behind a transparent status bar
        val window: Window = window
        val decorView: View = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        super.onCreate(savedInstanceState)
        binding = ActivityTrainingDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.atdToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""

        PreRate.setRateTriggerEnabled(this)
        sounds = Sounds(this, true)

        if (intent != null && intent.extras != null) {
            // The earlier null check on extras makes this non-null assertion hold.
            val e = intent.extras!!
            time = e.getInt("time", 0)
            exercises = e.getInt("exercises", 0)
            calories = e.getFloat("calories", 0f)
            ccid = e.getInt("ccid", -1)
        }

        binding.atdFinish.setOnClickListener {
            finish()
        }

        // Opens AddMeasure and closes this screen with the forward exit, saving the difficulty
        // choice on the way.
        binding.atdMeasurementL.setOnClickListener {
            AddMeasure.start(this, -1)
            finishFurther()
        }

        // Summary fields must be read from extras before this point, since setWorkoutData uses
        // them.
        setWorkoutData()
        setMeasureData()
        setNotifData()
        setHardData()
        AutoNotify2.setNotifyPlusDay(this)
        MoneyShower(this).conditionToShowCompleted()
        MPermissions.isNeedRequestNotifPermission(this, object : MPermissions.RequestPermissionResultant {
                override fun request() {
                    notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            })

        Ads(this).showBigBannerAlways(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_training_done, menu)
        return true
    }

    /**
     * sounds is assigned in onCreate, so it is set before onStop or onDestroy runs; it is closed
     * in both.
     */
    override fun onDestroy() {
        super.onDestroy()
        sounds.close()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.menu_share -> {
                // Shares using the same values that were read from the intent.
                ShareScreen(this, ccid, time, calories, exercises)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onStop() {
        super.onStop()
        sounds.close()
    }

    /**
     * Runs on every exit through finish or finishFurther.
     */
    fun saveData() {
        ReviewAction.activityHappenned(this, ReviewAction.ActivityType.WORKOUT_COMPLETED)
        if (mHardType == 0) TrainingHarder.incHardCoeff(this, -5)
        if (mHardType == 2) TrainingHarder.incHardCoeff(this, 5)
    }

    companion object {
        /**
         * The extra keys here must match those read in onCreate; pass -1 as ccid for a workout
         * that is not part of a complex.
         */
        fun start(activity: Activity, time: Int, exercises: Int, calories: Float, ccid: Int) {
            val i = Intent(activity, TrainingDone::class.java)
            i.putExtra("time", time)
            i.putExtra("exercises", exercises)
            i.putExtra("calories", calories)
            i.putExtra("ccid", ccid)
            activity.startActivity(i)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
