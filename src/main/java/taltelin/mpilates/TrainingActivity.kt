/*
 * Runs a guided workout screen that plays a short countdown and then steps each exercise through
 * prepare, work, side switch, rest and finish stages. Three main-looper runnables drive it.
 * countDown ticks every 50 ms until startWorkout, timerStep ticks every 25 ms to time the current
 * stage and call startStep when it ends, and timerRunnable ticks every second to update the total
 * seconds. MTrain holds the step, exercise index and time counters, and pa holds the pause state
 * whose offsets every timer subtracts. onStop pauses the workout or cancels the countdown, and
 * clearData removes all three runnables and releases speech, video and sounds before the screen
 * closes.
 */
package taltelin.mpilates

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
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
import taltelin.mpilates.classes.training.DialogExerciseInfo
import taltelin.mpilates.classes.training.DialogExitTrain
import taltelin.mpilates.classes.training.DialogSoundSettings
import taltelin.mpilates.classes.training.MTrain
import taltelin.mpilates.classes.training.PauseActivity
import taltelin.mpilates.classes.training.Sounds
import taltelin.mpilates.classes.training.TTS3
import taltelin.mpilates.databinding.ActivityTrainingBinding
import taltelin.mpilates.helpers.AnimateHelper
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.Utils

class TrainingActivity : AppCompatActivity() {
    private var ma: MActivity? = null
    lateinit var mt : MTrain
    var ads: Ads? = null
    lateinit var tts: TTS3
    /**
     * Countdown length in milliseconds: countDown starts the workout only once more than 6000 ms
     * have passed, while beeps, the number shown and the progress bar all work on the first 5000
     * ms.
     */
    var countLeft = 6_000
    var countStart : Long = 0
    private lateinit var ms: MSettings
    lateinit var pa: PauseActivity
    lateinit var pab: PauseActivity
    lateinit var timerHandler: Handler
    /**
     * Stays true until onResume starts the countdown, and lifecyclePause sets it back to true when
     * the screen is stopped mid-countdown.
     */
    private var needToStartFirstTime = true
    /**
     * Step-relative elapsed milliseconds at the previous timerStep tick, reset to 0 by startStep
     * so work time only counts the difference inside the current step.
     */
    private var lastWorkMs: Long = 0
    lateinit var sounds: Sounds
    private lateinit var videoPlayer: VideoPlayer
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
    private lateinit var binding : ActivityTrainingBinding
    override fun onDestroy() {
        clearData()
        super.onDestroy()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Progress values set later are percentages from 0 to 100, for example from timerStep and
        // countDown.
        binding.tProgressView.setModeWithData(false, 0, 100)
        ms = MSettings(this)
        // An orientation setting of 2 locks landscape, and any other value locks portrait.
        requestedOrientation = if(ms.orientation == 2)
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        pa = PauseActivity()
        pab = PauseActivity()
        ads = Ads(this)
        sounds = Sounds(this)
        tts = TTS3(this)
        tts.needCheckVolume = true
        tts.initTTS()
        videoPlayer = VideoPlayer(binding.tVideo, this)
        videoPlayer.playStartVideo()
        mt = MTrain(this, intent)
        // When the workout has no exercises, the method returns before timerHandler and the click
        // listeners are set up, so clearData has to cope with a timerHandler that was never
        // initialised.
        if(!checkTraining()) return
        timerHandler = Handler(Looper.getMainLooper())


        // Tapping the progress area toggles pause only once the pause button is visible, which is
        // after the countdown has finished.
        binding.tProgressViewL.setOnClickListener{
            if(binding.tPause.visibility == View.VISIBLE) {
                if(pa.onPause) setStart()
                else setPause()
            }
        }
        binding.tNext.setOnClickListener{
            // Removes the pending tick first, because startStep posts a new timerStep, and two
            // loops would each end the step.
            timerHandler.removeCallbacks(timerStep)
            startStep()
        }
        binding.tPause.setOnClickListener{
            if(pa.onPause) setStart()
            else setPause()
        }
        binding.tVideoL.setOnClickListener{
            if(mt.willShowExerciseInfo())
                // Opens the viewer with the workout's exercise codes and the current and next
                // exercise from MTrain.
                ExerciseViewerActivity.startFromTraining(this, mt.workout.exercisesCodesOnly, mt.currentExerciseAndNext)
        }
        binding.tExerciseInfo.setOnClickListener{
            if(mt.willShowExerciseInfo())
                DialogExerciseInfo.init(this, ma)
        }
        binding.tExit.setOnClickListener{
            exitTraining()
        }
        binding.tSound.setOnClickListener {
            // After the sound dialog returns, both the effect sounds and the speech reread the
            // workout sound settings.
            DialogSoundSettings(this, object : DialogSoundSettings.DialogSoundSettingsResult{
                override fun result() {
                    sounds.updateWorkoutUseSounds()
                    tts.updateWorkoutUseSounds()
                }
            })
        }
        // Back behaves like the exit button, so leaving always goes through the same
        // save-or-discard decision.
        onBackPressedDispatcher.addCallback(this) {
            // Handle the back button event
            exitTraining()
        }
    }
    override fun onResume() {
        super.onResume()
        // The countdown runs on the first resume, and again after a stop during it. onStop pauses
        // a started workout, so later resumes stay paused until the user taps play.
        if(needToStartFirstTime) {
            needToStartFirstTime = false
            countDownTimer()
        }
    }
    private fun checkTraining() : Boolean{
        if(mt.workout.exercisesCount == 0){
            clearData()
            finish()
            return false
        }
        return true
    }
    /**
     * Hides the workout controls for the countdown, shows the starting calories and
     * elapsed/remaining time (computed with zero seconds into the exercise), then starts countDown
     * from the current clock.
     */
    private fun countDownTimer(){
        binding.tTitle.visibility = View.INVISIBLE
        binding.tExit.visibility = View.INVISIBLE
        binding.tSound.visibility = View.INVISIBLE
        binding.tExerciseInfo.visibility = View.INVISIBLE
        binding.tCalories.text = String.format(Locale.US, "%.1f", mt.getConsumedCalories())
        binding.tTimePassed.text = String.format("%s/%s",
            Utils.getTimeWrite(mt.seconds),
            Utils.getTimeWrite(mt.getSecondsLeft(mt.getExerciseTimeLeft(0))))
        setExercisesText()
        binding.tNext.visibility = View.GONE
        binding.tPause.visibility = View.GONE
        countStart = SystemClock.elapsedRealtime()
        timerHandler.postDelayed(countDown, 0)
    }
    /**
     * Called by countDown when it ends; sets mt.startTime as the base that timerRunnable measures
     * total seconds from, before loading the first exercise.
     */
    private fun startWorkout(){
        binding.tTitle.visibility = View.VISIBLE
        binding.tExit.visibility = View.VISIBLE
        binding.tSound.visibility = View.VISIBLE
        binding.tExerciseInfo.visibility = View.VISIBLE
        binding.tNext.visibility = View.VISIBLE
        binding.tPause.visibility = View.VISIBLE
        mt.startTime = SystemClock.elapsedRealtime()
        startTrainingConnector()
        timerHandler.postDelayed(timerRunnable, 0)
    }

