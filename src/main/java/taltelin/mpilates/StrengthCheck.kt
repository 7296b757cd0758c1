/*
 * Runs a timed strength hold and compares it with the saved result for the same exercise type. On
 * the first onResume a countdown runnable ticks once a second on a main-looper Handler. After more
 * than six seconds it shows the comparison views and starts the workout runnable. Each workout
 * tick updates the elapsed time, a progress bar scaled to the previous result, and the text
 * showing how much is left to beat. A tap on the parent view or the finish button saves the
 * elapsed seconds and opens the end dialog, while finish, back and onDestroy remove both
 * runnables.
 */
package taltelin.mpilates

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import taltelin.mpilates.classes.ads.FALogEvent
import taltelin.mpilates.classes.strength.DialogStrengthEnd
import taltelin.mpilates.classes.strength.Strength
import taltelin.mpilates.classes.training.Sounds
import taltelin.mpilates.classes.training.TTS3
import taltelin.mpilates.databinding.ActivityStrengthCheckBinding
import taltelin.mpilates.helpers.AnimateHelper
import taltelin.mpilates.helpers.DTFormatter
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.Utils
import java.util.Locale

class StrengthCheck : AppCompatActivity() {
    companion object{
        private const val STRENGTH_TYPE = "STRENGTH_TYPE"
        /**
         * The type is later used as an index into the strengthTypesDescriptions array, so it must
         * be a valid index there.
         */
        fun start(activity: Activity, type: Int) {
            val i = Intent(activity, StrengthCheck::class.java)
            i.putExtra(STRENGTH_TYPE, type)
            activity.startActivity(i)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
    /**
     * Countdown length in milliseconds. The countdown ends on the first tick after more than 6000
     * ms have passed.
     */
    private val countLeft = 6000
    private lateinit var binding: ActivityStrengthCheckBinding
    lateinit var previusstrength: Strength
    lateinit var strength: Strength
    /**
     * -1 means no workout tick has run yet. The first tick sets it to the current second, so the
     * first animation starts from that second and not from -100.
     */
    private var previousProgres = -1
    private var strengthMeasurementTimePassed = 0
    /**
     * Zero means the workout timer has not started or has already been stopped by finishMe.
     */
    private var strengthMeasurementTimeStart: Long = 0
    private var timerHandler: Handler? = null
    lateinit var tts: TTS3
    lateinit var sounds: Sounds
    private var countStart:Long = 0
    /**
     * The progress bar runs in hundredths of a second, with max set to the previous result times
     * 100. For example, with a previous result of 30 s the max is 3000, and at 12 s the bar
     * animates from 1100 to 1200 over one second. The runnable posts itself again every 1000 ms
     * until clearData removes it.
     */
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            strengthMeasurementTimePassed =
                ((System.currentTimeMillis() - strengthMeasurementTimeStart) / 1000).toInt()
            if (previousProgres == -1) {
                previousProgres = strengthMeasurementTimePassed
            }
            setTime(strengthMeasurementTimePassed, false)
            // Once the previous time is reached the bar is hidden. With no previous result (0),
            // this is true on the very first tick.
            if (strengthMeasurementTimePassed >= previusstrength.ldoing) {
                binding.scProgress.visibility = View.INVISIBLE
            } else {
                if (previousProgres != strengthMeasurementTimePassed) {
                    val from = previousProgres
                    previousProgres = strengthMeasurementTimePassed
                    animateProgress(
                        from * 100,
                        strengthMeasurementTimePassed * 100
                    )
                }
            }
            setResultToBeat()
            timerHandler!!.postDelayed(this, 1000)
        }
    }
    /**
     * The handler is null until onCreate assigns it, hence the safe calls.
     */
    private fun clearData() {
        try {
            timerHandler?.removeCallbacks(timerRunnable)
        } catch (ignored: Exception) {
        }
        try {
            timerHandler?.removeCallbacks(countDown)
        } catch (ignored: Exception) {
        }
    }

    private fun finishMe() {
        // Zero means the workout timer is not running, so there is no result to store.
        if (strengthMeasurementTimeStart == 0L) return
        clearData()
        // The parent view and the finish button both call this method, so zeroing here makes a
        // second tap stop at the guard above.
        strengthMeasurementTimeStart = 0
        FALogEvent.logEventStrength(this, strength.type)
        // The stored value is the whole-second count from the last tick, so it can lag real time
        // by up to a second.
        strength.ldoing = strengthMeasurementTimePassed
        Strength.saveResult(this, strength)
        DialogStrengthEnd.init(this, previusstrength, strength) { finish() }
    }

    private fun hideAllElements(){
        binding.scFinish.visibility = View.INVISIBLE
        binding.scPreviousResultL.visibility = View.INVISIBLE
        binding.scBeat.visibility = View.INVISIBLE
    }

    /**
     * Shows the time remaining, or the surplus once beaten. With a previous 30 s, 12 s elapsed
     * shows 18 s left, and 35 s elapsed shows +5 s. When elapsed equals the previous result, the
     * first branch shows zero.
     */
    private fun setResultToBeat() {
        if (strengthMeasurementTimePassed <= previusstrength.ldoing) {
            binding.scBeat.text = String.format(
                Locale.US,
                "%s: %s",
                getString(R.string.scBeat),
                DTFormatter.getLength(this, previusstrength.ldoing - strengthMeasurementTimePassed, true)
            )
        } else {
            binding.scBeat.text = String.format(
                "%s: +%s",
                getString(R.string.scBeatok),
                DTFormatter.getLength(this, strengthMeasurementTimePassed - previusstrength.ldoing, true)
            )
        }
    }

