/*
 * Lets the user reorder, add and remove the exercises of one workout in a drag-and-swipe list,
 * then save them. The workout is built from the intent extras and copied into exerciseData for the
 * adapter. ExerciseDataList.updateWorkout writes the list back each time the title refreshes or
 * the save button is pressed. Extras choose the mode: create mode stores a new workout in a
 * program and opens it, edit mode returns the exercises as the activity result, and full-edit mode
 * enables a menu toggle that appends the entries from ExerciseDataList.uppendList. The adapter
 * reports every edit through ClickResult, which refreshes the title, the save button and the menu.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale
import taltelin.mpilates.classes.MSettings
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.program.ComplexAdd
import taltelin.mpilates.classes.workout.ComplexTrainDelete
import taltelin.mpilates.classes.workout.Workout
import taltelin.mpilates.databinding.ActivitySortTrainBinding
import taltelin.mpilates.helpers.AnimateHelper
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.Utils
import taltelin.mpilates.helpers.sort2.ExerciseDataList
import taltelin.mpilates.helpers.sort2.SortExercisesListAdapter
import taltelin.mpilates.helpers.sort2.SwipeAndDragHelper

class TrainingSort : AppCompatActivity() {
    /**
     * True while the workout has at least one exercise, as set by setTitleIfCreated; when false,
     * onPrepareOptionsMenu hides the list toggle.
     */
    private var isEye = true
    /**
     * Whether the list also shows the appended entries; starts true in create mode and flips with
     * the toggle item.
     */
    private var visibleMe = false
    /**
     * Set only by the isEDITFULLMODE extra; without it the toggle item is never visible.
     */
    private var editFullMode = false
    lateinit var workout: Workout
    /**
     * The adapter shows this list; updateUI clears and refills this same instance, so onCreate
     * must assign it before updateUI runs.
     */
    var exerciseData: ArrayList<ExerciseDataList>? = null

    private lateinit var binding: ActivitySortTrainBinding
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Every finish through this override plays the slide-out transition; startTraining calls
     * super.finish() to leave without it.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySortTrainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.asotToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        workout = Workout(this, intent.extras)
        binding.astButton.visibility = View.VISIBLE
        binding.astButton.setText(R.string.save)
        exerciseData = ExerciseDataList.fillListFromMAct(workout, true)
        // Create mode opens with the appended entries already shown.
        if (intent.hasExtra(TrainingSort.Companion.isCREATEMODE)) visibleMe = true
        if (intent.hasExtra(TrainingSort.Companion.isEDITFULLMODE)) {
            editFullMode = true
            // Rebuilds the menu so the toggle item picks up editFullMode.
            this.invalidateOptionsMenu()
        }
        setDividers()
        binding!!.astButton.setOnClickListener {
            startTraining()
        }
        // Must be assigned before updateUI, because the adapter receives the value clickResult
        // holds when it is built.
        clickResult = object : ClickResult {
            override fun click() {
                setTitleIfCreated()
                this@TrainingSort.invalidateOptionsMenu()
            }
        }
        updateUI(visibleMe)
    }

    private fun setDividers() {
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.list_divider)
        if (drawable != null) {
            decoration.setDrawable(drawable)
        }
        binding!!.astRList.addItemDecoration(decoration)
        binding!!.astRList.setLayoutManager(LinearLayoutManager(this))
    }

    /**
     * Copies the on-screen order into workout first, so both branches below use the edited list.
     */
    private fun startTraining() {
        ExerciseDataList.updateWorkout(workout, exerciseData)
        if (getIntent().hasExtra(TrainingSort.Companion.isCREATEMODE)) {
            // A missing PROFRAM_ID falls back to program 7; the returned id is handed to
            // TrainingStarter.
            val newWorkoutId: Int = ComplexAdd.addNewWorkout(
                this,
                getIntent().getExtras()?.getInt(TrainingSort.Companion.PROFRAM_ID, 7) ?: 7,
                workout
            )
            TrainingStarter.startEditMode(this, newWorkoutId)
            // The return matters because addWorkout also sets isEDIT, so without it the result
            // branch below would run too.
            super.finish()
            return
        }
        // Sends the edited exercises back under EXERCISES with RESULT_OK to a caller that started
        // this screen with RESULT_CODE.
        if (intent.hasExtra(TrainingSort.Companion.isEDIT)) {
            val data = Intent()
            data.putExtra(TrainingSort.Companion.EXERCISES, workout.exercies)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Each call builds a fresh adapter and ItemTouchHelper over the refilled list, so nothing from
     * the previous adapter carries over.
     */
    private fun updateUI(visibleMeLocal: Boolean) {
        var visibleMeLocal = visibleMeLocal
        // An empty workout always switches to the full exercise list
        if (workout.exerIds.size == 0 && !isEye) {
            // isEye false here means setTitleIfCreated saw an empty workout; forcing both flags
            // true makes this call append the extra entries even if the caller asked for them
            // hidden.
            isEye = true
            visibleMeLocal = true
            visibleMe = true
            this.invalidateOptionsMenu()
        }
        exerciseData!!.clear()
        exerciseData!!.addAll(ExerciseDataList.fillListFromMAct(workout, true))
        // Index of the last workout exercise before any entries are appended: five exercises give
        // 4, none give -1, which is clamped to 0 below.
        var exCount = exerciseData!!.size - 1
        if (visibleMeLocal) ExerciseDataList.uppendList(this, exerciseData)
        // Program and complex ids default to 1 when the extras are missing.
        val adapter = SortExercisesListAdapter(this, clickResult,
            intent.extras?.getInt(PROFRAM_ID) ?: 1,
            intent.extras?.getInt(COMPLEX_ID) ?: 1)
        val swipeAndDragHelper = SwipeAndDragHelper(adapter)
        val touchHelper = ItemTouchHelper(swipeAndDragHelper)
        adapter.setTouchHelper(touchHelper)
        binding!!.astRList.setAdapter(adapter)
        touchHelper.attachToRecyclerView(binding!!.astRList)
        adapter.setUserList(exerciseData)
        // Writes the refilled list back and sets the title and button for it.
        setTitleIfCreated()
        if (visibleMeLocal) {
            if (exCount < 0) exCount = 0
            // Brings the last workout exercise, the boundary with the appended entries, into view.
            binding!!.astRList.scrollToPosition(exCount)
        }
    }

    private var clickResult : ClickResult? = null
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sort_train, menu)
        val m = menu.findItem(R.id.menu_sort_settings_delete)
        // Delete shows only when both ids are present, COMPLEX_ID is not -1, and Complex.isCreated
        // and ComplexTrainDelete.canBeDeleted accept the program id; all three starters below put
        // COMPLEX_ID -1, so launches through them never show it.
        val deleteVisibility = getIntent().hasExtra(PROFRAM_ID)
                && Complex.isCreated(
            getIntent().getExtras()?.getInt(
                PROFRAM_ID
            ) ?: 1
        )
                && getIntent().hasExtra(COMPLEX_ID)
                && (getIntent().getExtras()?.getInt(COMPLEX_ID) ?: -1) != -1
                && ComplexTrainDelete.canBeDeleted(
            this,
            getIntent().getExtras()?.getInt(PROFRAM_ID) ?: 1
        )
        m.isVisible = deleteVisibility
        val more = menu.findItem(R.id.menu_view_more)
        // onPrepareOptionsMenu narrows this further to editFullMode && isEye.
        menu.findItem(R.id.menu_view_more).isVisible = editFullMode
        // eye2 while the appended entries are hidden, eye2_no while they are shown.
        more.setIcon(if (!visibleMe) R.drawable.ic_action_eye2 else R.drawable.ic_action_eye2_no)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        var b = true
        when (id) {
            android.R.id.home -> finish()
            R.id.menu_sort_settings_delete -> {
                val alertDialog: AlertDialog.Builder = MaterialAlertDialogBuilder(this)
                alertDialog.setTitle(R.string.trainDelete)
                // Deletion runs only after confirmation, with -1 for any missing id, and then
                // closes the screen with the slide-out transition.
                alertDialog.setPositiveButton(R.string.delete) { dialog, which ->
                    dialog.dismiss()
                    ComplexTrainDelete.delete(this, intent.extras?.getInt(PROFRAM_ID) ?: -1,
                        intent.extras?.getInt(COMPLEX_ID) ?: -1)
                    finish()
                }
                alertDialog.setNegativeButton(R.string.cancel) { dialog, which -> dialog.dismiss() }
                alertDialog.setCancelable(true)
                alertDialog.show()
            }
            R.id.menu_view_more -> {
                // The menu is not invalidated here, so the icon is set directly on the selected
                // item.
                visibleMe = !visibleMe
                updateUI(visibleMe)
                item.setIcon(if (!visibleMe) R.drawable.ic_action_eye2 else R.drawable.ic_action_eye2_no)
            }
            else -> b = super.onOptionsItemSelected(item)
        }
        return b
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_view_more).isVisible = editFullMode && isEye
        return true
    }

    /**
     * Runs from updateUI and after every adapter edit through ClickResult; it is where isEye is
     * decided.
     */
    fun setTitleIfCreated() {
        ExerciseDataList.updateWorkout(workout, exerciseData)
        if (workout.exercisesCount == 0) {
            isEye = false
            setTitle(getString(R.string.addWorkout))
            // Checking visibility first makes the hide animation run only when the button actually
            // changes state.
            if (binding!!.astButton.visibility == View.VISIBLE) AnimateHelper.hideButton(
                this,
                binding.astButton
            )
        } else {
            isEye = true
            // With 3 exercises the title is "3/" followed by Utils.getTimeWrite of workoutTime;
            // Locale.US keeps the count in ASCII digits.
            val trainDetails = String.format(Locale.US, "%d/%s",
                workout.exercisesCount,
                Utils.getTimeWrite(workout.workoutTime))
            setTitle(trainDetails)
            // Mirrors the hide above: the button animates back only when it was GONE.
            if (binding!!.astButton.visibility == View.GONE) AnimateHelper.showButton(
                this,
                binding.astButton
            )
        }
    }

    /**
     * Handed to the adapter so list edits can refresh this activity's title, button and menu.
     */
    interface ClickResult {
        fun click()
    }

    companion object {
        /**
         * Extra keys read by onCreate, startTraining and Workout.
         */
        const val isCREATEMODE: String = "isCREATEMODE"
        const val isEDIT: String = "isEDIT"
        const val isEDITFULLMODE: String = "isEDITFULLMODE"
        const val EXERCISES: String = "EXERCISES"
        const val TIME_PREPARE: String = "TIME_PREPARE"
        const val TIME_DO: String = "TIME_DO"
        const val TIME_REST: String = "TIME_REST"

        private const val PROFRAM_ID: String = "PROFRAM_ID"
        private const val COMPLEX_ID: String = "COMPLEX_ID"
        /**
         * Request code used by both edit starters with startActivityForResult.
         */
        const val RESULT_CODE: Int = 123

        /**
         * Create mode also sets isEDIT and isEDITFULLMODE, takes its times from the MSettings
         * custom values and uses startActivity, so no result comes back.
         */
        fun addWorkout(activity: Activity, program_id: Int) {
            val starter = Intent(activity, TrainingSort::class.java)
            starter.putExtra(isEDIT, true)
            starter.putExtra(isEDITFULLMODE, true)
            starter.putExtra(isCREATEMODE, true)
            starter.putExtra(EXERCISES, "")
            starter.putExtra(TIME_DO, MSettings.getCustomWorkTime(activity))
            starter.putExtra(TIME_PREPARE, MSettings.getCustomReadyTime(activity))
            starter.putExtra(TIME_REST, MSettings.getCustomRestTime(activity))
            starter.putExtra(PROFRAM_ID, program_id)
            starter.putExtra(COMPLEX_ID, -1)
            activity.startActivity(starter)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Programme and complex ids are -1, so the delete item stays hidden and the result carries
         * the edited exercises.
         */
        fun editWorkout(activity: Activity, exercises: String?, timePrepare: Int, timeDo: Int, timeRest: Int) {
            val starter = Intent(activity, TrainingSort::class.java)
            starter.putExtra(isEDIT, true)
            starter.putExtra(isEDITFULLMODE, true)
            starter.putExtra(EXERCISES, exercises)
            starter.putExtra(TIME_DO, timeDo)
            starter.putExtra(TIME_PREPARE, timePrepare)
            starter.putExtra(TIME_REST, timeRest)
            starter.putExtra(PROFRAM_ID, -1)
            starter.putExtra(COMPLEX_ID, -1)
            activity.startActivityForResult(starter, RESULT_CODE)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Puts the same extras and request code as editWorkout.
         */
        fun editWorkoutFullMode(activity: Activity, exercises: String?, timePrepare: Int, timeDo: Int, timeRest: Int) {
            val starter = Intent(activity, TrainingSort::class.java)
            starter.putExtra(isEDIT, true)
            starter.putExtra(isEDITFULLMODE, true)
            starter.putExtra(EXERCISES, exercises)
            starter.putExtra(TIME_DO, timeDo)
            starter.putExtra(TIME_PREPARE, timePrepare)
            starter.putExtra(TIME_REST, timeRest)
            starter.putExtra(PROFRAM_ID, -1)
            starter.putExtra(COMPLEX_ID, -1)
            activity.startActivityForResult(starter, RESULT_CODE)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
