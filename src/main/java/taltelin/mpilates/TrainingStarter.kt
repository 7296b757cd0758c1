/*
 * Shows a workout's timing settings (prepare, exercise, rest, circles, difficulty) and then either
 * launches the training or saves the edited values. The intent extras pick one of three modes: a
 * custom exercise string, a stored ComplexTrain loaded by CID, or edit mode, which saves back into
 * that ComplexTrain. onCreate builds the shared `workout`, applies the stored difficulty
 * coefficient in custom and complex modes, fills the views through setTimeData and only then wires
 * the listeners in setClickers. The click handlers change `workout` in place and animate from the
 * old values to the new ones, and onActivityResult re-parses returned exercise lists into the same
 * object. The companion functions build the launching intents.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.google.android.material.snackbar.Snackbar
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.program.ComplexInfo
import taltelin.mpilates.classes.rate.ReviewAction
import taltelin.mpilates.classes.training.MTrain
import taltelin.mpilates.classes.training.TrainingHarder
import taltelin.mpilates.classes.workout.ComplexTrain
import taltelin.mpilates.classes.workout.ComplexTrainDelete
import taltelin.mpilates.classes.workout.ShowSpinner2
import taltelin.mpilates.classes.workout.Workout
import taltelin.mpilates.databinding.ActivitySetTrainingBinding
import taltelin.mpilates.helpers.AnimateHelper
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.Utils
import java.util.Locale

class TrainingStarter : AppCompatActivity() {
    private lateinit var binding: ActivitySetTrainingBinding
    /**
     * Loaded only in complex and edit modes and stays null in custom mode, which is why saving,
     * the delete menu item and deletion all check it.
     */
    private var ct: ComplexTrain? = null
    lateinit var workout: Workout
    var name: String? = null
    /**
     * Difficulty level shown in stHardWorkout. It starts at workout.hard, then rises and falls
     * with the circle count, and the plus button caps it at 3.
     */
    private var customHard = 0
    /**
     * When false, the edit-exercises button calls Money2.Start instead of opening the editor.
     */
    private var canEditWorkoutPro = true
    /**
     * Seconds added to timeDo by setTrainingHarder. It is kept in a field so the snackbar's cancel
     * action can subtract exactly the same amount.
     */
    var harder = 0

    private fun setClickers() {
        // Edit mode opens the full editor and other modes open the plain one. Both get the current
        // list and the three times, and onActivityResult re-parses any list returned under request
        // codes 432 or 123.
        binding.stEditExercises.setOnClickListener {
            if (!canEditWorkoutPro) {
                Money2.Start(this)
                return@setOnClickListener
            }
            if (intent.hasExtra(isEDITMODE)) TrainingSort.editWorkoutFullMode(
                this,
                workout.exercies,
                workout.timePrepare,
                workout.timeDo,
                workout.timeRest
            ) else TrainingSort.editWorkout(
                this,
                workout.exercies,
                workout.timePrepare,
                workout.timeDo,
                workout.timeRest
            )
        }
        // Prepare time moves in 5-second steps and the guard stops it at zero or below. The label
        // animates from timePrepare + 5 back to the new value, for example 10 to 5.
        binding.stPrepareMinus.setOnClickListener {
            if (workout.timePrepare > 0) {
                // Captured before setTimes so the total-length animation starts from the old
                // total.
                val time = workout.workoutTime
                workout.timePrepare -= 5
                workout.setTimes(false)
                AnimateHelper.animateTextTimeSimple(
                    binding.stPrepare,
                    workout.timePrepare + 5,
                    workout.timePrepare
                )
                AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
            }
        }
        binding.stPreparePlus.setOnClickListener {
            val time = workout.workoutTime
            workout.timePrepare += 5
            workout.setTimes(false)
            AnimateHelper.animateTextTimeSimple(
                binding.stPrepare,
                workout.timePrepare - 5,
                workout.timePrepare
            )
            AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
        }
        binding.stDoMinus.setOnClickListener {
            // Exercise time cannot go below 10 here; 15 steps down to 10 and the button then does
            // nothing. Changing it also changes calories, so their old value is captured too and
            // animated.
            if (workout.timeDo > 10) {
                val time = workout.workoutTime
                val calories = workout.calories
                workout.timeDo -= 5
                workout.setTimes(true)
                AnimateHelper.animateTextTimeSimple(
                    binding.stDo,
                    workout.timeDo + 5,
                    workout.timeDo
                )
                AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
                AnimateHelper.animateTextCalories(
                    binding.stCalories,
                    calories.toInt(),
                    workout.calories.toInt()
                )
                // The exercise strip is redrawn after exercise-time and rest-time changes, but not
                // after prepare-time changes.
                ShowSpinner2.showResult(this, binding.stExercisesImgs, workout, name)
            }
        }
        binding.stDoPlus.setOnClickListener {
            val time = workout.workoutTime
            val calories = workout.calories
            workout.timeDo += 5
            workout.setTimes(true)
            AnimateHelper.animateTextTimeSimple(binding.stDo, workout.timeDo - 5, workout.timeDo)
            AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
            AnimateHelper.animateTextCalories(
                binding.stCalories,
                calories.toInt(),
                workout.calories.toInt()
            )
            ShowSpinner2.showResult(this, binding.stExercisesImgs, workout, name)
        }
        binding.stRestMinus.setOnClickListener {
            if (workout.timeRest > 0) {
                val time = workout.workoutTime
                workout.timeRest -= 5
                workout.setTimes(false)
                AnimateHelper.animateTextTimeSimple(
                    binding.stRest,
                    workout.timeRest + 5,
                    workout.timeRest
                )
                AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
                ShowSpinner2.showResult(this, binding.stExercisesImgs, workout, name)
            }
        }
        binding.stRestPlus.setOnClickListener {
            val time = workout.workoutTime
            workout.timeRest += 5
            workout.setTimes(false)
            AnimateHelper.animateTextTimeSimple(
                binding.stRest,
                workout.timeRest - 5,
                workout.timeRest
            )
            AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
            ShowSpinner2.showResult(this, binding.stExercisesImgs, workout, name)
        }
        binding.stHardMinus.setOnClickListener {
            // Difficulty stays between 1 and 3. The icon is reset on every press, even when the
            // level did not change.
            if (workout.hard > 1) workout.hard--
            binding.stHard.setImageResource(ComplexInfo.getHardLevel(workout.hard))
        }
        binding.stHardPlus.setOnClickListener {
            if (workout.hard < 3) {
                workout.hard = workout.hard + 1
            }
            binding.stHard.setImageResource(ComplexInfo.getHardLevel(workout.hard))
        }
        binding.stCirclesMinus.setOnClickListener {
            // At least one circle is kept. The exercise counter shows exercisesCount × circles and
            // rebuilds the old value from circles + 1; with 8 exercises, going from 3 to 2 circles
            // animates 24 to 16.
            if (workout.circles > 1) {
                val time = workout.workoutTime
                val calories = workout.calories
                workout.circles--
                workout.setTimes(false)
                binding.stCircles.text = workout.circles.toString()
                AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
                AnimateHelper.animateTextCalories(
                    binding.stCalories,
                    calories.toInt(),
                    workout.calories.toInt()
                )
                AnimateHelper.animateTextTimeSimple(
                    binding.stActNum,
                    workout.exercisesCount * (workout.circles + 1),
                    workout.exercisesCount * workout.circles
                )
                // The displayed difficulty drops one step only while it is above the base level
                // and the circles fall below that level's threshold: fewer than 3 for level 1,
                // fewer than 2 for level 2. Level 3 never lowers it. Example: base 1, customHard
                // 3, circles going 3→2 gives 2, and 2→1 gives 1.
                if (customHard > workout.hard && (workout.hard == 1 && workout.circles < 3 || workout.hard == 2 && workout.circles < 2)) {
                    customHard--
                    binding.stHardWorkout.setImageResource(
                        ComplexInfo.getHardLevel(
                            customHard
                        )
                    )
                }
            }
        }
        binding.stCirclesPlus.setOnClickListener {
            val time = workout.workoutTime
            val calories = workout.calories
            workout.circles++
            workout.setTimes(false)
            binding.stCircles.text = workout.circles.toString()
            AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
            AnimateHelper.animateTextCalories(
                binding.stCalories,
                calories.toInt(),
                workout.calories.toInt()
            )
            AnimateHelper.animateTextTimeSimple(
                binding.stActNum,
                workout.exercisesCount * (workout.circles - 1),
                workout.exercisesCount * workout.circles
            )
            // Each added circle raises the displayed difficulty one step until it reaches 3. From
            // base 1, going 1→2 circles shows 2 and 2→3 shows 3.
            if (customHard < 3) {
                customHard++
                binding.stHardWorkout.setImageResource(ComplexInfo.getHardLevel(customHard))
            }
        }
        // In edit mode this copies the workout into ct and saves it without starting a training.
        // Otherwise it launches MTrain with the CID extra, or 1 when there are no extras.
        // super.finish() skips the overridden finish, so the forward transition set just before is
        // kept.
        binding.stStart.setOnClickListener {
            if (intent.hasExtra(isEDITMODE)) {
                if (ct != null) {
                    ct!!.setData(workout)
                    ct!!.save()
                }
            } else {
                startActivity(
                    MTrain.initWorkout(
                        this,
                        if (intent.extras != null) intent.extras!!.getInt(CID) else 1,
                        workout
                    )
                )
            }
            overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
            super.finish()
        }
        // Visible only when isStartEnabled was passed. It launches the training in every mode and
        // does not call ct.save, even in edit mode.
        binding.stStartStart.setOnClickListener {
            startActivity(
                MTrain.initWorkout(
                    this,
                    if (intent.extras != null) intent.extras!!.getInt(CID) else 1,
                    workout
                )
            )
            overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
            super.finish()
        }
    }

    /**
     * Writes every view straight from workout, with no animation. It runs at startup, after the
     * difficulty coefficient is cancelled and after a new exercise list is parsed.
     */
    private fun setTimeData() {
        binding.stActNum.text = String.format(Locale.US, "%d", workout.exercisesCount)
        // The single exercise-time row is hidden when the workout reports hasDifferentTime.
        binding.stDoL.visibility = if (workout.hasDifferentTime) View.GONE else View.VISIBLE
        binding.stLength.text = Utils.getTimeWrite(workout.workoutTime)
        binding.stCalories.text = getCalory(workout)
        binding.stDo.text = workout.timeDo.toString()
        binding.stPrepare.text = workout.timePrepare.toString()
        binding.stRest.text = workout.timeRest.toString()
        binding.stCircles.text = workout.circles.toString()
        ShowSpinner2.showResult(this, binding.stExercisesImgs, workout, name)
    }

    private fun setTrainingHarder() {
        // A coefficient of 0 leaves the workout as loaded and shows no snackbar.
        harder = TrainingHarder.getHardCoeff(this)
        if (harder == 0) return
        // exercise time never drops below 20 seconds
        if (workout.timeDo + harder < 20) harder = (workout.timeDo - 20) * -1
        workout.timeDo = workout.timeDo + harder
        workout.setTimesHardType(harder)
        Snackbar.make(
            binding.astParent,
            String.format(
                "%s %s.",
                getString(R.string.tHarderT1),
                getString(if (harder > 0) R.string.tHarderT21 else R.string.tHarderT2)
            ),
            Snackbar.LENGTH_LONG
        )
            .setAction(getString(R.string.cancel)) {
                // Reverses both changes with the same `harder` value, redraws the views and stores
                // 0, so later launches are not adjusted.
                workout.timeDo = workout.timeDo - harder
                workout.setTimesHardType(-harder)
                setTimeData()
                TrainingHarder.setHardCoeff(this, 0)
            }
            .show()
    }

    /**
     * Wraps the base context through LocaleHelper before the activity is created.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    /**
     * Back, the home button and delete all go through here and use the backward transition; the
     * start buttons call super.finish() to avoid it.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.asttToolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Custom mode builds the workout from the EXERCISES extra, falling back to an empty
        // string. The lock stays hidden and canEditWorkoutPro stays true.
        if (intent.hasExtra(isCUSTOM)) {
            workout = Workout(this, if (intent.extras != null) intent.extras!!.getString(EXERCISES, "") ?: "" else "")
            name = getString(R.string.customProgram)
            setTitle(R.string.start)
            binding.stHardWorkout.setImageResource(ComplexInfo.getHardLevel(workout.hard))
            binding.stEditExercisesLock.visibility = View.GONE
        }
        // updateTimeIfCustom runs before tready, tdo and trest are read into the Workout. Edit
        // mode below does not call it.
        if (intent.hasExtra(isCOMPLEX)) {
            val cid = if (intent.extras != null) intent.extras!!.getInt(CID) else 1
            ct = ComplexTrain(this, cid)
            ct!!.updateTimeIfCustom()
            val complex = Complex(this, ct!!.ccid)
            workout =
                Workout(this, ct!!.tready, ct!!.tdo, ct!!.trest, 1, ct!!.exercises)
            workout.hard = ct!!.hard
            // The title has two lines: the complex's name, then the workout's short name.
            name = Complex.getName(this, complex.name, ct!!.ccid) + "\n" + ct!!.shortName
            setTitle(R.string.start)
            Log.d("sos", "s" + workout.hard + "-" + ct!!.hard)
            binding.stHardWorkout.setImageResource(ComplexInfo.getHardLevel(workout.hard))
            // The lock icon and canEditWorkoutPro both follow canBeEdited, so a locked workout
            // shows the lock and its edit button goes to Money2.Start.
            binding.stEditExercisesLock.visibility = if (ct!!.canBeEdited()) View.GONE else View.VISIBLE
            canEditWorkoutPro = ct!!.canBeEdited()
        }
        // If both flags are present, this block runs after the complex block and replaces its
        // workout and ct. Edit mode shows the difficulty row, hides the circles row and the
        // difficulty icon, relabels the start button as save and reports WORKOUT_CREATED to
        // ReviewAction.
        if (intent.hasExtra(isEDITMODE)) {
            val cid = if (intent.extras != null) intent.extras!!.getInt(CID) else 1
            ct = ComplexTrain(this, cid)
            val complex = Complex(this, ct!!.ccid)
            workout =
                Workout(this, ct!!.tready, ct!!.tdo, ct!!.trest, 1, ct!!.exercises)
            workout.hard = ct!!.hard
            name = Complex.getName(this, complex.name, ct!!.ccid) + "\n" + ct!!.shortName
            binding.stStart.text = getString(R.string.save)
            binding.stHardL.visibility = View.VISIBLE
            binding.stCirclesL.visibility = View.GONE
            binding.stHardWorkout.visibility = View.GONE
            binding.stHard.setImageResource(ComplexInfo.getHardLevel(workout.hard))
            setTitle(R.string.edit)
            binding.stEditExercisesLock.visibility = if (ct!!.canBeEdited()) View.GONE else View.VISIBLE
            canEditWorkoutPro = ct!!.canBeEdited()
            ReviewAction.activityHappenned(this, ReviewAction.ActivityType.WORKOUT_CREATED)
        }
        // The second start button appears only when the boolean extra is true, not just present.
        if (intent.hasExtra(isStartEnabled) && intent.extras != null && intent.extras!!.getBoolean(
                isStartEnabled,
                false
            )
        ) {
            binding.stStartStart.visibility = View.VISIBLE
        }
        // Set after the mode blocks and before the difficulty coefficient is applied, so it holds
        // the loaded level.
        customHard = workout.hard
        binding.stProgram.text = name
        // Edit mode is excluded, so the times it saves are not shifted by the stored coefficient.
        if (intent.hasExtra(isCUSTOM) || intent.hasExtra(isCOMPLEX)) setTrainingHarder()
        // setTimeData must follow setTrainingHarder so the views show the adjusted times.
        // Listeners are attached last, once workout exists.
        setTimeData()
        setClickers()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no data is ignored. The two request codes read different extra keys but
        // both re-parse into the same workout and redraw the views; a missing string is ignored.
        if (data == null) return
        if (requestCode == 432) {
            val newExercises = data.getStringExtra("EXERCISES_LIST")
            if (newExercises != null) {
                workout.parseExercises(newExercises)
                setTimeData()
            }
        }
        if (requestCode == 123) {
            val newExercises = data.getStringExtra(EXERCISES)
            if (newExercises != null) {
                workout.parseExercises(newExercises)
                setTimeData()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_set_train, menu)
        // ct is null only in custom mode, so the delete item is hidden there. It also needs
        // canBeDeleted.
        menu.findItem(R.id.menu_delete_workout).isVisible = ct != null && ct!!.canBeDeleted()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        if (item.itemId == R.id.menu_delete_workout) {
            // The −1 fallbacks apply only when ct is null, and in that case the item is hidden.
            ComplexTrainDelete.delete(
                this,
                if (ct != null) ct!!.ccid else -1,
                if (ct != null) ct!!.workout_id else -1
            )
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Intent extra keys shared by the launchers below and read in onCreate.
     */
    companion object {
        const val EXERCISES = "EXERCISES"
        const val isCOMPLEX = "isCOMPLEX"
        const val isCUSTOM = "isCUSTOM"
        const val isEDITMODE = "isEDITMODE"
        const val CID = "CID"
        const val isStartEnabled = "isStartEnabled"
        /**
         * Opens complex mode for the active train of the active complex, with no shared-element
         * transition.
         */
        fun startNextWorkout(a: Activity) = startWorkout(a, Complex.getActiveTrain(a, Complex.getActiveComplex(a)))
        private fun startWorkout(a: Activity, id: Int) {
            val i = Intent(a, TrainingStarter::class.java)
            i.putExtra(isCOMPLEX, true)
            i.putExtra(CID, id)
            a.startActivity(i)
            a.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Custom mode is sent CID −1 and uses one shared element whose transition name matches the
         * view's tag string.
         */
        fun startCustomWorkoutA(
            a: Activity,
            exercises: String?,
            astAnimStart: View
        ) {
            val i = Intent(a, TrainingStarter::class.java)
            i.putExtra(isCUSTOM, true)
            i.putExtra(EXERCISES, exercises)
            i.putExtra(CID, -1)
            var options: ActivityOptionsCompat? = null
            options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(
                    a, astAnimStart, "astAnimStart"
                )
            a.startActivity(i, options.toBundle())
        }

        /**
         * Shows a range from 95% of the calories up to the full value, truncated to whole numbers.
         * For example, 200 gives "190 - 200".
         */
        fun getCalory(workout: Workout): String {
            val cal = workout.calories.toInt()
            var min = (cal * .95f).toInt()
            if (min == cal) min--
            return String.format(Locale.US, "%d - %d", min, cal)
        }

        /**
         * An increment of 0 just opens the active train. Otherwise nothing happens when the
         * complex id exceeds PROGRAMS_COUNT or when the target day passes trainCnt; for example,
         * cday 5, increment 1 and trainCnt 5 returns. The bound is checked with cday, but the id
         * launched is activeTrain + incremental.
         */
        fun startNextWorkout(a: Activity, incremental: Int) {
            if (incremental == 0) startNextWorkout(a) else {
                val complex = Complex(a, Complex.getActiveComplex(a))
                if (complex.cid > ComplexInfo.PROGRAMS_COUNT) return
                val nextWO = ComplexTrain(a, complex.activeTrain).cday + incremental
                if (nextWO > complex.trainCnt) return
                startWorkout(a, complex.activeTrain + incremental)
            }
        }

        /**
         * Opens edit mode for the given ComplexTrain id without the extra start button.
         */
        fun startEditMode(a: Activity, cid: Int) {
            val i = Intent(a, TrainingStarter::class.java)
            i.putExtra(isEDITMODE, true)
            i.putExtra(CID, cid)
            a.startActivity(i)
            a.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Same as startEditMode, but it also sets isStartEnabled so the second start button is
         * shown.
         */
        fun startEditModeWithStart(a: Activity, cid: Int) {
            val i = Intent(a, TrainingStarter::class.java)
            i.putExtra(isEDITMODE, true)
            i.putExtra(CID, cid)
            i.putExtra(isStartEnabled, true)
            a.startActivity(i)
            a.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Opens complex mode for the active train with three shared elements. Each element's
         * transition name must match the name used by the views in this activity's layout.
         */
        fun startNextWorkoutA(
            a: Activity,
            astAnimTitle: View,
            astAnimStart: View,
            astAnimHard: View
        ) {
            val id = Complex.getActiveTrain(a, Complex.getActiveComplex(a))
            val i = Intent(a, TrainingStarter::class.java)
            i.putExtra(isCOMPLEX, true)
            i.putExtra(CID, id)
            val p1 = Pair.create(astAnimTitle, "astAnimTitle")
            val p2 = Pair.create(astAnimStart, "astAnimStart")
            val p3 = Pair.create(astAnimHard, "astAnimHard")
            val options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(a, p1, p2, p3)
            a.startActivity(i, options.toBundle())
        }
    }
}