    /**
     * easyShowing prints bare seconds for the countdown; otherwise Utils.getTimeWrite formats the
     * time.
     */
    private fun setTime(time: Int, easyShowing: Boolean) {
        binding.scTime.text = if (easyShowing) time.toString() else Utils.getTimeWrite(time)
    }

    private fun showAllElements() {
        binding.scFinish.visibility = View.VISIBLE
        // The beat text and previous-result row appear only when a previous result exists.
        binding.scBeat.visibility = if(previusstrength.ldoing > 0) View.VISIBLE else View.INVISIBLE
        binding.scPreviousResultL.visibility = if (previusstrength.ldoing > 0) View.VISIBLE else View.INVISIBLE
        if (previusstrength.ldoing > 0) {
            binding.scPreviousResult.text =
                DTFormatter.getLength(this, previusstrength.ldoing, false)
            val mdate = previusstrength.mdate
            binding.scPreviousResult2.text = String.format(
                "%s (%s)",
                getString(R.string.scPreviousResult),
                DTFormatter.getDM(mdate)
            )
        }
        binding.scGetReady.setText(R.string.t_doactivity)
        setResultToBeat()
    }

    private fun startCountDownTimer() {
        // Each countdown tick animates from 0 to 500, so the bar fills once per second.
        binding.scProgress.max = 500
        binding.scProgress.progress = 0
        setTime(5, true)
        countStart = System.currentTimeMillis()
        timerHandler!!.postDelayed(countDown, 0)
    }

    private fun startWorkoutTimer() {
        // The spoken text is the same description shown in ascDescription.
        tts.speak(resources.getStringArray(R.array.strengthTypesDescriptions)[strength.type])
        binding.scTime.clearAnimation()
        strengthMeasurementTimeStart = System.currentTimeMillis()
        sounds.playSound(Sounds.Step.prepare)
        if (previusstrength.ldoing == 0) {
            binding.scProgress.visibility = View.INVISIBLE
        } else {
            binding.scProgress.progress = 0
            binding.scProgress.max = previusstrength.ldoing * 100
        }
        timerHandler!!.postDelayed(timerRunnable, 0)
    }

    private val countDown: Runnable = object : Runnable {
        override fun run() {
            val elapsed = System.currentTimeMillis() - countStart
            // A tick that is a few milliseconds in shows (6000-3)/1000 = 5, and one at 2500 ms
            // shows 3.
            if (elapsed > countLeft) {
                binding.scProgress.progress = 0
                timerHandler!!.removeCallbacks(this)
                showAllElements()
                startWorkoutTimer()
            } else {
                sounds.playSound(Sounds.Step.countdown)
                val time = ((countLeft - elapsed) / 1000).toInt()
                setTime(time, true)
                animateProgress(0, 5 * 100)
                AnimateHelper.animateTextTime(this@StrengthCheck, binding.scTime)
                timerHandler!!.postDelayed(this, 1000)
            }
        }
    }

    fun animateProgress(from: Int, to: Int) {
        val progressAnimator = ObjectAnimator.ofInt(binding.scProgress, "progress", from, to)
        progressAnimator.duration = 1000
        progressAnimator.interpolator = DecelerateInterpolator()
        progressAnimator.start()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun finish() {
        clearData()
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        clearData()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStrengthCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra falls back to type 0.
        strength = if(intent.hasExtra(STRENGTH_TYPE))
            Strength(intent.getIntExtra(STRENGTH_TYPE,0),0) else Strength(0,0)
        Glide.with(this)
            .load(Strength.getIconByType(strength.type))
            .into(binding.scIcon)
        binding.ascDescription.text = resources.getStringArray(R.array.strengthTypesDescriptions)[strength.type]
        // This object supplies the previous result (ldoing) and its date (mdate) for the
        // comparison.
        previusstrength = Strength(this, strength.type)
        sounds = Sounds(this)
        // Both runnables run on the main thread because they update views.
        timerHandler = Handler(Looper.getMainLooper())
        // The comparison views stay hidden until the countdown ends.
        hideAllElements()
        tts = TTS3(this)
        tts.setNeedCheckVolume(true)
        tts.initTTS()

        // During the countdown the start time is still zero, so this only plays the sound and
        // finishMe returns early.
        binding.ascParent.setOnClickListener {
            sounds.playSound(Sounds.Step.endWorkout)
            finishMe()
        }
        binding.scExit.setOnClickListener {
            finish()
        }
        binding.scFinish.setOnClickListener {
            sounds.playSound(Sounds.Step.endWorkout)
            finishMe()
        }
    }
    /**
     * This guard lets the countdown start only on the first onResume, not each time the activity
     * returns to the foreground.
     */
    private var needStartFirstTime = true
    override fun onResume() {
        super.onResume()
        if(needStartFirstTime) {
            needStartFirstTime = false
            startCountDownTimer()
        }
        Log.d("sos","visible")
    }
}
