/*
 * Shows a four-second animated progress bar whose title changes at set points and then switches to
 * a finished state with a check mark. The countdown starts on the first onResume; every later
 * resume shows the finished state directly. The animator's listeners write through the view
 * binding, so stopCountDown must run before the binding is cleared. A save button hands the number
 * 4 to the hosting GreetingsActivity, and the agreement text is rendered from HTML with clickable
 * links.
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
import androidx.fragment.app.Fragment
import taltelin.mpilates.databinding.FragmentGreetings5Binding
import taltelin.mpilates.helpers.MUtils2

//progress part
class GreetingsFragment5 : Fragment() {
    private var _binding: FragmentGreetings5Binding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding and before the next onCreateView.
     */
    private val binding get() = _binding!!
    private var countDownAnimator: ValueAnimator? = null
    /**
     * These flags live on the fragment rather than the view, so they survive view recreation and
     * each title change happens at most once.
     */
    private var wasProgressInited = false
    private var initedText01 = false
    private var initedText02 = false
    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGreetings5Binding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is nulled so no pending animation frame or end callback can touch a
        // cleared binding.
        stopCountDown()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (!wasProgressInited) {
            binding.fs5Check.visibility = View.GONE
            startCountDown()
            wasProgressInited = true
        } else setPlanReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fg5Title.text = getString(R.string.fs5T00)
        binding.fs5Img.setImageResource(R.drawable.greet5)
        binding.fg5Save.setOnClickListener {
            (requireActivity() as GreetingsActivity).saveFromFragment(4)
        }
        val agreeSS = MUtils2.fromHtml(getString(R.string.agAgreement))
        binding.agAgrem.text = agreeSS
        binding.agAgrem.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun startCountDown() {
        binding.fg5Title.text = getString(R.string.fs5T00)
        binding.fs5Progress.setProgressMe(0)
        // Animates 0 to 200 over 4000 ms; the accelerate interpolator makes early values advance
        // slowly and later ones quickly.
        countDownAnimator = ValueAnimator.ofInt(0, 200)
        countDownAnimator?.let {
            it.interpolator = AccelerateInterpolator()
            it.duration = 4000
            it.addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as Int
                // For example, the first frame with a value between 60 and 120 sets fs5T01 once.
                // Values from 191 to 200 leave the fs5T02 title in place until setPlanReady runs.
                if (60 <= animatedValue && animatedValue < 121 && !initedText01) {
                    initedText01 = true
                    binding.fg5Title.text = getString(R.string.fs5T01)
                }
                if (121 <= animatedValue && animatedValue < 191 && !initedText02) {
                    initedText02 = true
                    binding.fg5Title.text = getString(R.string.fs5T02)
                }
                binding.fs5Progress.setProgressMe(animatedValue)
            }
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    setPlanReady()
                    stopCountDown()
                }
            })
            it.start()
        }
    }

    fun setPlanReady() {
        binding.fg5Title.text = getString(R.string.fs5T1)
        binding.fs5Progress.setProgressMe(200)
        binding.fs5Check.visibility = View.VISIBLE
    }

    fun stopCountDown(){
        countDownAnimator?.let{
            // Listeners are removed first because cancel() also reports onAnimationEnd, which
            // would otherwise call setPlanReady again.
            it.removeAllListeners()
            it.cancel()
        }
        countDownAnimator = null
    }
}
