/*
 * Runs a timed strength hold: a six-second countdown, then an open-ended stopwatch that the user
 * stops by tapping the finish button or the screen. Both phases are self-rescheduling Runnables on
 * one main-looper Handler, and each tick derives elapsed time from elapsedRealtime rather than
 * counting ticks. Each stopwatch tick compares the elapsed seconds with the stored result for the
 * same type and shows the gap. Finishing saves the new result, logs an event and opens a
 * comparison dialog, and every exit path runs clearData so that no Runnable keeps posting.
 */
package taltelin.mpilates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide

import taltelin.mpilates.classes.ads.FALogEvent
import taltelin.mpilates.classes.strength.DialogStrengthEnd
import taltelin.mpilates.classes.strength.Strength
import taltelin.mpilates.classes.training.Sounds
import taltelin.mpilates.classes.training.TTS3
import taltelin.mpilates.databinding.ActivityStrengthBinding
import taltelin.mpilates.helpers.AnimateHelper
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils2
import taltelin.mpilates.helpers.MUtils3.overrideClose
import taltelin.mpilates.helpers.MUtils3.overrideOpen
import taltelin.mpilates.helpers.Utils

class StrengthActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStrengthBinding
    private lateinit var strength: Strength
    /**
     * Loaded separately from strength, so it keeps the stored result after saveResult overwrites
     * it; an ldoing above zero is treated as an earlier result.
     */
    private lateinit var previusstrength: Strength
    lateinit var sounds: Sounds
    lateinit var tts: TTS3
    private var timerHandler: Handler? = null
    /**
     * elapsedRealtime at the moment the countdown began.
     */
    private var countStart: Long = 0
    /**
     * Whole seconds since the hold began; this becomes the saved result.
     */
    private var strengthMeasurementTimePassed = 0
    private var strengthMeasurementTimeStart: Long = 0

    /**
     * Countdown length in milliseconds.
     */
    private val countLeft = 6000
    private var previousProgres = -1

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStrengthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra falls back to type 0; the type also indexes strengthTypesDescriptions,
        // so it must be within that array.
        strength = if (intent.hasExtra(STRENGTH_TYPE)) Strength(
            this,
            intent.getIntExtra(STRENGTH_TYPE, 0),
            0
        ) else Strength(this, 0, 0)
        Glide.with(this).load(Strength.getIconByType(strength.type)).into(binding.scIcon)
        binding.ascDescription.text =
            this.resources.getStringArray(R.array.strengthTypesDescriptions)[strength.type]
        previusstrength = Strength(this, strength.type)
        sounds = Sounds(this)
        timerHandler = Handler(Looper.getMainLooper())

        hideAllElements()
        tts = TTS3(this)
        tts.needCheckVolume = true
        tts.initTTS()
        // Taps only count once scFinish is visible, which showAllElements does after the
        // countdown.
        binding.ascParent.setOnClickListener {
            if (binding.scFinish.visibility != View.VISIBLE) return@setOnClickListener
            sounds.playSound(Sounds.Step.endWorkout)
            finishMe()
        }
        binding.scExit.setOnClickListener { finish() }
        binding.scFinish.setOnClickListener {
            sounds.playSound(Sounds.Step.endWorkout)
            finishMe()
        }
        setTopTitle()
        // Back closes without saving a result.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    private fun setTopTitle(){
        binding.scTitle.text =
            MUtils2.setSpan(this,
                this.getString(R.string.scTitleText) + ":\n",
                R.style.Body,
                strength.name,
                R.style.Title)
    }

    override fun onResume() {
        super.onResume()
        // The flag keeps the countdown from restarting when the activity resumes again, for
        // example after being in the background.
        if (needStartFirstTime) {
            needStartFirstTime = false
            startCountDownTimer()
        }
        Log.d("sos", "visible")
    }

    private var needStartFirstTime = true

    private fun setTime(time: Int, easyShowing: Boolean) {
        binding.scTime.text =
            if (easyShowing) "$time''" else Utils.getTimeWrite(
                time
            )
    }

    private fun startCountDownTimer() {
        // Shows 5 until the first tick replaces it.
        setTime(5, true)
        countStart = SystemClock.elapsedRealtime()
        timerHandler!!.postDelayed(countDown, 0)
    }

    private val countDown: Runnable = object : Runnable {
        override fun run() {
            val passed = SystemClock.elapsedRealtime() - countStart
            // Passed is measured, not counted, so late ticks do not stretch the countdown: at 0 ms
            // it shows 6, at 1000 ms 5, at 5500 ms 0, and past 6000 ms the stopwatch starts.
            if (passed > countLeft) {
                timerHandler!!.removeCallbacks(this)
                showAllElements()
                startWorkoutTimer()
                return
            } else {
                sounds.playSound(Sounds.Step.countdown)
                // Integer division truncates, so 2300 ms left shows as 2.
                val timeLeft = ((countLeft - passed) / 1000).toInt()
                setTime(timeLeft, true)
                AnimateHelper.animateTextTime(this@StrengthActivity, binding.scTime)
                timerHandler!!.postDelayed(this, 1000)
            }

        }
    }

    private fun startWorkoutTimer() {
        tts.speak(this.resources.getStringArray(R.array.strengthTypesDescriptions)[strength.type])
        binding.scTime.clearAnimation()
        strengthMeasurementTimeStart = SystemClock.elapsedRealtime()
        sounds.playSound(Sounds.Step.prepare)
        timerHandler!!.postDelayed(timerRunnable, 0)
    }
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            strengthMeasurementTimePassed =
                ((SystemClock.elapsedRealtime() - strengthMeasurementTimeStart) / 1000).toInt()
            if (previousProgres == -1) previousProgres = strengthMeasurementTimePassed
            setTime(strengthMeasurementTimePassed, false)
            setResultToBeat()
            // Never stops by itself. Only clearData removes it.
            timerHandler!!.postDelayed(this, 1000)
        }
    }

    private fun hideAllElements() {
        binding.scFinish.visibility = View.INVISIBLE
        // GONE collapses the row when there is no earlier result; INVISIBLE keeps its space so the
        // layout does not shift when it appears.
        binding.scPreviousResultL.visibility = if (previusstrength.ldoing > 0) View.INVISIBLE else View.GONE
    }

    private fun showAllElements() {
        binding.scFinish.visibility = View.VISIBLE
        binding.scPreviousResultL.visibility =
            if (previusstrength.ldoing > 0) View.VISIBLE else View.GONE
        if (previusstrength.ldoing > 0) {
            binding.scPreviousResult.text =
                DTFormatter.getLength(this, previusstrength.ldoing, false)
            binding.scPreviousResult2.text =
                String.format("%s (%s)", this.getString(R.string.scPreviousResult), DTFormatter.getDM(previusstrength.mdate))
        }
        binding.scGetReady.setText(R.string.t_doactivity)
        setResultToBeat()
    }

    private fun setResultToBeat() {
        // With a previous result of 30 s: at 12 s the not-beaten icon shows 18 to go, at 35 s the
        // beaten icon shows 5 over, and at exactly 30 s both are cleared. With no previous result
        // (0) the beaten state shows from the first second.
        if (strengthMeasurementTimePassed < previusstrength.ldoing) {
            binding.scBeatIcon.visibility = View.VISIBLE
            binding.scBeatIcon.setImageResource(R.drawable.sc_beat_not)
            binding.scBeatText.text =
                DTFormatter.getLength(
                    this,
                    previusstrength.ldoing - strengthMeasurementTimePassed,
                    true
                )
        } else if (strengthMeasurementTimePassed > previusstrength.ldoing) {
            binding.scBeatIcon.visibility = View.VISIBLE
            binding.scBeatIcon.setImageResource(R.drawable.sc_beat_yes)
            binding.scBeatText.text =
                DTFormatter.getLength(
                    this,
                    strengthMeasurementTimePassed - previusstrength.ldoing,
                    true
                )
        } else {
            binding.scBeatIcon.visibility = View.INVISIBLE
            binding.scBeatText.text = ""
        }
    }

    /**
     * removeCallbacks has no effect when nothing is posted, so finishMe, finish and onDestroy can
     * each call this in any order.
     */
    private fun clearData() {
        try {
            timerHandler?.removeCallbacks(timerRunnable)
        } catch (e: Exception) {
        }
        try {
            timerHandler?.removeCallbacks(countDown)
        } catch (e: Exception) {
        }
    }
    /**
     * Stops both timers before closing and applies the close transition, so every finish call,
     * including the back callback and the dialog, gets the same cleanup.
     */
    override fun finish() {
        clearData()
        super.finish()
        overrideClose()
    }

    override fun onDestroy() {
        clearData()
        super.onDestroy()
    }

    private var finishing = false

    /**
     * The flag stops a second save and dialog when both the screen and the finish button are
     * tapped. The timers stop first so the value saved is the last whole second reached, and the
     * activity closes only when the dialog reports complete.
     */
    private fun finishMe(){
        if (finishing) return
        finishing = true
        clearData()
        FALogEvent.logEventStrength(this, strength.type)
        strength.ldoing = strengthMeasurementTimePassed
        Strength.saveResult(this, strength)
        DialogStrengthEnd.init(this, previusstrength, strength, object : DialogStrengthEnd.Result{
            override fun complete() {
                finish()
            }
        })
    }

    companion object {
        private const val STRENGTH_TYPE = "STRENGTH_TYPE"
        /**
         * Starts this activity for the given type and applies the open transition.
         */
        fun start(activity: Activity, type: Int) {
            val i = Intent(activity, StrengthActivity::class.java)
            i.putExtra(STRENGTH_TYPE, type)
            activity.startActivity(i)
            activity.overrideOpen()
        }
    }
}
