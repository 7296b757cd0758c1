/*
 * Shows one workout program, chosen by the "CID" intent extra, as a header card plus a list of its
 * workouts read straight from the tcomplextrain table through a cursor. onCreate opens the
 * database and adds the list footer, and each onStart rebuilds the Complex, the header, the cursor
 * and the adapter, so changes made in other screens appear on return. Tapping a row either makes
 * that workout active or, if it is already active, starts it; tapping the footer creates a new
 * workout. Pro checks from Money decide whether a tap opens the workout or sends the user to the
 * purchase screen.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.program.ComplexInfo
import taltelin.mpilates.classes.program.DialogProgramMore
import taltelin.mpilates.classes.program.ProgramWorkoutsListAdapter
import taltelin.mpilates.databinding.ActivityProgramViewerBinding
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.HardIcon
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen
import java.util.Locale

class ProgramViewerActivity : AppCompatActivity() {

    companion object {
        /**
         * Passes the program id under the "CID" key, which addFooter and updateUI read back, then
         * applies the opening transition to the calling activity.
         */
        fun start(activity: Activity, cid: Int) {
            Intent(activity, ProgramViewerActivity::class.java).also {
                it.putExtra("CID", cid)
                activity.startActivity(it)
            }
            activity.overrideOpen()
        }
    }

    private lateinit var binding: ActivityProgramViewerBinding

    /**
     * The helper, database and cursor are opened here and in setAdapter, and onDestroy closes them
     * in reverse order.
     */
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null
    private var programWorkoutsListAdapter: ProgramWorkoutsListAdapter? = null
    private var footerViewAddNew: FrameLayout? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgramViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.aPVToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        helper = PDBHelper(this)
        sqlDB = helper?.readableDatabase
        setTitle(R.string.programs)

        // addFooter must run before onStart sets the list adapter, and it also sets complex for
        // the first time, before updateUI replaces it.
        addFooter()
        // If complex is null, 7 is used as the program id.
        binding.avcNew.setOnClickListener { TrainingSortActivity.addWorkout(this, complex?.cid?:7) }
        onBackPressedDispatcher.addCallback(this) {
            MainActivity.needShowAdOnReturn = true
            finish()
        }
    }

    // the description dialog is only offered for programs 1..3
    private fun setProgramMoreInfo() {
        // A null complex counts as id 0, so no listener is set; for example, id 2 gets the dialog
        // and id 5 does not.
        if ((complex?.cid?:0) >= 1 && (complex?.cid?:0) <= 3) {
            binding.avcTopL.setOnClickListener {
                DialogProgramMore(this, complex?.name?:"", complex?.desc?:"")
            }
        }
    }

    private fun addFooter() {
        // The ?: 1 fallback applies only when the intent has no extras at all; if extras exist but
        // have no "CID" key, Bundle.getInt returns 0.
        complex = Complex(this, intent.extras?.getInt("CID") ?: 1)
        if (complex?.isCreated ?: false) {
            footerViewAddNew = FrameLayout(this)
            binding.avcList.addFooterView(footerViewAddNew)
        }
    }

    private fun ifCreateWorkoutUpdateFooterView() {
        if (complex?.isCreated ?: false && footerViewAddNew != null) {
            //remove previous added view
            footerViewAddNew?.removeAllViews()
            //set new view
            val view = LayoutInflater.from(this).inflate(R.layout.list_program_workout_new, footerViewAddNew, false)
            if (!Money.isProEnabled(this)) {
                // Without pro, the icon shows a lock once the program has 5 or more workouts
                // (trainCnt 5 gives the lock, 4 gives the plus); with pro it is always the plus.
                view.findViewById<ImageView>(R.id.lvctnIcon).setImageResource(if ((complex?.trainCnt?:0) >= 5)
                    R.drawable.ic_lock
                else R.drawable.ic_plus
                )
            } else
                view.findViewById<ImageView>(R.id.lvctnIcon).setImageResource(R.drawable.ic_plus)

            footerViewAddNew?.addView(view)
        }
    }

    override fun onStart() {
        super.onStart()
        updateUI()
    }

    var complex: Complex? = null
    private fun updateUI() {
        // The Complex is reloaded on each start, so counts and the active workout reflect any
        // edits made in other activities.
        complex = Complex(this, intent.extras?.getInt("CID") ?: 1)
        // With no workouts, only the empty-state view is shown, and the header and adapter are
        // never set up.
        if ((complex?.trainCnt ?: 0) == 0) {
            binding.avcNoTrain.visibility = View.VISIBLE
            binding.avcList.visibility = View.GONE
            binding.alcLL0.visibility = View.GONE
        } else {
            binding.alcLL0.visibility = View.VISIBLE
            binding.avcNoTrain.visibility = View.GONE
            binding.avcList.visibility = View.VISIBLE
            setTopView()
            setAdapter()
        }
        ifCreateWorkoutUpdateFooterView()
        checkAutoCreateStarter()
    }

    private var autoCreateOnlyOnce = true
    private fun checkAutoCreateStarter() {
        // The flag allows only one automatic workout creation per activity instance, so returning
        // from the creation screen with zero workouts does not open it again.
        if (complex!!.trainCnt == 0 && autoCreateOnlyOnce) {
            autoCreateOnlyOnce = false
            TrainingSortActivity.addWorkout(this, complex?.cid?:7)
        }
    }

    private fun setTopView() {
        // Ids above PROGRAMS_COUNT fall back to the generic background.
        binding.avcTopBg.setImageResource(if (complex!!.cid <= ComplexInfo.PROGRAMS_COUNT
        ) ComplexInfo.programBG(complex!!.cid) else R.drawable.cbgd)
        Glide.with(this).load(ComplexInfo.getIcon(complex!!.cid)).into(binding.alcIcon)
        binding.alcName.text = complex!!.name
        binding.alcHard.setImageResource(HardIcon.getBordered(complex!!.hard))

        binding.alcDescr.text = complex!!.desc
        // updateUI calls this only when trainCnt is non-zero. Example: 3 done of 12 gives 25f,
        // shown as "3/12 days (25%)".
        val progress = complex!!.trainCntDone * 100f / complex!!.trainCnt
        binding.alcProgress.max = complex!!.trainCnt
        binding.alcProgress.progress = complex!!.trainCntDone
        val units = getString(R.string.days).lowercase(Locale.getDefault());
        // Locale.US keeps the digits in ASCII whatever the app locale is.
        binding.alcDays.text = String.format(Locale.US, "%d/%d %s (%d%%)", complex!!.trainCntDone, complex!!.trainCnt, units, progress.toInt())
        setProgramMoreInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        cursor?.close()
        sqlDB?.close()
        helper?.close()
    }

    private fun updateList() {
        // Refreshes the highlight on the existing adapter without querying the database again.
        programWorkoutsListAdapter?.active_workout = complex?.activeTrain ?: 1
        programWorkoutsListAdapter?.notifyDataSetChanged()
        binding.avcList.invalidate()
        setTopView()
    }

    private fun setAdapter() {
        // The old cursor is closed before the new one replaces it, because this runs on every
        // onStart.
        cursor?.close()
        // Rows are ordered by level, then day, so list positions match cursor positions, and the
        // click handlers depend on that.
        cursor = sqlDB!!.rawQuery(
            "select _id, cday, hard, level, act_ids, trest, tready, tdo, cdonet, mdate, payed " +
                    "from tcomplextrain " +
                    "where ccid = ${complex!!.cid} order by level, cday",
            null
        );

        programWorkoutsListAdapter =
            ProgramWorkoutsListAdapter(this, complex?.cid ?: 1, cursor, complex!!.activeTrain)
        binding.avcList.adapter = programWorkoutsListAdapter
        binding.avcList.setOnItemClickListener { adapterView, view, i, l ->
            cursor!!.also {
                // moveToPosition fails for the footer row, whose index is past the last cursor
                // row, so that branch handles "add workout".
                if (it.moveToPosition(i)) {
                    val clickedTrain = it.getInt(it.getColumnIndex("_id"))
                    val proEnabled = Money.isProEnabled(this)
                    val money = Money.isWorkoutOpened(proEnabled, complex?.cid ?: 1, clickedTrain)
                    if (money) {
                        // A first tap only moves the active marker and saves it; a second tap on
                        // the active workout starts it.
                        if (complex!!.activeTrain != clickedTrain) {
                            complex!!.activeTrain = clickedTrain
                            updateList()
                            complex!!.saveData()
                        } else {
                            TrainingStartActivity.startEditModeWithStart(this, clickedTrain)
                        }
                    } else {
                        MoneyActivity.start(this)
                    }

                } else {
                    if (complex?.isCreated ?: false) {
                        // canCreateWorkout decides between opening the workout creator and sending
                        // the user to the purchase screen.
                        if (complex!!.canCreateWorkout())
                            TrainingSortActivity.addWorkout(this, complex!!.cid)
                        else
                            MoneyActivity.start(this)
                    }
                }
            }
        }
        binding.avcList.setOnItemLongClickListener { adapterView, view, i, l ->
            cursor!!.also {
                if (it.moveToPosition(i)) {
                    // Editing by long press is allowed only with pro or for user-created programs.
                    if (Money.isProEnabled(this) || (complex?.isCreated ?: false)) {
                        TrainingStartActivity.startEditModeWithStart(this, it.getInt(it.getColumnIndex("_id")))
                    }
                }
            }
            // Returning false reports the long press as not consumed.
            false
        }
        // Scrolls to the active workout; a result of 0 leaves the list at its top.
        val add = this.activeDayPosition
        if (add > 0) {
            binding.avcList.setSelection(add)
        }
    }

    override fun onStop() {
        super.onStop()
        // Saves the Complex, including any active workout chosen in the list, whenever the screen
        // is left.
        complex?.saveData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // The toolbar Up button behaves like the back callback: it sets the ad flag and then
            // finishes.
            item.itemId == android.R.id.home -> {
                MainActivity.needShowAdOnReturn = true
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        super.finish()
        // Every finish path, back and Up alike, gets the closing transition.
        overrideClose()
    }

    // list position to scroll to so the active workout is visible
    private val activeDayPosition: Int
        get() {
            // User-created programs always start at the top.
            if (Complex.isCreated(complex!!.cid)) return 0;
            val cursor = sqlDB!!.rawQuery(
                "select cday, level " +
                        " from tcomplextrain " +
                        "where _id = ${complex!!.activeTrain}", null
            )
            var add = 0;
            cursor?.also {
                if (it.count > 0) {
                    it.moveToFirst()
                    val level = it.getInt(it.getColumnIndex("level"))
                    val day = it.getInt(it.getColumnIndex("cday"))
                    // Two rows before the value from getFinalDay; for example, 10 becomes position
                    // 8, and results of 0 or less become 0.
                    add = Complex.getFinalDay(level, day) - 2
                }
            }

            // This cursor is local, unlike the list cursor field, so it is closed here straight
            // after use.
            cursor?.close()
            return if (add <= 0) 0
            else add
        }
}
