/*
 * Shows a pre-start screen for one workout, lets the user adjust its timings, circles and
 * difficulty, then either starts the training or, in edit mode, saves the changes back. The
 * launching intent's extras pick the source: a custom exercise string, a predefined complex, an
 * edit of a complex, or an adding workout. initStaringData builds the shared Workout from that
 * source, and onCreate then layers difficulty, description, buttons, menu and lock state on top in
 * a fixed order. Each click handler mutates that same Workout, calls setTimes and re-renders only
 * the fields it touched, while onActivityResult reparses returned exercise lists. The companion's
 * start helpers build the intents whose extras drive all of this.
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
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import taltelin.mpilates.classes.adding.AddingWorkout
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.classes.program.Complex
import taltelin.mpilates.classes.program.ComplexInfo
import taltelin.mpilates.classes.rate.ReviewAction
import taltelin.mpilates.classes.training.MTrain
import taltelin.mpilates.classes.training.TrainingHarder
import taltelin.mpilates.classes.workout.ComplexTrain
import taltelin.mpilates.classes.workout.ComplexTrainDelete
import taltelin.mpilates.classes.workout.Workout
import taltelin.mpilates.classes.workout.spinner.SpinnerShower
import taltelin.mpilates.databinding.ActivityTrainingStartBinding
import taltelin.mpilates.helpers.AnimateHelper
import taltelin.mpilates.helpers.HardIcon
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils2
import taltelin.mpilates.helpers.MUtils3.enableTransparentEdgeToEdge
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen
import taltelin.mpilates.helpers.Utils

/**
 * One activity serves several launch modes; which mode applies is read from intent extras on every
 * check rather than stored, so the same extras must stay on the intent for the whole lifetime of
 * the screen.
 */
class TrainingStartActivity : AppCompatActivity() {
    /**
     * Assigned only inside initStaringData; if the intent carries none of the custom, complex,
     * edit or adding extras it stays uninitialized, and the first read of workout.hard in onCreate
     * throws.
     */
    lateinit var workout: Workout
    private lateinit var binding: ActivityTrainingStartBinding
    /**
     * Present only in complex and edit modes; it stays null for custom and adding workouts, so the
     * delete item and the save path treat a null value as nothing to delete or save.
     */
    private var ct: ComplexTrain? = null
    /**
     * Left empty unless a complex with a known workout id or an adding workout supplies text; an
     * empty value makes setDescription hide the whole description block.
     */
    var description = ""
    /**
     * Read by onCreateOptionsMenu, so setTopMenu must set these flags before calling
     * invalidateOptionsMenu.
     */
    private var topMenuDeleteVisible = false
    private var topMenuFaqVisible = false
    /**
     * Shown as the screen title and passed to every SpinnerShower.showResult call so the exercise
     * list can use it.
     */
    var name = ""
    /**
     * Seconds added to timeDo by setTrainingHarder; it is kept so the snackbar's cancel action can
     * subtract exactly the same amount.
     */
    private var harder = 0
    /**
     * Displayed difficulty that follows circle changes; it starts equal to workout.hard and moves
     * independently of the hard plus and minus buttons.
     */
    private var customHard = 0
    /**
     * True only when the adding extra is present and the locked extra is true; it drives
     * setLockedMode and is forwarded to the exercise list renderer.
     */
    private var isWorkoutLocked = false
    private var descriptionShowMore = false
    /**
     * Set per mode from ct.canBeEdited() or from Pro status.
     */
    private var canEditWorkoutPro = true

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context before anything else is created, so the resources used by this
        // screen follow LocaleHelper's locale.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableTransparentEdgeToEdge()

