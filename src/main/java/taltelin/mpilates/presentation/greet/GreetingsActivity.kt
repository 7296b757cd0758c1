/*
 * Runs a step-by-step onboarding flow in a pager whose swiping is turned off, so pages move
 * forward only when next() is called. Each call reads the current page, updates the phase label
 * and progress bar through setPhase(), logs the step to Firebase Analytics, and then moves one
 * page ahead with an animated fake drag. Once the pager reaches page 12, next() opens
 * GreetingsEndActivity and finishes this activity. The pager's currentItem is the only record of
 * progress, so the log numbers and the phase chosen both come from it.
 */
package taltelin.mpilates.presentation.greet

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import taltelin.mpilates.R
import taltelin.mpilates.classes.ads.FALogEvent
import taltelin.mpilates.databinding.ActivityGreetingsBinding
import taltelin.mpilates.helpers.LocaleHelper
import taltelin.mpilates.helpers.MUtils3

class GreetingsActivity : AppCompatActivity() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Wraps the base context through LocaleHelper before anything else sees it, so resources such
     * as the phase strings come from that helper's locale.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
    /**
     * Holds the animator from the latest transition; each call to animatePagerTransition()
     * replaces it.
     */
    private var animator: ValueAnimator? = null
    var position = 0
    private lateinit var binding : ActivityGreetingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGreetingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setPager()
        goBack()
    }

    /**
     * The back callback is registered disabled, so while it stays off, a back press gets the
     * default handling instead of next(). The inset margins keep the progress label and the pager
     * clear of the system bars.
     */
    private fun goBack() {
        onBackPressedDispatcher.addCallback(this, false) {
           next()
        }
        MUtils3.applyInsetMargin(binding.agProgressName, MUtils3.InsetEdge.TOP, 4, 0)
        MUtils3.applyInsetMargin(binding.agPager, MUtils3.InsetEdge.BOTTOM, 0)
    }

    /**
     * With user input off, only animatePagerTransition() can change the page. setPhase(1, 1) shows
     * the progress for the first page before any step.
     */
    private fun setPager() {
        binding.agPager.adapter = GreetingsAdapter(supportFragmentManager, lifecycle)
        binding.agPager.setPageTransformer(GreetingsAdapterPageTransformer())
        binding.agPager.isUserInputEnabled = false
        setPhase(1, 1)
    }
    /**
     * currentItem is the page being left, and the logged step is currentItem + 1. For example,
     * leaving page 3 shows phase 3 at step 2 and logs step 4 as HEIGHT. Page 11 falls to else,
     * whose phase 6 hides the progress views.
     */
    fun next() {
        if (binding.agPager.currentItem < 12) {
            when(binding.agPager.currentItem){
                0 -> {
                    setPhase(1, 2)
                    FALogEvent.logOnboardingStep(firebaseAnalytics, binding.agPager.currentItem + 1, FALogEvent.StepName.GOALS)
                }
                1 -> {
                    setPhase(2, 0)
                    FALogEvent.logOnboardingStep(firebaseAnalytics, binding.agPager.currentItem + 1, FALogEvent.StepName.GENDER)
                }
                2 -> {setPhase(3, 1)
                    FALogEvent.logOnboardingStep(firebaseAnalytics, binding.agPager.currentItem + 1, FALogEvent.StepName.INFO1)}
                3 -> {setPhase(3, 2)
                    FALogEvent.logOnboardingStep(firebaseAnalytics, binding.agPager.currentItem + 1, FALogEvent.StepName.HEIGHT)}
                4 -> {setPhase(3, 3)
                    FALogEvent.logOnboardingStep(firebaseAnalytics, binding.agPager.currentItem + 1, FALogEvent.StepName.WEIGHT)}
                5 -> {setPhase(4, 0)
                    FALogEvent.logOnboardingStep(firebaseAnalytics, binding.agPager.currentItem + 1, FALogEvent.StepName.AGE)}
                6 -> {setPhase(5, 1)
                    FALogEvent.logOnboardingStep(firebaseAnalytics, binding.agPager.currentItem + 1, FALogEvent.StepName.INFO2)}
                7 -> {setPhase(5, 2)
                    FALogEvent.logOnboardingStep(firebaseAnalytics, binding.agPager.currentItem + 1, FALogEvent.StepName.MOTIVATION)}
                8 -> {setPhase(5, 3)
                    FALogEvent.logOnboardingStep(firebaseAnalytics, binding.agPager.currentItem + 1, FALogEvent.StepName.PILATES_EXPERIENCE)}
                9 -> {setPhase(5, 4)
                    FALogEvent.logOnboardingStep(firebaseAnalytics, binding.agPager.currentItem + 1, FALogEvent.StepName.LIFESTYLE)}
                10 -> {setPhase(5, 5)
                    FALogEvent.logOnboardingStep(firebaseAnalytics, binding.agPager.currentItem + 1, FALogEvent.StepName.FLEXIBILITY_LEVEL)}
                else -> {setPhase(6, 1)
                    FALogEvent.logOnboardingStep(firebaseAnalytics, binding.agPager.currentItem + 1, FALogEvent.StepName.STRENGTH_LEVEL)}
            }
            animatePagerTransition()
        } else {
            FALogEvent.logOnboardingStep(firebaseAnalytics, binding.agPager.currentItem + 1, FALogEvent.StepName.INFO3)
            GreetingsEndActivity.start(this)
            finish()
        }
    }

    /**
     * In odd phases the step is turned into a percentage of that phase's step count. For example,
     * phase 3 step 2 gives (2*100)/3 = 66.67, which truncates to 66. Even phases show an empty
     * label with zero progress, and any other phase hides both views.
     */
    private fun setPhase(phase: Int, step: Int) {
        binding.agProgressName.visibility = View.VISIBLE
        binding.agProgress.visibility = View.VISIBLE
        when (phase) {
            1 -> {
                binding.agProgressName.text = getString(R.string.obPhase1)
                binding.agProgress.setProgress(1, ((step * 100f) / 2f).toInt())
            }
            3 -> {
                binding.agProgressName.text = getString(R.string.obPhase2)
                binding.agProgress.setProgress(3, ((step * 100f) / 3f).toInt())
            }
            5 -> {
                binding.agProgressName.text = getString(R.string.obPhase3)
                binding.agProgress.setProgress(5, ((step * 100f) / 5f).toInt())
            }
            2 -> {
                binding.agProgressName.text = ""
                binding.agProgress.setProgress(2, 0)
            }
            4 -> {
                binding.agProgressName.text = ""
                binding.agProgress.setProgress(4, 0)
            }
            else -> {
                binding.agProgressName.visibility = View.GONE
                binding.agProgress.visibility = View.GONE
            }
        }
    }

    /**
     * The close transition from MUtils3 runs right after the superclass finish(), so it applies
     * both to the end of onboarding and to any other finish.
     */
    override fun finish() {
        super.finish()
        MUtils3.overrideClose(this)
    }

    // Moves the pager one page forward by simulating a drag across its width
    private fun animatePagerTransition() {
        // Animates from 0 to the pager's width in pixels, which is one full page of drag.
        animator = ValueAnimator.ofInt(0, binding.agPager.width)
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // Ending the fake drag on both end and cancel lets the pager settle on a page and
            // leave drag mode. Errors are swallowed.
            override fun onAnimationEnd(animation: Animator) {
                try {
                    binding.agPager.endFakeDrag()
                } catch (_: Exception) {
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                try {
                    binding.agPager.endFakeDrag()
                } catch (_: Exception) {
                }
            }

            override fun onAnimationStart(animation: Animator) {}
        })
        animator?.interpolator = AccelerateInterpolator()
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            // fakeDragBy takes a change in offset rather than an absolute position, so each update
            // sends the difference from the last value. It is negated so the drag moves forward.
            // For example, values 0, 120, 300 give drags of -120 and -180.
            private var oldDragPosition = 0
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val dragPosition = (animation.animatedValue) as Int
                val dragOffset = dragPosition - oldDragPosition
                oldDragPosition = dragPosition
                try {
                    binding.agPager.fakeDragBy((-1f * dragOffset))
                } catch (_: Exception) {
                }

            }

        })
        animator?.duration = 500
        // If a fake drag is already running or cannot begin, the page does not change, even though
        // next() has already updated the progress and logged the step.
        if (!binding.agPager.isFakeDragging) {
            if (binding.agPager.beginFakeDrag()) {
                animator?.start()
            }
        }
    }
    companion object {
        /**
         * Opens onboarding from the given activity and applies the open transition from MUtils3.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, GreetingsActivity::class.java))
            MUtils3.overrideOpen(activity)
        }
    }
}
