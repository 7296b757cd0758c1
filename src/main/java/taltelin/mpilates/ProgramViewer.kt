/*
 * Shows one workout program: a header with its icon, description and progress, and a list of its
 * workouts read from the tcomplextrain table. onCreate opens the readable database and adds the
 * list footer once; every onStart runs updateUI, which reloads the Complex from the "CID" extra,
 * fills the header and rebuilds the cursor-backed adapter. Taps make a workout active, start it,
 * add a new one, or go to Money2.Start when access is refused by Money. onStop saves the Complex,
 * and onDestroy closes the cursor, database and helper.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.AdapterView.OnItemLongClickListener
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair

import com.bumptech.glide.Glide

import java.util.Locale

import taltelin.mpilates.classes.ads.Ads
import taltelin.mpilates.classes.exercises.ExerciseData
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.program.ComplexInfo
import taltelin.mpilates.classes.program.ProgramWorkoutsListAdapter
import taltelin.mpilates.databinding.ActivityViewComplexBinding
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.LocaleHelper

class ProgramViewer : AppCompatActivity() {
    var ads: Ads? = null
    var cursor: Cursor? = null
    var helper: PDBHelper? = null
    var footerViewAddNew: FrameLayout? = null
    private lateinit var binding: ActivityViewComplexBinding
    var complex: Complex? = null
    var sqlDB: SQLiteDatabase? = null
    var programWorkoutsListAdapter: ProgramWorkoutsListAdapter? = null

    // List position to scroll to so the active workout is visible
    private val activeDayPosition: Int
        get() {
            // Programs for which Complex.isCreated(cid) holds always stay at the top of the list.
            if (Complex.isCreated(complex!!.cid)) return 0
            // The active workout's id is joined into the SQL text as an integer, and its level and
            // day are read back.
            val query = "select cday, level  from tcomplextrain where _id = " + complex!!.activeTrain
            val c = sqlDB!!.rawQuery(query, null)
            var pos = 0
            if (c != null && c.count > 0) {
                c.moveToFirst()
                // Two is taken off so rows above the active one stay in view. For example, a final
                // day of 6 gives position 4, and a final day of 1 gives -1, which is clamped to 0
                // below.
                pos = Complex.getFinalDay(
                    c.getInt(c.getColumnIndex("level")),
                    c.getInt(c.getColumnIndex("cday"))
                ) - 2
            }
            c?.close()
            return if (pos > 0) pos else 0
        }

    private fun addFooter() {
        // The Complex is built from the "CID" extra, falling back to 1 when the intent has no
        // extras; updateUI rebuilds it on every start.
        complex = Complex(this, if (intent.extras != null) intent.extras!!.getInt("CID") else 1)
        // A created program gets an empty FrameLayout as its footer, added only once here;
        // ifCreateWorkoutUpdateFooterView refills it on each start, so no footer is added twice.
        if (complex!!.isCreated) {
            footerViewAddNew = FrameLayout(this)
            binding.avcList.addFooterView(footerViewAddNew)
        } else {
            // Only programs 1 and 2 get a footer showing the following program (cid + 1) with its
            // name, icon and background. Taps on that footer do nothing, because the click handler
            // acts on footer taps only for created programs.
            if (complex!!.cid == 1 || complex!!.cid == 2) {
                val footerViewNextProgram =
                    LayoutInflater.from(this).inflate(
                        R.layout.list_vc_trains_next,
                        binding.avcList,
                        false
                    )
                (footerViewNextProgram.findViewById<View>(R.id.lvtnName) as TextView).text =
                    Complex.getName(this, "", complex!!.cid + 1)
                Glide.with(this@ProgramViewer).load(ComplexInfo.getIcon(complex!!.cid + 1))
                    .into(footerViewNextProgram.findViewById<ImageView>(R.id.lvtnIcon))
                footerViewNextProgram.findViewById<View>(R.id.lvtnParent).background =
                    ContextCompat.getDrawable(this, ComplexInfo.programBG(complex!!.cid + 1))
                binding.avcList.addFooterView(footerViewNextProgram)
            }
        }
    }

    private fun ifCreateWorkoutUpdateFooterView() {
        if (complex != null && complex!!.isCreated) {
            if (footerViewAddNew != null) {
                footerViewAddNew!!.removeAllViews()
                // This local view shadows the field; `this.footerViewAddNew` is the container it
                // is added into.
                val footerViewAddNew =
                    LayoutInflater.from(this).inflate(
                        R.layout.list_vc_trains_new,
                        this.footerViewAddNew,
                        false
                    )
                // Without pro, a program that already has 5 or more workouts shows a lock instead
                // of the plus icon. For example, trainCnt 5 gives the lock and 4 gives the plus;
                // with pro the plus is always shown.
                if (!Money.isProEnabled(this)) footerViewAddNew.findViewById<ImageView>(R.id.lvctnIcon)
                    .setImageResource(
                        if (complex != null && complex!!.trainCnt >= 5) R.drawable.ic_lock_accent else R.drawable.plus
                    ) else footerViewAddNew.findViewById<ImageView>(R.id.lvctnIcon)
                    .setImageResource(R.drawable.plus)
                this.footerViewAddNew?.addView(footerViewAddNew)
            }
        }
    }

    private fun setAdapter() {
        // Rows are ordered by level, then by day. List positions equal cursor positions, which the
        // click handlers depend on.
        val query =
            ("select _id, cday, hard, level, act_ids, trest, tready, tdo, cdonet, mdate, payed from tcomplextrain where ccid = "
                    + complex!!.cid
                    + " order by level, cday")
        // The old cursor is closed first, since this runs again on every start.
        cursor?.close()
        cursor = sqlDB!!.rawQuery(query, null)
        programWorkoutsListAdapter =
            ProgramWorkoutsListAdapter(
                this,
                if (complex != null) complex!!.cid else 1,
                cursor,
                complex!!.activeTrain
            )
        binding.avcList.adapter =
            programWorkoutsListAdapter
        binding.avcList.onItemClickListener =
            OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                if (cursor!!.moveToPosition(position)) {
                    val _id = cursor!!.getInt(cursor!!.getColumnIndex("_id"))
                    if (Money.isWorkoutOpened(
                            Money.isProEnabled(this@ProgramViewer),
                            if (complex != null) complex!!.cid else 1,
                            _id
                        )
                    ) {
                        // The first tap on an unlocked workout only makes it active, refreshes the
                        // list and saves. A tap on the workout that is already active starts it.
                        if (complex!!.activeTrain != _id) {
                            complex!!.activeTrain = _id
                            updateList()
                            complex!!.saveData()
                        } else TrainingStarter.startEditModeWithStart(this@ProgramViewer, _id)
                    } else {
                        Money2.Start(this@ProgramViewer)
                    }
                } else if (complex != null && complex!!.isCreated) {
                    // canCreateWorkout decides between adding a workout and calling Money2.Start.
                    if (complex!!.canCreateWorkout()) TrainingSort.addWorkout(
                        this@ProgramViewer,
                        complex!!.cid
                    ) else Money2.Start(this@ProgramViewer)
                }
            }
        binding.avcList.onItemLongClickListener =
            OnItemLongClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                if (cursor!!.moveToPosition(position)) {
                    // A long press opens the workout directly for pro users or for created
                    // programs, without the Money.isWorkoutOpened check used by a normal tap.
                    if (Money.isProEnabled(this@ProgramViewer)
                        || complex != null && complex!!.isCreated
                    ) TrainingStarter.startEditModeWithStart(
                        this@ProgramViewer, cursor!!.getInt(
                            cursor!!.getColumnIndex("_id")
                        )
                    )
                }
                // Returning false reports the long press as not consumed.
                false
            }
        // The scroll is applied only after the adapter is set, because it depends on the rows
        // existing.
        val pos = activeDayPosition
        if (pos > 0) binding.avcList.setSelection(pos)
    }

    private fun setTopView() {
        // Programs with a cid above PROGRAMS_COUNT use the generic cbgd background.
        binding.avcTopBg.setImageResource(
            if (complex!!.cid <= ComplexInfo.PROGRAMS_COUNT) ComplexInfo.programBG(complex!!.cid) else R.drawable.cbgd
        )
        Glide.with(this@ProgramViewer).load(ComplexInfo.getIcon(complex!!.cid)).into(
            binding.alcIcon
        )
        binding.alcName.text = complex!!.name
        binding.alcHard.setImageResource(ExerciseData.getHardIcon(complex!!.hard))
        binding.alcDescr.text = complex!!.desc
        // The percentage is worked out as a float and then truncated. For example, 3 of 8 done
        // gives 37.5, shown as 37.
        val percCur = (complex!!.trainCntDone * 100f / complex!!.trainCnt).toInt()
        binding.alcProgress.max = complex!!.trainCnt
        binding.alcProgress.progress = complex!!.trainCntDone
        // Locale.US keeps the digits Western, giving text such as "3/8 days (37%)".
        binding.alcDays.text =
            String.format(
                Locale.US,
                "%d/%d %s (%d%%)",
                complex!!.trainCntDone,
                complex!!.trainCnt,
                getString(R.string.days).lowercase(Locale.getDefault()),
                percCur
            )
    }

    private fun updateList() {
        // The adapter gets the new active id, falling back to 1 when there is no Complex, and is
        // told to redraw its rows.
        if (programWorkoutsListAdapter != null) programWorkoutsListAdapter!!.active_workout =
            complex?.activeTrain ?: 1
        programWorkoutsListAdapter?.notifyDataSetChanged()
        binding.avcList.invalidate()
        setTopView()
    }

    private fun updateUI() {
        complex = Complex(this, if (intent.extras != null) intent.extras!!.getInt("CID") else 1)
        // A program with no workouts shows the avcNoTrain view and hides both the list and the
        // header; the footer is still refreshed afterwards.
        if (complex!!.trainCnt == 0) {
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
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by LocaleHelper so this screen uses the app's chosen
        // language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun finish() {
        // Ads.showBigBannerAlways(true) is called before the screen closes.
        ads?.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewComplexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The Up arrow is handled in onOptionsItemSelected as finish().
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ads = Ads(this)
        helper = PDBHelper(this)
        sqlDB = helper!!.readableDatabase
        setTitle(R.string.programs)
        addFooter()
        // The add button in the empty state uses program 7 if no Complex has been loaded.
        binding.avcNew.setOnClickListener { TrainingSort.addWorkout(this, if (complex != null) complex!!.cid else 7) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No menu items are inflated; returning true still lets the menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        // Saving here stores changes such as a newly chosen active workout when the screen leaves
        // view.
        if (complex != null) complex!!.saveData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cursor is closed before its database, and the database before its helper.
        if (cursor != null) cursor!!.close()
        sqlDB?.close()
        helper?.close()
    }

    override fun onStart() {
        super.onStart()
        updateUI()
    }

    companion object {
        /**
         * The shared-element names "astAnimTitle" and "alcIcon" must match the transition names of
         * the views in this screen's layout for the animation to connect.
         */
        fun start(activity: Activity, cid: Int, astAnimTitle: View, alcIcon: View) {
            val intent = Intent(activity, ProgramViewer::class.java)
            intent.putExtra("CID", cid)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                Pair.create(astAnimTitle, "astAnimTitle"),
                Pair.create(alcIcon, "alcIcon")
            )
            activity.startActivity(intent, options.toBundle())
        }

        /**
         * This overload has no shared elements, so it uses a plain slide-in animation instead.
         */
        fun start(activity: Activity, cid: Int) {
            val intent = Intent(activity, ProgramViewer::class.java)
            intent.putExtra("CID", cid)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
