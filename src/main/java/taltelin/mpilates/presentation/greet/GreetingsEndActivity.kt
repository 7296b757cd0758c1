/*
 * Shows a closing screen in two phases. First, an 8-second animator counts from 0 to 100 while it
 * swaps feature texts. Then a ready phase shows a 14-day schedule, an image chosen by sex, and
 * goal and difficulty texts from ObManager. onResume picks the phase from wasProgressInited, so
 * every pause before the count reaches 100 makes it start again from 0. The start button and the
 * back press both call next. It logs completion, marks greetings as shown, calls MoneyShower,
 * finishes this screen and opens MainActivity.
 */
package taltelin.mpilates.presentation.greet

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import taltelin.mpilates.MainActivity
import taltelin.mpilates.R
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.classes.ads.FALogEvent
import taltelin.mpilates.classes.money.MoneyShower
import taltelin.mpilates.databinding.ActivityGreetingsEndBinding
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3
import taltelin.mpilates.helpers.MUtils3.applyInsetMargin
import taltelin.mpilates.helpers.MUtils3.startPulseAnimation

class GreetingsEndActivity : AppCompatActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, GreetingsEndActivity::class.java))
            MUtils3.overrideOpen(activity)
        }
    }
    private lateinit var binding: ActivityGreetingsEndBinding
    private val obManager by lazy { ObManager(this) }
    /**
     * setPlanPrepare attaches the listener that drives the views, and onPause removes it, so each
     * resume adds a single listener.
     */
    private var valueAnimator: ValueAnimator = ValueAnimator.ofInt(0, 100)
    /**
     * Set when the count reaches 100 and never cleared, so every later resume goes straight to the
     * ready phase.
     */
    private var wasProgressInited = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGreetingsEndBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MUtils3.enableTransparentEdgeToEdge(this)
        supportActionBar?.hide()
        binding.ob12View1Progress.setModeWithData(false, 0,100)
        valueAnimator.duration = 8000
        binding.ob12Start.setOnClickListener {
            next()
        }
        goBack()
        binding.ob12Start.applyInsetMargin(MUtils3.InsetEdge.BOTTOM, 16)
    }
    /**
     * finish runs before MainActivity.start, so this screen is not left on the back stack behind
     * the main screen.
     */
    fun next() {
        FALogEvent.logEventObCompleted(this)
        obManager.setShowedGreetings()
        MoneyShower(this).conditionToShowCompleted()
        finish()
        MainActivity.start(this)
    }

    @SuppressLint("SetTextI18n")
    private fun setPlanPrepare() {
        binding.ob12View1.visibility = View.VISIBLE
        binding.ob12View2.visibility = View.GONE
        binding.ob12View1Img.startPulseAnimation(duration = 3500)
        // The feature text changes only on a frame whose value is exactly 0, 25, 45, 55 or 75. If
        // a slow frame skips one of these values, that text is never shown.
        valueAnimator.addUpdateListener { animation ->
            binding.ob12View1Number.text = "${animation.animatedValue}%"
            binding.ob12View1Progress.setProgress(animation.animatedValue as Int)
            when (animation.animatedValue as Int) {
                0 -> binding.ob12View1Goals.text = getString(R.string.obEnd1Feature1)
                25 -> binding.ob12View1Goals.text = getString(R.string.obEnd1Feature2)
                45 -> binding.ob12View1Goals.text = getString(R.string.obEnd1Feature3)
                55 -> binding.ob12View1Goals.text = getString(R.string.obEnd1Feature4)
                75 -> binding.ob12View1Goals.text = getString(R.string.obEnd1Feature5)
            }
            // An uninterrupted run ends on its final value of 100, so the ready phase needs the
            // full 8 seconds without a pause.
            if (animation.animatedValue == 100) {
                setPlanReady()
            }
        }
        valueAnimator.start()
    }

    override fun onPause() {
        super.onPause()
        // Removing the update listener here stops setPlanPrepare from stacking a second listener
        // on the next resume.
        valueAnimator.removeAllListeners()
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.cancel()
        MUtils3.stopPulseAnimation(binding.ob12View1Img)
    }

    override fun onDestroy() {
        super.onDestroy()
        valueAnimator.removeAllListeners()
        valueAnimator.cancel()
        MUtils3.stopPulseAnimation(binding.ob12View1Img)
    }

    @SuppressLint("SetTextI18n")
    fun setPlanReady() {
        // onResume also calls this every time once the flag is set, so each step here must be safe
        // to repeat.
        wasProgressInited = true
        MUtils3.stopPulseAnimation(binding.ob12View1Img)
        binding.ob12View1.visibility = View.GONE
        binding.ob12View2.visibility = View.VISIBLE
        binding.ob12Start.visibility = View.VISIBLE
        binding.obEndNextLayer.visibility = View.VISIBLE
        setDays()
        setParameters()
    }

    private fun setParameters() {
        val isMale = MParameters.getSex(this)
        Glide.with(this).load(if (isMale) R.drawable.obv12imale else R.drawable.obv12ifemale).into(binding.ob12View2TopImg)
        binding.obEndProsL13.text = obManager.getGoalsText()
        binding.obEndProsL33.text = obManager.getHardName()
    }

    private fun setDays() {
        val dayViews = listOf(
            binding.obv12V2ScheduleDay1,
            binding.obv12V2ScheduleDay2,
            binding.obv12V2ScheduleDay3,
            binding.obv12V2ScheduleDay4,
            binding.obv12V2ScheduleDay5,
            binding.obv12V2ScheduleDay6,
            binding.obv12V2ScheduleDay7,
            binding.obv12V2ScheduleDay8,
            binding.obv12V2ScheduleDay9,
            binding.obv12V2ScheduleDay10,
            binding.obv12V2ScheduleDay11,
            binding.obv12V2ScheduleDay12,
            binding.obv12V2ScheduleDay13,
            binding.obv12V2ScheduleDay14)
        // Each label is the day string followed by a number from 1 to 14. day - 1 indexes the
        // list, so the range must match the list's 14 views.
        for (day in 1..14) {
            dayViews[day - 1].text = "${getString(R.string.day)} $day"
        }
    }

    override fun onResume() {
        super.onResume()
        if (!wasProgressInited) {
            setPlanPrepare()
        } else {
            setPlanReady()
        }

    }

    private fun goBack() {
        // A back press does not leave the screen. It runs next, the same as the start button.
        onBackPressedDispatcher.addCallback(this) {
            next()
        }
    }

    override fun attachBaseContext(base: Context) {
        // Wrapping the base context here means getString reads through the context that
        // LocaleHelper.onAttach returns.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
    override fun finish() {
        // Every finish, including the one inside next, gets MUtils3's closing transition.
        super.finish()
        MUtils3.overrideClose(this)
    }
}
