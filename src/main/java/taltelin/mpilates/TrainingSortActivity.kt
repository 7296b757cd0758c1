/*
 * Shows a workout's exercises as a reorderable list so they can be edited and then saved. onCreate
 * builds a Workout from the intent extras and copies its exercises into exerciseData. updateUI
 * then rebuilds the list adapter with drag and swipe support, and the ClickResult given to the
 * adapter writes the list back into the workout and refreshes the title and menu. The save button
 * runs startTraining, which either stores a new workout and opens TrainingStartActivity, or
 * returns the exercises as an activity result. Which of these paths runs depends only on the
 * extras that the companion launchers put in the intent.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import taltelin.mpilates.classes.MSettings
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.program.ComplexAdd
import taltelin.mpilates.classes.workout.ComplexTrainDelete
import taltelin.mpilates.classes.workout.Workout
import taltelin.mpilates.databinding.ActivityTrainingSortBinding
import taltelin.mpilates.helpers.AnimateHelper
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen
import taltelin.mpilates.helpers.Utils
import taltelin.mpilates.helpers.sort2.ExerciseDataList
import taltelin.mpilates.helpers.sort2.SortExercisesListAdapter
import taltelin.mpilates.helpers.sort2.SwipeAndDragHelper
import java.util.Locale

class TrainingSortActivity : AppCompatActivity() {

    /**
     * Passed to the list adapter; the instance set in onCreate re-syncs the workout, title and
     * menu whenever the adapter calls click.
     */
    interface ClickResult {
        fun click()
    }

    /**
     * Built from the intent extras; edits in exerciseData reach it only through
     * ExerciseDataList.updateWorkout, so sync before reading its count or saving it.
     */
    lateinit var workout: Workout
    /**
     * The same list object is kept for the activity's life; updateUI clears and refills it instead
     * of replacing it.
     */
    private lateinit var exerciseData: ArrayList<ExerciseDataList>
    /**
     * True while the synced workout has at least one exercise; set in setTitleIfCreated and read
     * by updateUI and onPrepareOptionsMenu.
     */
    private var isEye = true
    /**
     * Whether the extended list from uppendList is shown; starts true in create mode and is
     * toggled by menu_view_more.
     */
    private var visibleMe: Boolean = false
    private var clickResult: ClickResult? = null
    private var editFullMode = false

    private lateinit var binding: ActivityTrainingSortBinding
    /**
     * Wraps the context with LocaleHelper before any resources are loaded, so strings follow the
     * chosen language.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingSortBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.asotToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        workout = Workout(this, intent.extras)
        binding.astButton.visibility = View.VISIBLE
        binding.astButton.setText(R.string.save)

        exerciseData = ExerciseDataList.fillListFromMAct(workout, true)
        // The literal key equals IS_CREATE_MODE.
        if (intent.hasExtra("isCREATEMODE"))
            visibleMe = true

        // The menu is re-prepared so onPrepareOptionsMenu sees the new flag.
        if (intent.hasExtra("isEDITFULLMODE")) {
            editFullMode = true
            invalidateOptionsMenu()
        }

        setDividers()

        binding.astButton.setOnClickListener { startTraining() }
        // Must be assigned before updateUI, because the adapter receives clickResult when it is
        // constructed.
        clickResult = object : ClickResult {
            override fun click() {
                setTitleIfCreated()
                invalidateOptionsMenu()
            }
        }
        updateUI(visibleMe)

        onBackPressedDispatcher.addCallback(
            this
        ) { finish() }
    }

    /**
     * Runs once; updateUI only swaps adapters, so dividers are not added again on each rebuild.
     */
    private fun setDividers() {
        val dividerItemDecorationInc =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val dividerDrawableInc =
            ContextCompat.getDrawable(this, R.drawable.list_divider16)
        dividerDrawableInc?.let {
            dividerItemDecorationInc.setDrawable(
                it
            )
        }
        binding.astRList.addItemDecoration(dividerItemDecorationInc)
        binding.astRList.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Syncs the workout first so exercisesCount reflects the current list. With 0 exercises the
     * title becomes addWorkout and the save button hides. With 5 it becomes "5/" plus the
     * formatted workout time. Each button animation starts only from the opposite visibility
     * state, so repeated calls do not replay it.
     */
    fun setTitleIfCreated() {
        ExerciseDataList.updateWorkout(workout, exerciseData)
        val size = workout.exercisesCount
        if (size == 0) {
            isEye = false
            title = getString(R.string.addWorkout)
            if (binding.astButton.visibility == View.VISIBLE)
                AnimateHelper.hideButton(this, binding.astButton)
        } else {
            isEye = true
            title = String.format(Locale.US, "%d/%s", size,
                Utils.getTimeWrite(workout.workoutTime))
            if (binding.astButton.visibility == View.GONE)
                AnimateHelper.showButton(this, binding.astButton)
        }
    }

    private fun updateUI(visibleAll: Boolean) {
        var visible = visibleAll
        // If the workout has no exercise ids and the last sync found none, the extended list is
        // forced on and visibleMe is set so the menu icon matches.
        if (workout.exerIds.isEmpty() && !isEye) {
            isEye = true
            visibleMe = true
            invalidateOptionsMenu()
            visible = true
        }
        exerciseData.clear()
        exerciseData.addAll(ExerciseDataList.fillListFromMAct(workout, true))
        // Taken before uppendList appends, so the scroll target is the workout's last own
        // exercise. For example, 4 items gives 3, and an empty list gives -1, which is clamped to
        // 0 below.
        var size = exerciseData.size - 1
        if (visible)
            ExerciseDataList.uppendList(this, exerciseData)
        // A new adapter is created on every call. A missing program or complex extra falls back to
        // 1.
        val adapter = SortExercisesListAdapter(this, clickResult,
            intent.extras?.getInt(PROFRAM_ID) ?: 1,
            intent.extras?.getInt(COMPLEX_ID) ?: 1
        )
        // Wired both ways: the adapter holds the helper, and the helper is attached to the
        // RecyclerView.
        val touchCallback: ItemTouchHelper.Callback = SwipeAndDragHelper(adapter)
        val touchHelper = ItemTouchHelper(touchCallback)
        adapter.setTouchHelper(touchHelper)
        binding.astRList.adapter = adapter
        touchHelper.attachToRecyclerView(binding.astRList)
        adapter.setUserList(exerciseData)
        setTitleIfCreated()
        if (visible) {
            if (size < 0)
                size = 0
            binding.astRList.scrollToPosition(size)
        }
    }

    /**
     * Runs after onCreateOptionsMenu and on every invalidateOptionsMenu; menu_view_more shows only
     * in full edit mode while the workout has exercises.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_view_more).isVisible = editFullMode && isEye
        return true
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_training_sort, menu)
        // Delete shows only with a created program, a complex id other than -1, and canBeDeleted
        // true. Each launcher here passes -1 as the complex id. The elvis operator binds tighter
        // than !=, so a missing value compares as -1.
        menu.findItem(R.id.menu_sort_settings_delete).let {
            it.isVisible = intent.hasExtra(PROFRAM_ID) &&
                    Complex.isCreated(intent.extras?.getInt(PROFRAM_ID) ?: 1) &&
                    intent.hasExtra(COMPLEX_ID) &&
                    intent.extras?.getInt(COMPLEX_ID) ?: -1 != -1 &&
                    ComplexTrainDelete.canBeDeleted(this, intent.extras?.getInt(PROFRAM_ID) ?: 1)
        }
        menu.findItem(R.id.menu_view_more).isVisible = editFullMode
        // A hidden extended list shows the menu_item_visible icon, and a shown one shows
        // menu_item_visible_not.
        menu.findItem(R.id.menu_view_more).setIcon(if (!visibleMe)
            R.drawable.menu_item_visible
        else
            R.drawable.menu_item_visible_not
        )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Deletion happens only after the dialog is confirmed, and the screen then closes.
        if (id == R.id.menu_sort_settings_delete) {
            val builder = MaterialAlertDialogBuilder(this)
            builder.setTitle(R.string.trainDelete)
            builder.setPositiveButton(R.string.delete) { dialog, _ ->
                dialog.dismiss()
                ComplexTrainDelete.delete(
                    this@TrainingSortActivity,
                    intent.extras?.getInt(PROFRAM_ID) ?: -1,
                    intent.extras?.getInt(COMPLEX_ID) ?: -1,
                )
                finish()
            }
            builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            builder.setCancelable(true)
            builder.show()
            return true
        }
        else if (id == R.id.menu_view_more) {
            // The whole list is rebuilt. The icon is set on the item directly, because
            // onCreateOptionsMenu does not run again.
            visibleMe = !visibleMe
            updateUI(visibleMe)
            item.setIcon(if (!visibleMe)
                R.drawable.menu_item_visible
            else
                R.drawable.menu_item_visible_not
            )
            return true
        }
        else if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Syncs the list into the workout first. addWorkout sets both IS_CREATE_MODE and IS_EDIT, so
     * the create branch is checked first and returns without setting a result. If neither extra is
     * present, the button does nothing.
     */
    private fun startTraining() {
        ExerciseDataList.updateWorkout(workout, exerciseData)
        if (intent.hasExtra(IS_CREATE_MODE)) {
            // A missing program id defaults to 7, and the returned id opens TrainingStartActivity
            // in edit mode.
            val mId = ComplexAdd.addNewWorkout(
                this,
                intent.extras?.getInt(PROFRAM_ID, 7) ?: 7,
                workout
            )
            TrainingStartActivity.startEditMode(this, mId)
            // super.finish skips this class's finish override, so the close transition is not
            // played here.
            super.finish()
            return
        }
        if (intent.hasExtra(IS_EDIT)) {
            val returnIntent = Intent()
            returnIntent.putExtra(EXERCISES, workout.exercies)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }


    /**
     * Every finish through this class plays the close transition after the activity is marked
     * finishing.
     */
    override fun finish() {
        super.finish()
        overrideClose()
    }

    companion object {
        /**
         * Request code used by both edit launchers; callers match it in onActivityResult to read
         * EXERCISES.
         */
        const val RESULT_CODE = 123
        const val IS_EDIT = "isEDIT"
        const val IS_EDIT_FULL_MODE = "isEDITFULLMODE"
        const val IS_CREATE_MODE = "isCREATEMODE"
        const val EXERCISES = "EXERCISES"
        const val TIME_DO = "TIME_DO"
        const val TIME_PREPARE = "TIME_PREPARE"
        const val TIME_REST = "TIME_REST"
        /**
         * Private, so only the launchers below set these extras.
         */
        private const val PROFRAM_ID = "PROFRAM_ID"
        private const val COMPLEX_ID = "COMPLEX_ID"
        /**
         * Opens create mode with empty exercises and the user's saved custom times. A plain
         * startActivity is used, because the create path opens another screen instead of returning
         * a result.
         */
        fun addWorkout(activity: Activity, programId: Int) {
            val intent = Intent(activity, TrainingSortActivity::class.java)
            intent.putExtra(IS_EDIT, true)
            intent.putExtra(IS_EDIT_FULL_MODE, true)
            intent.putExtra(IS_CREATE_MODE, true)
            intent.putExtra(EXERCISES, "")
            intent.putExtra(TIME_DO, MSettings.getCustomWorkTime(activity))
            intent.putExtra(TIME_PREPARE, MSettings.getCustomReadyTime(activity))
            intent.putExtra(TIME_REST, MSettings.getCustomRestTime(activity))
            intent.putExtra(PROFRAM_ID, programId)
            intent.putExtra(COMPLEX_ID, -1)
            activity.startActivity(intent)
            activity.overrideOpen()
        }
        /**
         * Edits existing exercises and returns them through RESULT_CODE. Program and complex ids
         * of -1 keep the delete item hidden.
         */
        fun editWorkout(activity: Activity, exercises: String, timePrepare: Int, timeDo: Int, timeRest: Int) {
            val intent = Intent(activity, TrainingSortActivity::class.java)
            intent.putExtra(IS_EDIT, true)
            intent.putExtra(IS_EDIT_FULL_MODE, true)
            intent.putExtra(EXERCISES, exercises)
            intent.putExtra(TIME_DO, timeDo)
            intent.putExtra(TIME_PREPARE, timePrepare)
            intent.putExtra(TIME_REST, timeRest)
            intent.putExtra(PROFRAM_ID, -1)
            intent.putExtra(COMPLEX_ID, -1)
            activity.startActivityForResult(intent, RESULT_CODE)
            activity.overrideOpen()
        }
        /**
         * Puts the same extras as editWorkout, so both launchers open the same mode.
         */
        fun editWorkoutFullMode(activity: Activity, exercises: String, timePrepare: Int, timeDo: Int, timeRest: Int) {
            val intent = Intent(activity, TrainingSortActivity::class.java)
            intent.putExtra(IS_EDIT, true)
            intent.putExtra(IS_EDIT_FULL_MODE, true)
            intent.putExtra(EXERCISES, exercises)
            intent.putExtra(TIME_DO, timeDo)
            intent.putExtra(TIME_PREPARE, timePrepare)
            intent.putExtra(TIME_REST, timeRest)
            intent.putExtra(PROFRAM_ID, -1)
            intent.putExtra(COMPLEX_ID, -1)
            activity.startActivityForResult(intent, RESULT_CODE)
            activity.overrideOpen()
        }
    }
}
