/*
 * Runs short view animations for bottom buttons, texts, expanding sections and check marks, each
 * lasting DURATION. Most calls drive the view through ViewPropertyAnimator and first cancel what
 * is already running on it, so a show that interrupts a hide picks up from the view's current
 * state. expand and collapse animate layoutParams.height with a ValueAnimator instead, and they
 * share the collapsing map so that an expand can stop a collapse still shrinking the same view.
 */
package taltelin.mpilates.helpers

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import java.util.Locale
import java.util.WeakHashMap
import taltelin.mpilates.R

/**
 * Small view animations shared by the screens. Views that appear are visible (and texts hold
 * their new value) as soon as the call returns; the animation only shows the change.
 */
object AnimateHelper {
    /**
     * 250 ms per animation. The text pulse plays it twice, growing and then shrinking back, so it
     * lasts 500 ms.
     */
    private const val DURATION = 250L
    /**
     * Holds the collapse in progress for each view. Weak keys mean a view dropped from the screen
     * is not kept alive by this map.
     */
    private val collapsing = WeakHashMap<View, ValueAnimator>()

    /** Slides a bottom button up into view. */
    @JvmStatic
    fun showButton(context: Context, view: View) {
        if (view.visibility == View.VISIBLE && view.translationY == 0f) return
        view.animate().cancel()
        view.visibility = View.VISIBLE
        // Starts one view height below its place so that it slides up. A view not laid out yet has
        // height 0, so only its alpha is animated.
        if (view.height > 0 && view.translationY == 0f) view.translationY = view.height.toFloat()
        view.animate().translationY(0f).alpha(1f).setDuration(DURATION).start()
    }

    /** Slides a bottom button down out of view. */
    @JvmStatic
    fun hideButton(context: Context, view: View) {
        if (view.visibility != View.VISIBLE) return
        view.animate().cancel()
        // Cancelling drops a pending end action, so only a hide that runs to its end makes the
        // view GONE. The end action's reset of translationY to 0 is what lets showButton's height
        // offset apply the next time.
        view.animate().translationY(view.height.toFloat()).alpha(0f).setDuration(DURATION)
            .withEndAction {
                view.visibility = View.GONE
                view.translationY = 0f
                view.alpha = 1f
            }.start()
    }

    @JvmStatic
    fun showButtonScale(context: Context, view: View) {
        view.animate().cancel()
        // Only a hidden view starts from zero scale. A visible one, perhaps halfway through
        // hideButtonScale, grows back from its current scale.
        if (view.visibility != View.VISIBLE) {
            view.scaleX = 0f
            view.scaleY = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start()
    }

    @JvmStatic
    fun hideButtonScale(context: Context, view: View) {
        if (view.visibility != View.VISIBLE) return
        view.animate().cancel()
        view.animate().scaleX(0f).scaleY(0f).setDuration(DURATION).withEndAction {
            // INVISIBLE keeps the view's space in the layout, unlike hideButton's GONE. Scale is
            // reset so that a later plain visibility change shows the view at full size.
            view.visibility = View.INVISIBLE
            view.scaleX = 1f
            view.scaleY = 1f
        }.start()
    }

    /** Puts in the new text and fades it in; the same text is left alone. */
    @JvmStatic
    fun animateTextChange(textView: TextView, text: String) {
        if (textView.text.toString() == text) return
        textView.text = text
        textView.alpha = 0f
        textView.animate().alpha(1f).setDuration(DURATION).start()
    }

    /** One pulse of a countdown's time. */
    @JvmStatic
    fun animateTextTime(context: Context, textView: TextView) {
        // Scales from 1 to 1.15 about the view's centre. One reverse repeat shrinks it back, so
        // the text ends at its normal size.
        val pulse = ScaleAnimation(
            1f, 1.15f, 1f, 1.15f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        pulse.duration = DURATION
        pulse.repeatCount = 1
        pulse.repeatMode = Animation.REVERSE
        textView.startAnimation(pulse)
    }

    /** Counts a time in seconds from one value to another, written as mm:ss. */
    @JvmStatic
    fun animateTextTime(textView: TextView, from: Int, to: Int) =
        countText(textView, from, to) { Utils.getTimeWrite(it) }

    /** Counts calories, written as "~ 123" like the workout preview does. */
    @JvmStatic
    fun animateTextCalories(textView: TextView, from: Int, to: Int) =
        countText(textView, from, to) { "~ $it" }

    @JvmStatic
    fun animateTextTimeSimple(textView: TextView, from: Int, to: Int) =
        countText(textView, from, to) { String.format(Locale.US, "%d", it) }

    /**
     * Each frame writes format(value), so the text steps through the ints between from and to. For
     * example, animateTextCalories from 100 to 120 ends on "~ 120".
     */
    private fun countText(textView: TextView, from: Int, to: Int, format: (Int) -> String) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = DURATION
        animator.addUpdateListener { textView.text = format(it.animatedValue as Int) }
        animator.start()
    }

    /** Opens a view to its full height. */
    @JvmStatic
    fun expand(view: View) {
        // A collapse still running on this view is cancelled and the expand restarts from 1 pixel.
        // With no collapse running, a view that is already visible is left alone.
        val running = collapsing.remove(view)
        if (running != null && running.isRunning) running.cancel()
        else if (view.visibility == View.VISIBLE) return
        // Measuring at the parent's exact width lets wrapped content report its real height.
        // Before the parent is laid out its width is 0, and the width is then left unspecified.
        val parentWidth = (view.parent as? View)?.width ?: 0
        view.measure(
            if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val target = view.measuredHeight
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val animator = ValueAnimator.ofInt(1, target.coerceAtLeast(1))
        animator.duration = DURATION
        animator.addUpdateListener {
            // On the last frame the height becomes WRAP_CONTENT rather than the measured pixels,
            // so the view can still resize when its content changes.
            view.layoutParams.height =
                if (it.animatedFraction >= 1f) ViewGroup.LayoutParams.WRAP_CONTENT else it.animatedValue as Int
            view.requestLayout()
        }
        animator.start()
    }

    /** Closes a view to no height, then removes it from the layout. */
    @JvmStatic
    fun collapse(view: View) {
        if (view.visibility == View.GONE) return
        val animator = ValueAnimator.ofInt(view.measuredHeight, 0)
        // put returns the collapse this one replaces, and cancelling it leaves only one animator
        // setting this view's height.
        collapsing.put(view, animator)?.cancel()
        animator.duration = DURATION
        animator.addUpdateListener {
            if (it.animatedFraction >= 1f) {
                if (collapsing[view] === animator) collapsing.remove(view)
                view.visibility = View.GONE
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                view.layoutParams.height = it.animatedValue as Int
            }
            view.requestLayout()
        }
        animator.start()
    }

    @JvmStatic
    fun startCheckAnimationShow(context: Context, imageView: ImageView) =
        checkAnimation(imageView, R.drawable.ic_check_yes)

    @JvmStatic
    fun startCheckAnimationHide(context: Context, imageView: ImageView) =
        checkAnimation(imageView, R.drawable.ic_check_no)

    private fun checkAnimation(imageView: ImageView, image: Int) {
        imageView.setImageResource(image)
        imageView.scaleX = 0.5f
        imageView.scaleY = 0.5f
        imageView.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start()
    }
}