    /**
     * 0 hides the side label; 1 or 2 shows it as the current side out of two.
     */
    private fun setSides(currentSide : Int){
        if(currentSide == 0) {
            binding.tSides.visibility = View.GONE
        }else{
            binding.tSides.visibility = View.VISIBLE
            binding.tSides.text = String.format(Locale.US, "%s: %d/2", getString(R.string.side), currentSide)
        }

    }
    private fun setTitle(title: String){
        AnimateHelper.animateTextChange(binding.tTitle, title)
    }
    private fun startTrainingConnector(){
        // Loads the exercise at the current index. startExerciseCycle is given its side count
        // before startStep calls mt.nextStep, so the new cycle's first step is chosen.
        ma = MActivity(this, mt.workout.exerIds[mt.currentExercise])
        setExercisesText()
        setTitle(ma!!.name)
        mt.startExerciseCycle(ma!!.sides)
        startStep()
    }
    private fun setExercisesText(){
        if(mt.workout.circles > 1){
            // With several circles the label reads circle: position/count; for example 5 exercises
            // per circle and currentExercise 7 give "2: 3/5".
            binding.tTrFrom.text = String.format(Locale.US, "%d: %d/%d",
                mt.currentExercise / mt.normalExercisesCount + 1,
                mt.currentExercise % mt.normalExercisesCount + 1,
                mt.normalExercisesCount)
        }else{
            binding.tTrFrom.text = String.format(Locale.US, "%d/%d",  mt.currentExercise + 1, mt.normalExercisesCount)
        }
    }
    /**
     * Advances MTrain to its next step, resets the per-step pause offset, work baseline and
     * progress bar, then sets up that step. Each timed branch posts timerStep, which calls
     * startStep again once the step's length has passed, so steps chain on their own.
     */
    private fun startStep(){
        if(ma == null) return
        mt.nextStep()
        pa.deltaA = 0L
        lastWorkMs = 0
        binding.tProgressView.setProgress(0)
        when(mt.currentStep){
            MTrain.Steps.PREPARE->{
                setStatus()
                showVideo()
                tts.setTextAndSpeak(ma!!.name, ma!!.descr, ma!!.breath)
                sounds.playSound(Sounds.Step.prepare)
                setSides(if(ma!!.sides != 1) 1 else 0)
                timerHandler.postDelayed(timerStep, 0)
            }
            MTrain.Steps.DO->{
                setStatus()

                // When a prepare stage runs, it has already shown the video and spoken the
                // exercise, so this branch repeats that only when the prepare time is 0.
                if(mt.workout.timePrepare == 0){// no prepare step
                    showVideo()// so showvideo too
                    tts.setTextAndSpeak(ma!!.name, ma!!.descr, ma!!.breath)
                }
                sounds.playSound(Sounds.Step.work)
                setSides(if(ma!!.sides != 1) 1 else 0)
                timerHandler.postDelayed(timerStep, 0)
            }
            MTrain.Steps.SWITCH_SIDE->{
                showVideo()//for other side
                setStatus()
                tts.otherSide()
                setSides(if(ma!!.sides != 1) 2 else 0)
                timerHandler.postDelayed(timerStep, 0)
            }
            MTrain.Steps.DO_OTHER_SIDE->{
                sounds.playSound(Sounds.Step.otherSide)
                setStatus()
                setSides(if(ma!!.sides != 1) 2 else 0)
                timerHandler.postDelayed(timerStep, 0)
            }
            // During rest, ma is switched to the next exercise so the screen previews it. The last
            // exercise shows the rest clip instead.
            MTrain.Steps.REST->{
                setStatus()
                sounds.playSound(Sounds.Step.rest)
                tts.doBreak()
                setSides(0)
                if(mt.hasNextActivity()) {
                    ma = MActivity(this, mt.workout.exerIds[mt.nextExercise])
                    setTitle(getString(R.string.nextgo))
                    showVideo()
                }
                else showRest()
                timerHandler.postDelayed(timerStep, 0)
            }
            // Posts no timer. It either finishes and saves the workout or moves to the next
            // exercise, whose startTrainingConnector calls startStep again.
            MTrain.Steps.FINISH->{
                setSides(0)
                tts.stopSpeak()
                if(!mt.hasNextActivity()) {
                    finishWorkout(true, true)
                    return
                }
                mt.moveToNextExercise()
                startTrainingConnector()
            }
            else->{
            }
        }
    }
    private fun setStatus(){
        // Steps without a label here get an empty status text.
        val text = when(mt.currentStep){
            MTrain.Steps.PREPARE->getString(R.string.t_getready)
            MTrain.Steps.DO->getString(R.string.t_doactivity)
            MTrain.Steps.SWITCH_SIDE->getString(R.string.tChangeSide)
            MTrain.Steps.DO_OTHER_SIDE->getString(R.string.t_otherleg)
            MTrain.Steps.REST->getString(R.string.t_rest)
            MTrain.Steps.STARTING->getString(R.string.t_getready)
            else->""
        }
        AnimateHelper.animateTextChange(binding.tStatus, text)
    }
    override fun onStop() {
        super.onStop()
        lifecyclePause()
    }

