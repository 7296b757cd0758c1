/*
 * Groups view and activity helpers as extension functions inside one object: edge-to-edge window
 * setup, a looping scale pulse, inset-driven margins, list toggling and slide transitions. Pulse
 * start and stop share the running animator through a view tag, so stop only affects a view that
 * was started. The plain functions at the top let Java callers reach the extensions as methods of
 * MUtils3.
 */
package taltelin.mpilates.helpers

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import taltelin.mpilates.R

object MUtils3 {
    /**
     * Selects which system-bar inset applyInsetMargin reads and which margin it writes.
     */
    enum class InsetEdge { TOP, BOTTOM }

    /**
     * Each wrapper forwards to the extension of the same name. The JvmName is needed because an
     * extension compiles to the same JVM signature and would clash.
     */
    @JvmName("enableTransparentEdgeToEdgeOf") fun enableTransparentEdgeToEdge(activity: Activity) = activity.enableTransparentEdgeToEdge()
    @JvmName("stopPulseAnimationOf") fun stopPulseAnimation(view: View) = view.stopPulseAnimation()
    @JvmName("applyInsetMarginOf") fun applyInsetMargin(view: View, edge: InsetEdge, extraDp: Int = 0, typeMask: Int = WindowInsetsCompat.Type.systemBars()) = view.applyInsetMargin(edge, extraDp, typeMask)
    @JvmName("toggleOf") fun toggle(list: MutableList<Int>, muscle: Int) = list.toggle(muscle)
    @JvmName("overrideOpenOf") fun overrideOpen(activity: Activity) = activity.overrideOpen()
    @JvmName("overrideCloseOf") fun overrideClose(activity: Activity) = activity.overrideClose()

    fun android.app.Activity.enableTransparentEdgeToEdge() {
        // Below API 30, the legacy flags let content lay out under the status and navigation bars.
        // The if covers only this assignment.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Runs on every version: the window draws the bar backgrounds itself, made transparent so
        // content shows through.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 this replaces the legacy flags, and a swipe reveals hidden bars for a
            // while.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.decorView.windowInsetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Scales both axes from 1 to scale and back once per duration, repeating until
     * stopPulseAnimation is called. Any animator already in the tag is cancelled first, so
     * repeated starts never stack loops on one view.
     */
    fun View.startPulseAnimation(
        scale: Float = 1.05f,
        duration: Long = 1200L
    ) {
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scale, 1f)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scale, 1f)

        (getTag(R.id.pulse_animator_tag) as? ValueAnimator)?.cancel()
        ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }.also {
            it.start()
            // The tag is how both the next start and stopPulseAnimation find this animator.
            setTag(R.id.pulse_animator_tag, it)
        }

        Log.d("PulseAnimation", "start")
    }

    /** Останавливает пульсацию */
    fun View.stopPulseAnimation() {
        (getTag(R.id.pulse_animator_tag) as? ValueAnimator)?.cancel()
        // Clearing the tag drops the view's reference to the animator and makes a second stop do
        // nothing.
        setTag(R.id.pulse_animator_tag, null)
        Log.d("PulseAnimation", "stop")
    }


    /**
     * Throws IllegalArgumentException unless the view already has margin params. The listener
     * replaces any other inset listener on the view. Each dispatch sets the margin to inset plus
     * extraDp, so repeats don't accumulate, and any margin from the layout is overwritten.
     */
    fun View.applyInsetMargin(
        edge: InsetEdge,
        extraDp: Int = 0,
        typeMask: Int = WindowInsetsCompat.Type.systemBars()
    ) {
        require(layoutParams is ViewGroup.MarginLayoutParams) {
            "View must have ViewGroup.MarginLayoutParams"
        }

        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val baseIns = insets.getInsets(typeMask)
            val basePx  = when (edge) {
                InsetEdge.TOP    -> baseIns.top
                InsetEdge.BOTTOM -> baseIns.bottom
            }

            val extraPx = extraDp.dp
            // Example: a 63 px status bar with extraDp 8 at density 2.625 gives 63 + 21 = 84 px.
            val finalPx = basePx + extraPx

            (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                when (edge) {
                    InsetEdge.TOP    -> topMargin    = finalPx
                    InsetEdge.BOTTOM -> bottomMargin = finalPx
                }
                v.layoutParams = this
            }
            // Insets are returned unconsumed so child views still receive them.
            insets
        }
    }

    // ─────────────────────────────────────────── Extensions

    val Int.dp: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Removes the first matching value, not an index, if present; otherwise appends it. Calling it
     * twice restores the original membership.
     */
    fun MutableList<Int>.toggle(muscle: Int) {
        if (this.contains(muscle)) this.remove(muscle)
        else this.add(muscle)
    }

    /**
     * On API 34 and up, the open transition is registered on the activity. Older versions use
     * overridePendingTransition, which applies only to the next transition, so it must follow
     * startActivity.
     */
    fun Activity.overrideOpen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN,
            R.anim.from_right_new,
            R.anim.left_out_new
        )
        else @Suppress("DEPRECATION") overridePendingTransition(
            R.anim.from_right_new,
            R.anim.left_out_new
        )
    }

    /**
     * Same version split as overrideOpen, with the reverse animation pair for closing.
     */
    fun Activity.overrideClose() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            R.anim.from_left_new,
            R.anim.right_out_new
        )
        else @Suppress("DEPRECATION") overridePendingTransition(
            R.anim.from_left_new,
            R.anim.right_out_new
        )
    }

    /**
     * A close transition that reuses overrideOpen's animation pair.
     */
    fun Activity.overrideCloseLeft() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            R.anim.from_right_new,
            R.anim.left_out_new
        )
        else @Suppress("DEPRECATION") overridePendingTransition(
            R.anim.from_right_new,
            R.anim.left_out_new
        )
    }
}