        setSupportActionBar(binding.asttToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        title = ""
        // A missing locked extra, or extras that are null, both yield false through the == true
        // comparison.
        isWorkoutLocked = intent.hasExtra(IS_ADDING_WORKOUT) && intent.hasExtra(IS_ADDING_WORKOUT_LOCKED)
                && intent.extras?.getBoolean(IS_ADDING_WORKOUT_LOCKED) == true
        initStaringData()
        /*showing all parameters*/customHard = workout.hard
        // The order below matters: difficulty may change timeDo before setTimeData renders it, and
        // setExercisesEdit runs after initStaringData, so the visibility it sets replaces the one
        // assigned there.
        checkTrainingHarder()
        setTimeData()
        setDescription()
        setClickers()
        setExercisesEdit()
        setHardModifier()
        setTopMenu()
        setLockedMode()
        // Pushes the toolbar container down by the status bar height; the cast requires this view
        // to sit directly inside a ConstraintLayout or it throws.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.asttToolbarL)) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = v.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = systemBars.top
            v.layoutParams = params
            insets
        }
        // Pads the bottom container by the navigation bar height while keeping its other padding
        // as it was.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.stStartL)) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomMargin = systemBars.bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomMargin)
            insets
        }
        // Back goes through the overridden finish so the close transition is applied.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

    }

    private fun setTopMenu() {
        // Delete is offered only in edit mode and only when the complex says it can be deleted; a
        // null ct counts as not deletable.
        topMenuDeleteVisible = intent.hasExtra(IS_EDIT_MODE) && ct?.canBeDeleted() ?: false
        topMenuFaqVisible = false
        // Forces onCreateOptionsMenu to run again with the new flags.
        invalidateOptionsMenu()
    }

    private fun setExercisesEdit() {
        binding.atsExercisesEdit.visibility = View.VISIBLE
        // Outside edit and custom modes, users without Pro see a locked icon that opens the
        // purchase screen instead of the editor.
        if (!intent.hasExtra(IS_EDIT_MODE) && !intent.hasExtra(IS_CUSTOM)
            && !Money.isProEnabled(this)
        ) {
            binding.atsExercisesEdit.setImageResource(R.drawable.ats_edit_locked)
            binding.atsExercisesEdit.setOnClickListener {
                MoneyActivity.start(this@TrainingStartActivity)
            }
        } else {
            binding.atsExercisesEdit.setImageResource(R.drawable.ats_edit)
            binding.atsExercisesEdit.setOnClickListener {
                // Edit mode opens the full editor; every other mode opens the plain one, and both
                // receive the current exercises and the three times.
                if (intent.hasExtra(IS_EDIT_MODE)) {
                    TrainingSortActivity.editWorkoutFullMode(
                        this@TrainingStartActivity,
                        workout.exercies, workout.timePrepare, workout.timeDo, workout.timeRest
                    )
                } else {
                    TrainingSortActivity.editWorkout(
                        this@TrainingStartActivity,
                        workout.exercies, workout.timePrepare, workout.timeDo, workout.timeRest
                    )
                }
            }
        }
    }

    private fun checkTrainingHarder() {
        // Difficulty adjustment applies only to custom, complex and adding workouts; edit mode
        // returns here untouched.
        if (!(intent.hasExtra(IS_CUSTOM) || intent.hasExtra(IS_COMPLEX) || intent.hasExtra(
                IS_ADDING_WORKOUT
            ))
        ) return
        setTrainingHarder()
    }

    private fun setTopView(name: String, name2: String, img1: Int, img2: Int?) {
        this.name = name
        binding.stProgram.text = name
        // An empty secondary name hides the second line instead of leaving a blank row.
        if (name2.isEmpty()) {
            binding.atsTopText2.visibility = View.GONE
        } else {
            binding.atsTopText2.visibility = View.VISIBLE
            binding.atsTopText2.text = name2
        }
        binding.atsImg1.setImageResource(img1)
        // A null second image hides its view; adding workouts always pass null here.
        if (img2 != null) {
            binding.atsImg2.visibility = View.VISIBLE
            binding.atsImg2.setImageResource(img2)
        } else binding.atsImg2.visibility = View.GONE
    }

    private fun initStaringData() {
        /*Custom workout*/if (intent.hasExtra(IS_CUSTOM)) {
            // A missing exercises extra falls back to an empty string for the Workout to parse.
            workout = Workout(this, intent.extras?.getString(EXERCISES, "") ?: "")
            binding.astTopHard.setImageResource(HardIcon.getBordered(workout.hard))
            binding.atsExercisesEdit.visibility = View.GONE
            val name = getString(R.string.customProgram)
            setTopView(
                name,
                "",
                ComplexInfo.programBG(-1),
                ComplexInfo.getIcon(-1)
            )
        }

        /*predefined complexes*/if (intent.hasExtra(IS_COMPLEX)) {
            // A missing id falls back to 1 both here and in each later ccid lookup.
            ct = ComplexTrain(this, intent.extras?.getInt(CID) ?: 1)
            // Runs before the Workout copies tready, tdo and trest, so any adjustment made by this
            // call reaches the screen.
            ct?.updateTimeIfCustom()
            val complex = Complex(this, ct?.ccid ?: 1)
            workout = Workout(this, ct!!.tready, ct!!.tdo, ct!!.trest, 1, ct!!.exercises)
            workout.workoutId = ct?.workout_id ?: 0
            workout.hard = ct?.hard ?: 0
            binding.astTopHard.setImageResource(HardIcon.getBordered(workout.hard))
            binding.atsExercisesEdit.visibility =  if (ct?.canBeEdited() == true) View.GONE else View.VISIBLE
            canEditWorkoutPro =  ct?.canBeEdited() == true
            val name = Complex.getName(this, complex.name, ct?.ccid ?: 1)
            setTopView(
                name, ct?.shortName ?: "",
                ComplexInfo.programBG(ct?.ccid ?: 1),
                ComplexInfo.getIcon(ct?.ccid ?: 1)
            )
            // Only three pairs of workout ids get a description: 1..2 uses entry 1 and enables
            // show-more, 15..16 uses entry 2 and 29..30 uses entry 3; any other id leaves the
            // description empty and hidden.
            if (ct?.workout_id in 1..2) {
                description = Complex.getDescr(this, "", 1)
                descriptionShowMore = true
            } else if (ct?.workout_id in 15..16) {
                description = Complex.getDescr(this, "", 2)
            } else if (ct?.workout_id in 29..30) {
                description = Complex.getDescr(this, "", 3)
            }
            Log.d("sosme", ">>____" + ct?.ccid +description)
        }

        /*Edit mode*/if (intent.hasExtra(IS_EDIT_MODE)) {
            // Edit mode rebuilds the Workout from the stored complex just as complex mode does,
            // but it does not call updateTimeIfCustom.
            ct = ComplexTrain(this, intent.extras?.getInt(CID) ?: 1)
            val complex = Complex(this, ct?.ccid ?: 1)
            workout = Workout(this, ct!!.tready, ct!!.tdo, ct!!.trest, 1, ct!!.exercises)
            workout.hard = ct?.hard ?: 0
            workout.workoutId = ct?.workout_id ?: 0
            /*
             * Setting edit mode
             */binding.stStart.text = getString(R.string.save)
            binding.stCirclesL.visibility = View.GONE
            binding.astTopHard.visibility = View.GONE
            binding.stHard.setImageResource(HardIcon.getBordered(workout.hard))
            title = getString(R.string.edit)
            binding.atsExercisesEdit.visibility = if (ct?.canBeEdited() == true) View.GONE else View.VISIBLE
            canEditWorkoutPro =  ct?.canBeEdited() == true
            // Opening this screen in edit mode is recorded with ReviewAction as a created workout.
            ReviewAction.activityHappenned(
                this,
                ReviewAction.ActivityType.WORKOUT_CREATED
            )
            val name = complex.name
            val cName = Complex.getName(this, name, ct?.ccid ?: 1)
            setTopView(
                cName,
                ct?.shortName ?: "",
                ComplexInfo.programBG(ct?.ccid ?: 1),
                ComplexInfo.getIcon(ct?.ccid ?: 1)
            )
        }
        if (intent.hasExtra(IS_START_ENABLED)) {
            val b = intent.extras
            if (b != null) {
                // The extra must be present and true; only then is the separate start button shown
                // beside Save.
                if (b.getBoolean(IS_START_ENABLED, false)) {
                    binding.stStartStart.visibility = View.VISIBLE
                }
            }
        }
        if (intent.hasExtra(IS_ADDING_WORKOUT)) {
            // A missing id falls back to -1 before loading the adding workout.
            val addingWorkout = AddingWorkout(this, intent.extras?.getInt(IS_ADDING_WORKOUT) ?: -1)
            workout = Workout(this, addingWorkout)
            workout.workoutId = addingWorkout.workoutId
            description = addingWorkout.description
            // For adding workouts, editing rights depend only on Pro status, not on the workout
            // itself.
            canEditWorkoutPro = Money.isProEnabled(this)
            binding.astTopHard.setImageResource(HardIcon.getBordered(workout.hard))
            binding.atsExercisesEdit.visibility = if (Money.isProEnabled(this)) View.GONE else View.VISIBLE
            setTopView(
                addingWorkout.name,
                "",
                addingWorkout.icon,
                null
            )
        }
    }

    private fun setLockedMode() {
        // A locked workout blurs the exercise list and swaps the start button for one that opens
        // the purchase screen.
        if (isWorkoutLocked) {
            binding.atsExercisesListBlur.visibility = View.VISIBLE
            binding.stStart.visibility = View.GONE
            binding.stStartPro.visibility = View.VISIBLE
            binding.stStartPro.setOnClickListener { MoneyActivity.start(this@TrainingStartActivity) }
        } else binding.atsExercisesListBlur.visibility = View.GONE
    }

    /*Description*/
    private fun setDescription() {
        if (description.isEmpty()) {
            binding.atsDescr.visibility = View.GONE
        } else {
            binding.atsDescr.visibility = View.VISIBLE
            binding.atsDescrText.text = description
            // Both branches hide the more button, so only the description text itself is shown.
            if (descriptionShowMore) {
                binding.atsDescrMore.visibility = View.GONE
                binding.atsDescrMore.setOnClickListener { v: View? -> }
            } else binding.atsDescrMore.visibility = View.GONE
        }
    }
    /*Training Harder*/
    private fun setTrainingHarder() {
        // A zero coefficient means no adjustment and skips the snackbar entirely.
        harder = TrainingHarder.getHardCoeff(this)
        if (harder == 0) return
        // The sum is clamped so timeDo ends at exactly 20 whenever it would drop below: with
        // timeDo 30 and harder -15, harder becomes -10 and timeDo becomes 20; with timeDo 20 and
        // any negative coefficient, harder becomes 0.
        if (workout.timeDo + harder < 20) {
            harder = (workout.timeDo - 20) * -1
        }
        workout.timeDo = workout.timeDo + harder
        workout.setTimesHardType(harder)
        // The message joins two strings, picking the positive wording only when harder is above 0.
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
                // Cancel reverses both the time change and the per-type adjustment by the same
                // harder amount, redraws, and stores a zero coefficient.
                workout.timeDo = workout.timeDo - harder
                workout.setTimesHardType(-harder)
                setTimeData()
                TrainingHarder.setHardCoeff(this@TrainingStartActivity, 0)
            }
            .show()
    }

    private fun setTimeData() {
        // Total exercise count is exercises times circles, for example 8 exercises in 3 circles
        // shows 24.
        binding.stActNum.text = String.format(Locale.US, "%d", workout.exercisesCount * workout.circles)
        // When the workout has differing times the single do-time row is hidden.
        binding.stDoL.visibility =
            if (workout.hasDifferentTime) View.GONE else View.VISIBLE

        /*Exercises count an time*/
        binding.stLength.text = Utils.getTimeWrite(workout.workoutTime)
        binding.stCalories.text = getCalory(workout)
        /*Time circles*/
        setTimeDo()
        setTimeRest()
        setTimePrepare()
        setCircles()
        // Redraws the exercise list so it reflects the current times and the lock state.
        SpinnerShower.showResult(this, binding.atsExercisesList, workout, name, isWorkoutLocked)
    }

    /*Time rest modifier*/
    private fun setTimeRest() {
        // Renders the number in the large style followed by the seconds label in body style; the
        // other two time setters follow the same pattern.
        binding.stRest.text = MUtils2.setSpan(
            this,
            workout.timeRest.toString(),
            R.style.NumberBig_Home,
            getString(R.string.ShowSpinnerSec),
            R.style.Body
        )
    }

    /*Time do modifier*/
    private fun setTimeDo() {
        binding.stDo.text = MUtils2.setSpan(
            this,
            java.lang.String.valueOf(workout.timeDo),
            R.style.NumberBig_Home,
            getString(R.string.ShowSpinnerSec),
            R.style.Body
        )
    }

    /*Time prepare modifier*/
    private fun setTimePrepare() {
        binding.stPrepare.text = MUtils2.setSpan(
            this,
            java.lang.String.valueOf(workout.timePrepare),
            R.style.NumberBig_Home,
            getString(R.string.ShowSpinnerSec),
            R.style.Body

        )
    }

    private fun setHardModifier() {
        // The difficulty stepper is visible only in edit mode, though its listeners are attached
        // in every mode.
        if (intent.hasExtra(IS_EDIT_MODE)) {
            binding.stHardL.setVisibility(View.VISIBLE)
        } else {
            binding.stHardL.setVisibility(View.GONE)
        }

        /*Hard modifier*/
        binding.stHardMinus.setOnClickListener { v: View? ->
            if (workout.hard > 1) workout.hard -= 1
            binding.stHard.setImageResource(HardIcon.getBordered(workout.hard))
        }
        binding.stHardPlus.setOnClickListener { v: View? ->
            if (workout.hard < 3) workout.hard += 1
            binding.stHard.setImageResource(HardIcon.getBordered(workout.hard))
        }
    }

    private fun setClickers() {
        /*Time prepare modifier*/
        binding.stPrepareMinus.setOnClickListener { view: View? ->
            if (workout.timePrepare <= 0) return@setOnClickListener
            val time = workout.workoutTime
            // Times change in steps of 5 seconds; decreasing is blocked once prepare is at or
            // below 0.
            workout.timePrepare -= 5
            workout.setTimes(false)
            setTimePrepare()
            AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
        }
        binding.stPreparePlus.setOnClickListener { view: View? ->
            val time = workout.workoutTime
            workout.timePrepare += 5
            workout.setTimes(false)
            setTimePrepare()
            AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
        }
        /*Time do modifier*/
        binding.stDoMinus.setOnClickListener { view: View? ->
            if (workout.timeDo <= 10) return@setOnClickListener
            val time = workout.workoutTime
            val cal = workout.calories
            workout.timeDo -= 5
            // Only the do-time handlers pass true to setTimes; prepare, rest and circle changes
            // pass false.
            workout.setTimes(true)
            setTimeDo()
            AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
            // Do-time changes also affect calories, so the old value is captured and animated;
            // prepare and rest changes leave the calorie text alone.
            AnimateHelper.animateTextCalories(binding.stCalories, cal.toInt(), workout.calories.toInt())
            SpinnerShower.showResult(this, binding.atsExercisesList, workout, name, isWorkoutLocked)
        }
        binding.stDoPlus.setOnClickListener { view: View? ->
            val time = workout.workoutTime
            val cal = workout.calories
            workout.timeDo += 5
            workout.setTimes(true)
            setTimeDo()
            AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
            AnimateHelper.animateTextCalories(binding.stCalories, cal.toInt(), workout.calories.toInt())
            SpinnerShower.showResult(this, binding.atsExercisesList, workout, name, isWorkoutLocked)
        }
        /*Time rest modifier*/
        binding.stRestMinus.setOnClickListener { view: View? ->
            if (workout.timeRest <= 0) return@setOnClickListener
            val time = workout.workoutTime
            workout.timeRest -= 5
            workout.setTimes(false)
            setTimeRest()
            AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
            SpinnerShower.showResult(this, binding.atsExercisesList, workout, name, isWorkoutLocked)
        }
        binding.stRestPlus.setOnClickListener { view: View? ->
            val time = workout.workoutTime
            workout.timeRest += 5
            workout.setTimes(false)
            setTimeRest()
            AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
            SpinnerShower.showResult(this, binding.atsExercisesList, workout, name, isWorkoutLocked)
        }
        /*Circles*/
        binding.stCirclesMinus.setOnClickListener { view: View? ->
            if (workout.circles > 1) {
                val time = workout.workoutTime
                val cal = workout.calories
                workout.circles -= 1
                workout.setTimes(false)

                setCircles()
                AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
                AnimateHelper.animateTextCalories(
                    binding.stCalories,
                    cal.toInt(),
                    workout.calories.toInt()
                )
                // The circle count was already decremented, so the old total is rebuilt with
                // circles + 1, for example 8 exercises going from 3 to 2 circles animates 24 to
                // 16.
                AnimateHelper.animateTextTimeSimple(
                    binding.stActNum,
                    (workout.exercisesCount) * (workout.circles + 1),
                    (workout.exercisesCount) * workout.circles
                )
                // customHard drops by one only when it is above workout.hard and the new circle
                // count falls under that level's threshold: fewer than 3 circles at hard 1, or
                // fewer than 2 at hard 2. Example: hard 1, customHard 2, circles 3 to 2 gives
                // customHard 1.
                if (customHard <= workout.hard
                    || (workout.hard != 1 || workout.circles >= 3)
                    && (workout.hard != 2 || workout.circles >= 2)
                ) return@setOnClickListener
                customHard -= 1
                binding.astTopHard.setImageResource(HardIcon.getBordered(customHard))
            }
        }
        binding.stCirclesPlus.setOnClickListener { view: View? ->
            val time = workout.workoutTime
            val cal = workout.calories
            workout.circles += 1
            workout.setTimes(false)
            setCircles()
            AnimateHelper.animateTextTime(binding.stLength, time, workout.workoutTime)
            AnimateHelper.animateTextCalories(binding.stCalories, cal.toInt(), workout.calories.toInt())
            AnimateHelper.animateTextTimeSimple(
                binding.stActNum,
                (workout.exercisesCount) * (workout.circles - 1),
                (workout.exercisesCount) * workout.circles
            )
            // Every added circle raises the displayed difficulty by one until it reaches 3.
            if (customHard >= 3) return@setOnClickListener
            customHard += 1
            binding.astTopHard.setImageResource(HardIcon.getBordered(customHard))
        }
        /*Start*/
        binding.stStart.setOnClickListener { view: View? ->
            if (intent.hasExtra(IS_EDIT_MODE)) {
                ct?.setData(workout)
                ct?.save()
            } else {
                startActivity(MTrain.initWorkout(this, workout))
            }
            finish()
        }
        binding.stStartStart.setOnClickListener { view: View? ->
            startActivity(MTrain.initWorkout(this, workout))
            finish()
        }
    }

    private fun setCircles() {
        binding.stCircles.text = workout.circles.toString()
    }

    override fun finish() {
        // Every exit path, including back, home, delete and start, passes through here, so the
        // close transition is applied once per exit.
        super.finish()
        overrideClose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored, whatever the result code.
        if (data != null) {
            // Two request codes are accepted, each reading its exercise list from a different
            // extra key; both reparse the list and refresh every displayed value.
            if (requestCode == 432) {
                val list = data.getStringExtra("EXERCISES_LIST")
                if (list != null) {
                    workout.parseExercises(list)
                    setTimeData()
                }
            }
            if (requestCode == 123) {
                val exercises = data.getStringExtra(EXERCISES)
                if (exercises != null) {
                    workout.parseExercises(exercises)
                    setTimeData()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_training_start, menu)
        // Visibility comes from the flags set in setTopMenu, which re-runs this method through
        // invalidateOptionsMenu.
        menu.findItem(R.id.menu_delete_workout).isVisible = topMenuDeleteVisible
        menu.findItem(R.id.menu_faq).isVisible = topMenuFaqVisible
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        if (item.itemId == R.id.menu_delete_workout) {
            // Missing ids fall back to -1 before the delete call, and the screen closes
            // afterwards.
            ComplexTrainDelete.delete(this, ct?.ccid ?: -1, ct?.workout_id ?: -1)
            finish()
            return true
        }
        if (item.itemId == R.id.menu_faq) {

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val IS_CUSTOM = "isCUSTOM"

        fun startCustomWorkoutA(activity: Activity, exercises: String) {
            val intent = Intent(activity, TrainingStartActivity::class.java)
            intent.putExtra(IS_CUSTOM, true)
            intent.putExtra(EXERCISES, exercises)
            // Uses the same key as the CID constant, so custom workouts carry -1 as their complex
            // id.
            intent.putExtra("CID", -1)
            activity.startActivity(intent)
            activity.overrideOpen()
        }

        fun startNextWorkoutA(activity: Activity) {
            // Resolves the active training of the active complex and opens it in complex mode;
            // this builds the same intent as startNextWorkout.
            val cid = Complex.getActiveTrain(activity, Complex.getActiveComplex(activity))
            val i = Intent(activity, TrainingStartActivity::class.java)
            i.putExtra(IS_COMPLEX, true)
            i.putExtra(CID, cid)
            activity.startActivity(i)
            activity.overrideOpen()
        }

        fun startAddingWorkout(activity: Activity, addingWorkoutId: Int, isLocked: Boolean) {
            val i = Intent(activity, TrainingStartActivity::class.java)
            // The id is stored under the mode key itself, so the presence of IS_ADDING_WORKOUT
            // both selects adding mode and carries the workout id.
            i.putExtra(IS_ADDING_WORKOUT, addingWorkoutId)
            i.putExtra(IS_ADDING_WORKOUT_LOCKED, isLocked)
            activity.startActivity(i)
            activity.overrideOpen()
        }

        const val IS_EDIT_MODE = "isEDITMODE"

        /**
         * Opens edit mode and also enables the separate start button.
         */
        fun startEditModeWithStart(activity: Activity, complexID: Int) {
            val intent = Intent(activity, TrainingStartActivity::class.java)
            intent.putExtra(IS_EDIT_MODE, true)
            intent.putExtra(CID, complexID)
            intent.putExtra(IS_START_ENABLED, true)
            activity.startActivity(intent)
            activity.overrideOpen()
        }

        fun startNextWorkout(activity: Activity) {
            val cid = Complex.getActiveTrain(activity, Complex.getActiveComplex(activity))
            startWorkout(activity, cid)
        }

        private fun startWorkout(activity: Activity, complexID: Int) {
            val intent = Intent(activity, TrainingStartActivity::class.java)
            intent.putExtra(IS_COMPLEX, true)
            intent.putExtra(CID, complexID)
            activity.startActivity(intent)
            activity.overrideOpen()
        }

        fun startWorkoutByProgram(activity: Activity, programId: Int) {
            // Same as startWorkout, except the active training is resolved for the given program
            // instead of the active complex.
            val cid = Complex.getActiveTrain(activity, programId)
            val intent = Intent(activity, TrainingStartActivity::class.java)
            intent.putExtra(IS_COMPLEX, true)
            intent.putExtra(CID, cid)
            activity.startActivity(intent)
            activity.overrideOpen()
        }

        fun startEditMode(activity: Activity, complexID: Int) {
            val intent = Intent(activity, TrainingStartActivity::class.java)
            intent.putExtra(IS_EDIT_MODE, true)
            intent.putExtra(CID, complexID)
            activity.startActivity(intent)
            activity.overrideOpen()
        }

        const val IS_ADDING_WORKOUT = "IS_ADDING_WORKOUT"
        const val IS_ADDING_WORKOUT_LOCKED = "IS_ADDING_WORKOUT_LOCKED"
        const val IS_COMPLEX = "isCOMPLEX"
        const val CID = "CID"

        fun getCalory(workout: Workout): String {
            // Shows calories with a tilde and the fraction dropped, for example 123.9 becomes "~
            // 123".
            return "~ " + workout.calories.toInt()
        }

        const val EXERCISES = "EXERCISES"
        const val IS_START_ENABLED = "isStartEnabled"
    }
}