    private fun lifecyclePause(){
        // Three cases: during the countdown, ma is still null and the countdown has started, so
        // the countdown is cancelled and rearmed for the next resume. A running workout that is
        // not finished or paused gets paused. Otherwise only speech and sounds stop.
        if(ma == null && !needToStartFirstTime){
            // Leaving during the countdown cancels it; it starts again on the next resume.
            timerHandler.removeCallbacks(countDown)
            needToStartFirstTime = true
        }else if(!mt.trainFinished && !pa.onPause){
            setPause()
        }
        tts.stopSpeak()
        sounds.stop()
        // nullState is set by exitTraining, so an exit already confirmed releases the players when
        // the screen stops.
        if(mt.nullState){
            clearData()
        }
    }
    /**
     * Resumes after a pause: reposts both timers that setPause removed and restarts the video. It
     * speaks the exercise text again during prepare or work, because setPause stopped the speech.
     */
    private fun setStart(){
        binding.tPause.setImageResource(R.drawable.at_pause)
        AnimateHelper.showButtonScale(this, binding.tNext)
        setStatus()
        pa.onPause = false
        pa.play()
        if((mt.currentStep == MTrain.Steps.PREPARE
                    || mt.currentStep == MTrain.Steps.DO) && ma != null)
            tts.setTextAndSpeak(ma!!.name, ma!!.descr, ma!!.breath)
        videoPlayer.play()
        timerHandler.postDelayed(timerStep, 0)
        timerHandler.postDelayed(timerRunnable, 0)
    }
    /**
     * Removes both timers so neither the step progress nor the total seconds advance until
     * setStart reposts them.
     */
    private fun setPause(){
        binding.tPause.setImageResource(R.drawable.at_play)
        AnimateHelper.hideButtonScale(this, binding.tNext)
        binding.tStatus.setText(R.string.paused)
        pa.onPause = true
        pa.paused()
        tts.stopSpeak()
        videoPlayer.pause()
        timerHandler.removeCallbacks(timerStep)
        timerHandler.removeCallbacks(timerRunnable)
    }
    private fun clearData(){
        // Each removal is wrapped so clearData still reaches the releases below when timerHandler
        // was never initialised.
        try{timerHandler.removeCallbacks(timerStep)}catch (_ : Exception){}
        try{timerHandler.removeCallbacks(timerRunnable)}catch (_ : Exception){}
        try{timerHandler.removeCallbacks(countDown)}catch (_ : Exception){}
        tts.close()
        videoPlayer.releasePlayer()
        sounds.close()
    }
    /**
     * Without saving, this only releases resources. With saving, it logs the event, stores the
     * training, inserts it into Google Fit and opens the completion screen with the number of
     * exercises reached, currentExercise + 1.
     */
    private fun finishWorkout(saveTrainig: Boolean, isFullyCompleted: Boolean){
        clearData()
        if(saveTrainig){
            FALogEvent.logEventWCompl(this, mt.trainId, ms.orientation, isFullyCompleted)
            mt.saveTraining()

            GFitHelper.addAction(this, GFitHelper.TypeAction.INSERT_ACTIVITY, mt.startTimeForFB, mt.seconds.toFloat(), mt.consumedCalories)
            TrainingCompletedActivity.start(this, mt.seconds, mt.currentExercise  + 1, mt.consumedCalories, mt.trainId)
            finishFurther()
        }
    }
    /**
     * Any finish releases timers and players first, then closes with the custom transition.
     */
    override fun finish() {
        clearData()
        super.finish()
        overrideClose()
    }
    /**
     * Closes without running clearData again, since finishWorkout has already done it.
     */
    private fun finishFurther(){
        super.finish()
        overrideClose()
    }
    private fun exitTraining(){
        // With less than one second of work counted, the workout is left without saving or asking.
        // Otherwise a confirmation dialog saves it as not fully completed.
        if(mt.workSeconds < 1){
            mt.nullState = true
            finishWorkout(false, false)
            finish()
            return
        }
        DialogExitTrain.init(this) {
            mt.nullState = true
            finishWorkout(true, false)
        }
    }
    private fun showVideo(){
        if(ma == null) return
        // Only the side-switch stage of an exercise with two sides uses the other-side media.
        // Every other case uses the main photos.
        val videoThingPhotos = if(mt.currentStep === MTrain.Steps.SWITCH_SIDE
            && ma!!.sides == 2) ma!!.photosOther!! else ma!!.photos!!
        // Video exercises play in the video player. Other types load the same media into the image
        // view with Glide.
        if(ma!!.videoType === ExerciseData.VideoType.video){
            binding.tVideo.visibility = View.VISIBLE
            binding.tImg.visibility = View.GONE
            videoPlayer.showVideoV(videoThingPhotos)
        }else{
            binding.tVideo.visibility = View.GONE
            binding.tImg.visibility = View.VISIBLE
            Glide.with(this).load(videoThingPhotos).into(binding.tImg)
        }
    }
    private fun showRest(){
        binding.tVideo.visibility = View.VISIBLE
        binding.tImg.visibility = View.GONE
        videoPlayer.showVideoV(R.raw.vrest)
    }

