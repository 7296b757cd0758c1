/*
 * Shows an 8-second animated progress from 0 to 100 percent with changing goal texts, then
 * switches to a plan summary. The summary holds a 14-day schedule, an image chosen by sex, the
 * goal, difficulty and regularity names, and an agreement text with clickable links.
 * wasProgressInited records that the summary was reached, so onResume either restarts the
 * animation or rebuilds the summary directly. The start button and back key both call next, which
 * marks the greetings as shown, checks MoneyShower's condition, closes this screen and opens
 * MainActivity.
 */
package taltelin.mpilates.presentation.greet

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import taltelin.mpilates.MainActivity
import taltelin.mpilates.R
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.classes.money.MoneyShower
import taltelin.mpilates.databinding.ActivityGreetingsEndBinding
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils2
import taltelin.mpilates.helpers.MUtils3

class GreetingsActivityEnd : AppCompatActivity() {
    private lateinit var binding: ActivityGreetingsEndBinding
    /**
     * Becomes true only in setPlanReady; read in onResume to skip the animation once the summary
     * has been shown.
     */
    private var wasProgressInited = false
    /**
     * Produces ints from 0 to 100, read as percent; it is started in setPlanPrepare and cancelled
     * in onPause.
     */
    private val valueAnimator: ValueAnimator = ValueAnimator.ofInt(0, 100)

    override fun attachBaseContext(base: Context) = super.attachBaseContext(LocaleHelper.onAttach(base))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGreetingsEndBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.ob12View1Progress.setModeWithData(false, 0, 100)
        // 8000 ms over 100 steps is about 80 ms per percent.
        valueAnimator.duration = 8000
        binding.ob12Start.setOnClickListener { next() }
        goBack()
    }

    fun next() {
        ObManager(this).setShowedGreetings()
        MoneyShower(this).conditionToShowCompleted()
        finish()
        MainActivity.start(this)
    }

    private fun setPlanPrepare() {
        binding.ob12View1.visibility = View.VISIBLE
        binding.ob12View2.visibility = View.GONE
        // On each frame, the label and progress bar follow the current value. The goal text
        // changes only when the value equals 0, 25, 45, 55 or 75.
        valueAnimator.addUpdateListener { valueAnimator ->
            binding.ob12View1Number.text = "${valueAnimator.animatedValue}%"
            binding.ob12View1Progress.setProgress(valueAnimator.animatedValue as Int)
            when (valueAnimator.animatedValue) {
                0 -> binding.ob12View1Goals.text = getString(R.string.obv12V1Text21)
                25 -> binding.ob12View1Goals.text = getString(R.string.obv12V1Text22)
                45 -> binding.ob12View1Goals.text = getString(R.string.obv12V1Text23)
                55 -> binding.ob12View1Goals.text = getString(R.string.obv12V1Text24)
                75 -> binding.ob12View1Goals.text = getString(R.string.obv12V1Text25)
            }
            // Reaching 100 switches to the summary and sets wasProgressInited.
            if (valueAnimator.animatedValue == 100) {
                setPlanReady()
            }
        }
        valueAnimator.start()
    }

    /**
     * Cancelling stops the animation while the screen is hidden. If it stops before 100, the flag
     * stays false, and onResume runs setPlanPrepare again, which restarts from 0.
     */
    override fun onPause() {
        super.onPause()
        valueAnimator.removeAllListeners()
        valueAnimator.cancel()
    }

    fun setPlanReady() {
        // Set before building the views so that any later onResume goes straight to the summary.
        wasProgressInited = true
        binding.ob12View1.visibility = View.GONE
        binding.ob12View2.visibility = View.VISIBLE
        binding.ob12ButtonView.visibility = View.VISIBLE
        setDays()
        setParameters()
        setPolicy()
    }

    private fun setPolicy() {
        val formattedText = MUtils2.fromHtml(getString(R.string.agAgreement))
        binding.ob12Agrem.text = formattedText
        binding.ob12Agrem.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setParameters() {
        val sex = MParameters.getSex(this)
        // sex true loads the male image and false loads the female one.
        Glide.with(this).load(if (sex) R.drawable.obv12imale else R.drawable.obv12ifemale).into(binding.ob12View2TopImg)
        binding.obEndProsL13.text = ObData(this).primaryGoalName
        // Difficulty and regularity names are joined by ", " into one label.
        binding.obEndProsL33.text = ObData(this).getHardName() + ", " + ObData(this).getRegularityName()
    }

    private fun setDays() {
        val list = listOf(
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
        // Label i goes into list index i - 1. For example, i = 1 gives the first view the day
        // string followed by " 1", and i = 14 fills index 13.
        for (i in 1..14) {
            list[i - 1].text = "${getString(R.string.day)} $i"
        }
    }

    /**
     * Also runs after onCreate on first show, so this is where the animation first starts.
     */
    override fun onResume() {
        super.onResume()
        if (!wasProgressInited) {
            setPlanPrepare()
        } else
            setPlanReady()
    }

    /**
     * Besides the back handling, this sets the start button's bottom margin to the system bar
     * inset plus 24 dp. A 48 px bar gives 48 px plus 24 dp. The cast requires the button's parent
     * to be a LinearLayout.
     */
    private fun goBack() {
        // keep the start button above the system bars
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.ob12Start)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val params = v.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = systemBars.bottom + MUtils2.dpToPx(24)
            v.layoutParams = params
            insets
        }
        // Back acts like the start button: it finishes onboarding instead of returning.
        onBackPressedDispatcher.addCallback(this) {
            next()
        }
    }

    /**
     * Appending overrideClose here gives every finish call in this class the same exit transition.
     */
    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, GreetingsActivityEnd::class.java)
            activity.startActivity(intent)
            MUtils3.overrideOpen(activity)
        }
    }
}
