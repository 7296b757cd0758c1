/*
 * Runs one guided workout screen: a short countdown, then each exercise stepped through MTrain's
 * phases with video or images, sound effects and spoken cues. Three Runnables on one main-looper
 * Handler drive it: countDown before the start, timerStep every 25 ms for the current step, and
 * timerRunnable every second for total workout time. Both timers subtract time recorded by
 * PauseActivity objects, so paused time is not counted. startStep advances MTrain and, at FINISH,
 * either loads the next exercise through startTrainingConnector or ends and saves the workout.
 * clearData cancels all runnables and releases speech, video and sounds before the screen leaves.
 */
package taltelin.mpilates

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import java.util.Locale
import kotlin.math.min
import taltelin.mpilates.classes.MSettings
import taltelin.mpilates.classes.ads.Ads
import taltelin.mpilates.classes.ads.FALogEvent
import taltelin.mpilates.classes.exercises.ExerciseData
import taltelin.mpilates.classes.exercises.MActivity
import taltelin.mpilates.classes.exercises.VideoPlayer
import taltelin.mpilates.classes.gfit.GFitHelper
import taltelin.mpilates.classes.training.DialogExitTrain
import taltelin.mpilates.classes.training.DialogSoundSettings
import taltelin.mpilates.classes.training.MTrain
import taltelin.mpilates.classes.training.PauseActivity
import taltelin.mpilates.classes.training.Sounds
import taltelin.mpilates.classes.training.TTS3
import taltelin.mpilates.databinding.ActivityTrainingBinding
import taltelin.mpilates.helpers.AnimateHelper
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.Utils

class Training : AppCompatActivity() {
    /**
     * Exercise whose media and texts are on screen; null until the first exercise is loaded, and
     * during REST it already holds the following exercise.
     */
    private var ma: MActivity? = null
    lateinit var sounds: Sounds
    lateinit var tts: TTS3
    private lateinit var videoPlayer: VideoPlayer
    private lateinit var ms: MSettings

    var ads: Ads? = null

    lateinit var timerHandler: Handler
    /**
     * Wall-clock start of the initial countdown; countDown starts the workout once more than
     * countLeft milliseconds have passed since it.
     */
    var countStart: Long = 0
    var countLeft = 6000

    private lateinit var binding: ActivityTrainingBinding

    lateinit var mt: MTrain
    /**
     * pa tracks the user's pauses: deltaA is paused time within the current step and deltaT is
     * paused time for the whole workout. Of pab only deltaT is read here.
     */
    lateinit var pa: PauseActivity
    lateinit var pab: PauseActivity
    /**
     * True until the countdown has been started, and set back to true when a stop cancels it, so
     * onResume starts it again.
     */
    private var needToStartFirstTime = true
    /**
     * Unpaused milliseconds into the step at the previous timerStep tick, so work seconds grow
     * only by the difference between ticks.
     */
    private var lastWorkMs: Long = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()


        ms = MSettings(this)
        requestedOrientation = if (ms.getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }


        pa = PauseActivity()
        pab = PauseActivity()


        ads = Ads(this)
        sounds = Sounds(this)
        tts = TTS3(this)

        tts.setNeedCheckVolume(true)
        tts.initTTS()

        videoPlayer = VideoPlayer(binding.tVideo, this)
        videoPlayer.playStartVideo()

        mt = MTrain(this, intent)
        // MTrain must exist before the check; when the workout has no exercises the activity
        // finishes here and timerHandler stays uninitialized.
        if (!checkTraining()) return

        timerHandler = Handler(Looper.getMainLooper())



        // Tapping the progress ring toggles pause only once the pause button is shown, which is
        // not the case during the countdown.
        binding.tProgressViewL.setOnClickListener {
            if (binding.tPause.visibility == View.VISIBLE) {
                if (pa.onPause)
                    setStart()
                else setPause()
            }
        }
        binding.tNext.setOnClickListener {
            // Skips the rest of the current step: the pending tick is removed first so only one
            // timerStep loop stays posted.
            timerHandler.removeCallbacks(timerStep)
            startStep()
        }
        binding.tPause.setOnClickListener {
            if (pa.onPause) setStart() else setPause()
        }
        binding.tVideoL.setOnClickListener {
            if (mt.willShowExerciseInfo())
                ExerciseDataViewer.startFromTraining(
                    this,
                    mt.workout.exercisesCodesOnly,
                    mt.getCurrentExerciseAndNext()
                )
        }

