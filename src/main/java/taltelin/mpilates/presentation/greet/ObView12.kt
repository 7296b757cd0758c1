/*
 * Shows an animated preparation screen that fills to 100% over eight seconds, then switches to a
 * ready screen filled with the user's plan details. The shared ValueAnimator drives the percentage
 * text, the progress bar and a rotating caption, and its last value triggers setPlanReady.
 * onResume starts the animation or goes straight to the ready screen, depending on
 * wasProgressInited. onPause detaches and cancels the animation. The start button hands control to
 * the host activity.
 */
package taltelin.mpilates.presentation.greet

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import taltelin.mpilates.R
import taltelin.mpilates.classes.MParameters
import taltelin.mpilates.databinding.FragmentOb12Binding
import taltelin.mpilates.helpers.MUtils2

class ObView12 : Fragment() {
    private var _binding: FragmentOb12Binding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Emits whole numbers 0 to 100, and onViewCreated sets its duration.
     */
    private val valueAnimator = ValueAnimator.ofInt(0, 100)
    /**
     * Once true, later resumes show the ready screen without replaying the animation.
     */
    private var wasProgressInited = false
    /**
     * Labels are built from the list position plus one, so index 0 becomes the day string followed
     * by " 1".
     */
    private fun setDays(){
        binding.apply {
            listOf(
                obv12V2ScheduleDay1,
                obv12V2ScheduleDay2,
                obv12V2ScheduleDay3,
                obv12V2ScheduleDay4,
                obv12V2ScheduleDay5,
                obv12V2ScheduleDay6,
                obv12V2ScheduleDay7,
                obv12V2ScheduleDay8,
                obv12V2ScheduleDay9,
                obv12V2ScheduleDay10,
                obv12V2ScheduleDay11,
                obv12V2ScheduleDay12,
                obv12V2ScheduleDay13,
                obv12V2ScheduleDay14
            ).forEachIndexed { index, textView ->
                textView.text = getString(R.string.day) +" "+(index+1)
            }
        }
    }
    private fun setParameters(){
        binding.apply {
            // A true result selects the male image and false selects the female one.
            val male = MParameters.getSex(this@ObView12.requireContext())
            Glide.with(this@ObView12.requireContext()).load(if (male) R.drawable.obv12imale else R.drawable.obv12ifemale).into(ob12View2TopImg)
            obEndProsL13.text = ObData(this@ObView12.requireContext()).getPrimaryGoalName()
            obEndProsL33.text = ObData(this@ObView12.requireContext()).getHardName()+", "+ObData(this@ObView12.requireContext()).getRegularityName()
        }
    }
    private fun setPlanPrepare(){
        binding.ob12View1.visibility = View.VISIBLE
        binding.ob12View2.visibility = View.GONE
        // A listener is added on every call, so onPause must remove it to keep repeated resumes
        // from stacking duplicate listeners.
        valueAnimator.addUpdateListener { valueAnimator ->
            binding.ob12View1Number.text = valueAnimator.animatedValue.toString() + "%"
            binding.ob12View1Progress.setProgress(valueAnimator.animatedValue as Int)
            // Swap the goal caption at fixed progress points
            when (valueAnimator.animatedValue as Int) {
                0 -> {
                    binding.ob12View1Goals.text = getString(R.string.obv12V1Text21)
                }
                25 -> {
                    binding.ob12View1Goals.text = getString(R.string.obv12V1Text22)
                }
                45 -> {
                    binding.ob12View1Goals.text = getString(R.string.obv12V1Text23)
                }
                55 -> {
                    binding.ob12View1Goals.text = getString(R.string.obv12V1Text24)
                }
                75 -> {
                    binding.ob12View1Goals.text = getString(R.string.obv12V1Text25)
                }
            }
            // The final value 100 hands off to the ready screen.
            if (valueAnimator.animatedValue == 100) setPlanReady()
        }
        valueAnimator.start()
    }
    private fun setPolicy(){
        val text: Spanned = MUtils2.fromHtml(getString(R.string.agAgreement))
        binding.ob12Agrem.text = text
        // Without this movement method, links in the HTML agreement text would render but not
        // respond to taps.
        binding.ob12Agrem.movementMethod = LinkMovementMethod.getInstance()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOb12Binding.inflate(inflater, container, false)
        return binding.root

    }
    override fun onPause() {
        super.onPause()
        // After the cancel, the next setPlanPrepare call restarts the animation from 0 instead of
        // resuming it mid-way.
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.cancel()
    }
    override fun onResume() {
        super.onResume()
        // The flag decides whether the user sees the animation again or goes straight to the
        // finished plan.
        if (!wasProgressInited) setPlanPrepare()
        else setPlanReady()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ob12View1Progress.setModeWithData(false, 0, 100)
        // At 8000 ms, each percent lasts about 80 ms.
        valueAnimator.duration = 8000

        // The host must be a GreetingsActivity, or the cast throws ClassCastException.
        binding.ob12Start.setOnClickListener {
            (requireActivity() as GreetingsActivity).next()
        }
    }
    fun setPlanReady() {
        // The flag is set first, so a resume after this point skips the animation.
        wasProgressInited = true
        binding.ob12View1.visibility = View.GONE
        binding.ob12View2.visibility = View.VISIBLE
        binding.ob12ButtonView.visibility = View.VISIBLE
        setDays()
        setParameters()
        setPolicy()
    }
}