    private fun setTime(time: Int, from: Int, isCountDown: Boolean){
        // The countdown shows only the number with the '' suffix, and a blank when it reaches 0.
        // Stage timing shows elapsed seconds over the stage length.
        if(isCountDown){
            binding.tTimeFrom.visibility = View.GONE
            if(time == 0) binding.tTime.text = ""
            else
                binding.tTime.text = "$time''"
        }
        else{
            binding.tTime.text =String.format(Locale.US, "%d''", time)
            binding.tTimeFrom.text =String.format(Locale.US, "/%d''", from)
            binding.tTimeFrom.visibility = View.VISIBLE
        }
    }
    /**
     * Reposts itself every second until setPause or clearData removes it.
     */
    private var timerRunnable: Runnable = object : Runnable {
        override fun run() {
            // Total seconds are the time elapsed since the start minus the paused time in both pa
            // and pab, plus restoredTime. Integer division drops the fraction, so 2999 ms counts
            // as 2.
            mt.seconds = ((SystemClock.elapsedRealtime() - mt.startTime - pa.deltaT - pab.deltaT) / 1000).toInt() + mt.restoredTime
            timerHandler.postDelayed(this, 1000)
        }
    }

    private var timerStep: Runnable = object : Runnable {
        override fun run() {
            // Milliseconds into the current step, minus the paused time recorded in pa.deltaA,
            // which startStep resets for each step.
            val deltaT = SystemClock.elapsedRealtime() - mt.startStepTime - pa.deltaA

            val time = (deltaT / 1000).toInt()
            binding.tTimePassed.text = String.format("%s/%s",
                Utils.getTimeWrite(mt.seconds),
                Utils.getTimeWrite(mt.getSecondsLeft(mt.getExerciseTimeLeft(time))))
            binding.tCalories.text = String.format(Locale.US, "%.1f", mt.getConsumedCalories())
            // Percent of the step done: with a 30 s step and deltaT 15000, 15000 / 10 / 30 gives
            // 50.
            binding.tProgressView.setProgress(((deltaT / 10f) / mt.getStepLength()).toInt())
            // The step ends at the first tick past its full length, and startStep then starts the
            // next one.
            if (deltaT > mt.getStepLength() * 1000L) {
                timerHandler.removeCallbacks(this)
                startStep()
                return
            }

            val leftTime: Int = mt.getStepLength() - time
            setTime(time, mt.getStepLength(), false)
            if (mt.isWorkingNow()) {
                // Each tick adds the unpaused step time elapsed since the previous tick. This only
                // counts while a working step runs.
                mt.workSeconds += (deltaT - lastWorkMs) / 1000f

                // The ten-second cue is given only for steps of at least 20 s. Each cue's flag is
                // cleared once spoken, so a cue is not repeated within the step. For example, with
                // a 30 s step and time 27, leftTime is 3 and "3" is spoken.
                if ((leftTime <= 10) && (mt.getStepLength() >= 20) && mt.canSpeak10Sec) {
                    tts.speak10Sec()
                    mt.canSpeak10Sec = false
                }
                if (leftTime <= 3 && mt.canSpeak3Sec) {
                    tts.speakSec("3")
                    mt.canSpeak3Sec = false
                }
                if (leftTime <= 2 && mt.canSpeak2Sec) {
                    tts.speakSec("2")
                    mt.canSpeak2Sec = false
                }
                if (leftTime <= 1 && mt.canSpeak1Sec) {
                    tts.speakSec("1")
                    mt.canSpeak1Sec = false
                }
            }
            // Updated on every tick, even in non-working steps, so time outside work is never
            // added to workSeconds later.
            lastWorkMs = deltaT
            timerHandler.postDelayed(this, 25)
        }
    }
    private var countDown: Runnable = object : Runnable {
        override fun run() {
            val timeFromStart = SystemClock.elapsedRealtime() - countStart
            // The bar reaches 100 at 5 s and stays there, and the workout starts once 6000 ms are
            // exceeded.
            if (timeFromStart > countLeft) {
                binding.tProgressView.setProgress(100)
                setTime(5, 5, true)
                timerHandler.removeCallbacks(this)
                startWorkout()
                return
            }
            // A beep is played only in the last 50 ms of each second and only up to 5000 ms, so
            // roughly five beeps near 0.95 s, 1.95 s and so on up to 4.95 s.
            if ((timeFromStart % 1000) >= 950) {
                if (timeFromStart <= 5000)
                    sounds.playSound(Sounds.Step.countdown)
            }
            val progress = min(timeFromStart / 5000f * 100f, 100f)
            binding.tProgressView.setProgress(progress.toInt())
            // The number shown falls from 5 to 1 across the first five seconds, then 0 is shown as
            // blank during the last second.
            setTime(5 - (timeFromStart / 1000).toInt(), 5, true)
            timerHandler.postDelayed(this, 50)
        }
    }
}