        binding.tExerciseInfo.setOnClickListener {
            if (mt.willShowExerciseInfo())
                ExerciseDataViewer.startFromTraining(
                    this,
                    mt.workout.exercisesCodesOnly,
                    mt.getCurrentExerciseAndNext()
                )
        }
        binding.tExit.setOnClickListener {
            exitTraining()
        }
        binding.tSound.setOnClickListener {
            // After the dialog reports a change, both sound effects and speech reread their on/off
            // settings.
            DialogSoundSettings(
                this,
                object : DialogSoundSettings.DialogSoundSettingsResult {
                    override fun result() {
                        sounds.updateWorkoutUseSounds()
                        tts.updateWorkoutUseSounds()
                    }
                })
        }
    }

    private val timerStep = object : Runnable {
        override fun run() {
            // Milliseconds spent in the current step, excluding pauses; pa.deltaA is reset to 0 by
            // startStep, so it never carries over from a previous step.
            val msPassedAfterPause = System.currentTimeMillis() - mt.startStepTime - pa.deltaA
            val tt = (msPassedAfterPause / 1000).toInt()
            binding.tTimePassed.text = String.format(
                "%s/%s",
                Utils.getTimeWrite(mt.seconds),
                Utils.getTimeWrite(mt.getSecondsLeft(mt.getExerciseTimeLeft(tt)))
            )
            binding.tCalories.text = String.format(Locale.US, "%.1f", mt.consumedCalories)
            // Percent of the step that has passed: for a 30 s step at 15000 ms, 15000 / 10 / 30
            // gives 50.
            val perVal = ((msPassedAfterPause.toFloat().toInt() / 10f / mt.stepLength))
            binding.tProgressView.setValue(perVal.toInt())
            // The step ends on the first tick past its full length, so a 30 s step switches after
            // 30000 ms plus at most one 25 ms tick.
            if (msPassedAfterPause > mt.stepLength * 1000) {
                timerHandler.removeCallbacks(this)
                startStep()
            } else {
                setTime(tt, mt.stepLength, false)
                if (mt.isWorkingNow) {
                    // work time advances by the unpaused time elapsed since the previous tick
                    mt.workSeconds += (msPassedAfterPause - lastWorkMs) / 1000f
                    // The ten-second warning is spoken only for steps of at least 20 seconds; each
                    // spoken cue has its own flag in MTrain so it fires once per step.
                    if ((mt.stepLength - tt <= 10) && (mt.stepLength >= 20) && mt.canSpeak10Sec) {
                        tts.speak10Sec()
                        mt.canSpeak10Sec = false
                    }
                    if ((mt.stepLength - tt <= 3) && mt.canSpeak3Sec) {
                        tts.speakSec("3")
                        mt.canSpeak3Sec = false
                    }
                    if ((mt.stepLength - tt <= 2) && mt.canSpeak2Sec) {
                        tts.speakSec("2")
                        mt.canSpeak2Sec = false
                    }
                    if ((mt.stepLength - tt <= 1) && mt.canSpeak1Sec) {
                        tts.speakSec("1")
                        mt.canSpeak1Sec = false
                    }

                }
                lastWorkMs = msPassedAfterPause
                // Not reposted after the step ends; startStep posts a fresh loop for the next
                // step.
                timerHandler.postDelayed(this, 25)
            }
        }
    }
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            // Total workout seconds: elapsed time since startTime minus both pause totals, plus
            // restoredTime from MTrain. For 65000 ms elapsed with 5000 ms paused and restoredTime
            // 0, seconds is 60.
            mt.seconds =
                ((System.currentTimeMillis() - mt.startTime - pa.deltaT - pab.deltaT) / 1000).toInt() + mt.restoredTime
            timerHandler.postDelayed(this, 1000)
        }
    }
    private val countDown: Runnable = object : Runnable {
        override fun run() {
            val delta = System.currentTimeMillis() - countStart
            // countLeft is 6000, so the workout begins a second after the five-second number run
            // shown below.
            if (delta > countLeft) {
                binding.tProgressView.setValue(100)
                binding.tTime.clearAnimation()
                setTime(5, 5, true)
                timerHandler.removeCallbacks(this)
                startWorkout()
            } else {
                // With 50 ms polling this plays near the end of each of the first five seconds,
                // when the remainder of delta lies in its last 50 ms.
                if (delta % 1000 >= 950 && delta <= 5000) sounds.playSound(Sounds.Step.countdown)
                binding.tProgressView.setValue(min(delta / 5000f * 100, 100f).toInt())
                // Shows 5 minus the whole seconds passed: at delta 2500 it shows 3, and between
                // 5000 and 6000 it shows 0, which setTime blanks.
                setTime(5 - (delta / 1000).toInt(), 5, true)
                AnimateHelper.animateTextTime(this@Training, binding.tTime)
                timerHandler.postDelayed(this, 50)
            }
        }
    }


    private fun checkTraining(): Boolean {
        // Nothing to run: release players and close before any timer exists.
        if (mt.workout.exercisesCount == 0) {
            clearData()
            finish()
            return false
        }
        return true
    }

    private fun countDownTimer() {
        // Exit, next, pause and info controls stay hidden until startWorkout shows them, which is
        // how other handlers tell the countdown phase apart.
        binding.tTitle.visibility = View.INVISIBLE
        binding.tExit.visibility = View.INVISIBLE
        binding.tCalories.text = String.format(Locale.US, "%.1f", mt.consumedCalories)
        binding.tTimePassed.text = String.format(
            "%s/%s",
            Utils.getTimeWrite(mt.seconds),
            Utils.getTimeWrite(mt.getSecondsLeft(mt.getExerciseTimeLeft(0)))
        )
        setExercisesText()
        binding.tExerciseInfo.visibility = View.INVISIBLE
        binding.tNext.visibility = View.GONE
        binding.tPause.visibility = View.GONE
        countStart = System.currentTimeMillis()
        timerHandler.postDelayed(countDown, 0)
    }

    private fun exitTraining() {
        // Under one second of counted work the session is dropped without asking or saving;
        // otherwise a dialog asks first and saves on confirmation.
        if (mt.workSeconds < 1f) {
            // nullState marks the workout as abandoned, so a later stop also runs clearData.
            mt.nullState = true
            finishWorkout(saveTrainig = false, isFullyCompleted = false)
            finish()
        } else {
            DialogExitTrain.init(this) {
                mt.nullState = true
                finishWorkout(saveTrainig = true, isFullyCompleted = false)
            }
        }
    }

    private fun finishWorkout(saveTrainig: Boolean, isFullyCompleted: Boolean) {
        // Runs in both cases; on the unsaved path the caller closes the screen with finish, on the
        // saved path finishFurther closes it.
        clearData()
        if (saveTrainig) {
            FALogEvent.logEventWCompl(
                this, mt.trainId,
                ms.getOrientation(),
                isFullyCompleted
            )
            mt.saveTraining()
            GFitHelper.addAction(
                this,
                GFitHelper.TypeAction.INSERT_ACTIVITY,
                mt.startTimeForFB,
                mt.seconds,
                mt.consumedCalories
            )
            TrainingDone.start(
                this,
                mt.seconds,
                mt.currentExercise + 1,
                mt.consumedCalories,
                mt.trainId
            )
            // Uses the forward animation and skips the overridden finish, since clearData has
            // already run above.
            finishFurther()
        }
    }

    private fun lifecyclePause() {
        // Stopping the activity pauses an unfinished workout unless it is already paused.
        // A running initial countdown is cancelled instead and started again on the next resume.
        if (binding.tPause.visibility != View.VISIBLE && !needToStartFirstTime) {
            timerHandler.removeCallbacks(countDown)
            needToStartFirstTime = true
        } else if (!mt.trainFinished) if (!pa.onPause) setPause()
        tts.stopSpeak()
        sounds.stop()
        if (mt.nullState) clearData()
    }

    private fun setExercisesText() {
        // With several circles the caption shows circle and position in it: with 5 exercises per
        // circle and currentExercise 7 it reads 2: 3/5.
        if (mt.workout.circles > 1) {
            binding.tTrFrom.text = String.format(
                Locale.US,
                "%d: %d/%d",
                mt.currentExercise / mt.normalExercisesCount + 1,
                mt.currentExercise % mt.normalExercisesCount + 1,
                mt.normalExercisesCount
            )
        } else {
            binding.tTrFrom.text = String.format(
                Locale.US,
                "%d/%d",
                mt.currentExercise + 1,
                mt.normalExercisesCount
            )
        }
    }

    private fun setPause() {
        AnimateHelper.pauseAnimationOn(this, binding.tPause)
        AnimateHelper.hideButtonScale(this, binding.tNext)
        binding.tStatus.setText(R.string.paused)
        // pa.paused records the pause start so deltaA and deltaT grow; both timers are removed so
        // no tick runs while paused.
        pa.onPause = true
        pa.paused()
        tts.stopSpeak()
        videoPlayer.pause()
        timerHandler.removeCallbacks(timerStep)
        timerHandler.removeCallbacks(timerRunnable)
    }

    private fun setSides(side: Int) {
        // side 0 hides the label; 1 or 2 shows which side of a two-sided exercise is being done.
        if (side == 0) binding.tSides.visibility = View.GONE else {
            binding.tSides.visibility = View.VISIBLE
            binding.tSides.text = String.format(
                Locale.US,
                "%s: %d/2",
                getString(R.string.side),
                side
            )
        }
    }

    private fun setStart() {
        AnimateHelper.pauseAnimationOff(this, binding.tPause)
        AnimateHelper.showButtonScale(this, binding.tNext)
        setStatus()
        pa.onPause = false
        pa.play()
        // Speech was stopped by setPause, so the exercise text is spoken again if the pause came
        // during preparation or work.
        if (mt.currentStep == MTrain.Steps.PREPARE || mt.currentStep == MTrain.Steps.DO) {
            if (ma != null) tts.setTextAndSpeak(ma!!.name, ma!!.descr, ma!!.breath)
        }
        videoPlayer.play()
        // Both loops restart at once; their elapsed times stay right because pa.play accounts for
        // the paused interval.
        timerHandler.postDelayed(timerStep, 0)
        timerHandler.postDelayed(timerRunnable, 0)
    }

    private fun setStatus() {
        val status: String = when (mt.currentStep) {
            MTrain.Steps.PREPARE -> getString(R.string.t_getready)
            MTrain.Steps.DO -> getString(R.string.t_doactivity)
            MTrain.Steps.SWITCH_SIDE -> getString(R.string.tChangeSide)
            MTrain.Steps.DO_OTHER_SIDE -> getString(R.string.t_otherleg)
            MTrain.Steps.REST -> getString(R.string.t_rest)
            MTrain.Steps.STARTING -> getString(R.string.t_getready)
            else -> ""
        }
        AnimateHelper.animateTextChange(binding.tStatus, status)
    }

    /**
     * shortMode is the countdown layout with a bare number and 0 shown as blank; otherwise it
     * reads as elapsed of total, such as 12''/30''.
     */
    private fun setTime(seconds: Int, from: Int, shortMode: Boolean) {
        if (shortMode) {
            binding.tTimeFrom.visibility = View.GONE
            if (seconds == 0) binding.tTime.text = "" else binding.tTime.text =
                seconds.toString()
        } else {
            binding.tTime.text = String.format(Locale.US, "%d''", seconds)
            binding.tTimeFrom.text = String.format(Locale.US, "/%d''", from)
            binding.tTimeFrom.visibility = View.VISIBLE
        }
    }

    private fun setTitle(text: String) {
        AnimateHelper.animateTextChange(binding.tTitle, text)
    }

    private fun showRest() {
        binding.tVideo.visibility = View.VISIBLE
        binding.tImg.visibility = View.GONE

        videoPlayer.showVideoV(R.raw.vrest)

    }

    private fun showVideo() {
        if (ma != null) {
            // The switch-side step shows the other-side media of two-sided exercises; every other
            // step uses the main one.
            val photo: Int = if (mt.currentStep == MTrain.Steps.SWITCH_SIDE && ma!!.sides == 2) {
                ma!!.photosOther
            } else {
                ma!!.photos
            }
            // Video exercises play in the video view; the rest are loaded as an image with Glide.
            if (ma?.videoType == ExerciseData.VideoType.video) {
                binding.tVideo.visibility = View.VISIBLE
                binding.tImg.visibility = View.GONE

                videoPlayer.showVideoV(photo)

            } else {
                binding.tVideo.visibility = View.GONE
                binding.tImg.visibility = View.VISIBLE
                Glide.with(this)
                    .load(photo)
                    .into(binding.tImg)
            }
        }
    }

    fun clearData() {
        // Each removal is guarded because timerHandler is lateinit and is not yet set when
        // clearData runs from checkTraining.
        try {
            timerHandler.removeCallbacks(timerStep)
        } catch (e: Exception) {
        }
        try {
            timerHandler.removeCallbacks(timerRunnable)
        } catch (e: Exception) {
        }
        try {
            timerHandler.removeCallbacks(countDown)
        } catch (e: Exception) {
        }

        tts.close()
        videoPlayer.releasePlayer()
        sounds.close()
    }

    private fun startStep() {
        // Nothing to step before the first exercise has been loaded by startTrainingConnector.
        if (ma == null) return
        mt.nextStep()
        // A new step starts with no paused time and no work time counted.
        pa.deltaA = 0
        lastWorkMs = 0
        binding.tProgressView.setValue(0)
        when (mt.currentStep) {
            MTrain.Steps.PREPARE -> {
                setStatus()
                showVideo()
                tts.setTextAndSpeak(ma!!.name, ma!!.descr, ma!!.breath)
                sounds.playSound(Sounds.Step.prepare)
                setSides(if (ma!!.sides == 1) 0 else 1)

                timerHandler.postDelayed(timerStep, 0)
            }
            MTrain.Steps.DO -> {
                setStatus()
                // Without a preparation phase the exercise starts here, so media and spoken
                // description that PREPARE would give are given now.
                if (mt.workout.timePrepare == 0) {
                    showVideo()

                    tts.setTextAndSpeak(ma!!.name, ma!!.descr, ma!!.breath)
                }
                sounds.playSound(Sounds.Step.work)
                setSides(if (ma!!.sides == 1) 0 else 1)

                timerHandler.postDelayed(timerStep, 0)
            }
            MTrain.Steps.SWITCH_SIDE -> {
                showVideo()
                setStatus()
                tts.otherSide()
                setSides(if (ma!!.sides == 1) 0 else 2)
                timerHandler.postDelayed(timerStep, 0)
            }
            MTrain.Steps.DO_OTHER_SIDE -> {
                sounds.playSound(Sounds.Step.otherSide)
                setStatus()
                setSides(if (ma!!.sides == 1) 0 else 2)
                timerHandler.postDelayed(timerStep, 0)
            }
            MTrain.Steps.REST -> {
                setStatus()
                sounds.playSound(Sounds.Step.rest)
                tts.doBreak()
                setSides(0)
                // The rest step already loads and shows the next exercise so the user sees what
                // comes; without one the generic rest video plays.
                if (mt.hasNextActivity()) {
                    ma = MActivity(
                        this,
                        mt.workout.exerIds.get(mt.nextExercise).toInt()
                    )
                    setTitle(getString(R.string.nextgo))
                    showVideo()
                } else {
                    showRest()
                }
                timerHandler.postDelayed(timerStep, 0)
            }
            MTrain.Steps.FINISH -> {
                setSides(0)
                tts.stopSpeak()
                // After the last exercise the workout is saved as fully completed; otherwise the
                // next exercise starts, and startTrainingConnector calls back into startStep.
                if (!mt.hasNextActivity()) {
                    finishWorkout(true, true)
                } else {
                    mt.moveToNextExercise()
                    startTrainingConnector()
                }
            }
            else -> {

            }
        }
    }

    private fun startTrainingConnector() {
        // Builds the exercise at currentExercise from the workout's id list; the cycle is set up
        // from its side count before the first step is taken.
        ma = MActivity(
            this,
            mt.workout.exerIds.get(mt.currentExercise).toInt()
        )
        setExercisesText()
        setTitle(ma!!.name)
        mt.startExerciseCycle(ma!!.sides)
        startStep()
    }

    private fun startWorkout() {
        binding.tTitle.visibility = View.VISIBLE
        binding.tExit.visibility = View.VISIBLE
        binding.tNext.visibility = View.VISIBLE
        binding.tPause.visibility = View.VISIBLE
        binding.tExerciseInfo.visibility = View.VISIBLE
        // Total-time counting starts only now, after the countdown, so the countdown is not part
        // of the workout time.
        mt.startTime = System.currentTimeMillis()
        startTrainingConnector()
        timerHandler.postDelayed(timerRunnable, 0)
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the base context with the app's chosen locale before any resources are read.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        // Any exit through finish releases the timers and players first and uses the backward
        // animation.
        clearData()
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    fun finishFurther() {
        super.finish()
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }

    override fun onBackPressed() {
        // Back behaves exactly like the exit button, including the confirmation dialog once work
        // has been counted.
        exitTraining()
    }

    override fun onDestroy() {
        clearData()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The countdown is started on the first resume of this instance, or again after a stop
        // cancelled it. Later resumes leave the paused state alone.
        if (needToStartFirstTime) {
            needToStartFirstTime = false
            countDownTimer()
        }
    }

    override fun onStop() {
        super.onStop()
        lifecyclePause()
    }


}
