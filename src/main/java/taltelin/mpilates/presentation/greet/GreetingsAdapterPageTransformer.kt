package taltelin.mpilates.presentation.greet

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Onboarding pages fade as they slide: the leaving page fades out while the next one fades in.
 */
class GreetingsAdapterPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - abs(position)
    }
}
