/*
 * Runs the last onboarding step: a four-second accelerating progress animation from 0 to 200, then
 * a ready state with a check mark. The first onResume starts the countdown. Later resumes jump
 * straight to setPlanReady, because wasProgressInited stays true for the life of the fragment
 * instance. The animator's update listener moves the progress view and changes the title twice,
 * each change guarded by its own flag. The save button hands control back to GreetingsN with index
 * 4, which ends the flow. The agreement text is rendered from HTML with clickable links.
 */
package taltelin.mpilates

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import taltelin.mpilates.databinding.FragmentGreetings5Binding
import taltelin.mpilates.helpers.MUtils2

class Greetings5 : Fragment() {
    private var _binding: FragmentGreetings5Binding? = null
    private val binding get() = _binding!!

    private var initedText01 : Boolean = false
    private var initedText02 : Boolean = false
    /**
     * This is a fragment field, so it outlives view recreation; a view rebuilt from the back stack
     * shows the ready state instead of replaying the animation.
     */
    private var wasProgressInited : Boolean = false
    /**
     * Kept so stopCountDown can cancel a running animation; it is null when no animation is
     * running.
     */
    private var countDownAnimator: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGreetings5Binding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before _binding is cleared, or a still-running update listener would read
        // binding and throw from the !! getter.
        stopCountDown()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if(!wasProgressInited){
            binding.fs5Check.isVisible = false
            // The check mark stays hidden until setPlanReady shows it.
            startCountDown()
            wasProgressInited = true
        }else{
            setPlanReady()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.fg5Title.text = getString(R.string.fs5T00)
        binding.fs5Img.setImageResource(R.drawable.greet5)
        binding.fg5Save.setOnClickListener { (requireActivity() as GreetingsN).saveFromFragment(4) }

        binding.agAgrem.text = MUtils2.fromHtml(getString(R.string.agAgreement))
        binding.agAgrem.movementMethod = LinkMovementMethod.getInstance()
    }
    private fun startCountDown() {
        binding.fg5Title.text = getString(R.string.fs5T00)
        binding.fs5Progress.setProgressMe(0)
        // The end value 200 matches the full progress that setPlanReady writes.
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(0, 200)
        countDownAnimator = valueAnimator;
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.duration = 4000L
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            // switch the title text once per progress stage
            if(value in 60..120 && !initedText01){
                initedText01 = true
                binding.fg5Title.text = getString(R.string.fs5T01)
            }
            // With these ranges the first title covers 0..59, and the 191..200 tail keeps the last
            // title until onAnimationEnd replaces it with the ready text.
            if(value in 121..190 && !initedText02){
                initedText02 = true
                binding.fg5Title.text = getString(R.string.fs5T02)
            }
            binding.fs5Progress.setProgressMe(value)
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                setPlanReady()
                // Drops the reference to the finished animator so a later stopCountDown does
                // nothing.
                stopCountDown()
            }
        })
        valueAnimator.start()

    }
    /**
     * This is also called from onResume on every resume after the first.
     */
    fun setPlanReady(){
        binding.fg5Title.text = getString(R.string.fs5T1)
        binding.fs5Progress.setProgressMe(200)
        binding.fs5Check.isVisible = true
    }
    fun stopCountDown(){
        // Listeners are removed before cancel because cancel also triggers onAnimationEnd, which
        // would call setPlanReady on a view that may already be gone.
        countDownAnimator?.removeAllListeners();
        countDownAnimator?.cancel()
        countDownAnimator = null
    }
}
