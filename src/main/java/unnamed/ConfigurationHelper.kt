/*
 * Combines several single-method interfaces in one class, with kind choosing the behaviour of most
 * of them. J applies window insets to a view, d returns a one-element array, and get returns a
 * fixed error message. apply ignores kind and forwards to AppLovinNativeAdImpl.t. The companion
 * holds static wrappers that read or write platform fields and throw exceptions.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.WindowManager
import android.window.OnBackInvokedDispatcher

import androidx.core.view.WindowInsetsCompat

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl

import java.io.IOException
import java.util.ConcurrentModificationException

final class ConfigurationHelper(
    val kind: Int
) : rj2,
    ObjectFunction,
    ArrayProvider,
    ValueSupplier {

    override fun J(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (kind) {
            18 -> {
                // Both branches read the same inset bounds, selected by the argument 7 passed to
                // f.
                val systemInsets = insets.a.f(7)

                // The cast throws ClassCastException unless the view's layout params are a dg0.
                val params = view.layoutParams as dg0

                // Setting the top margin to the top inset pushes the view below it, and assigning
                // layoutParams back makes the view apply the change.
                params.topMargin = systemInsets.b
                view.layoutParams = params
            }
            else -> {
                val systemInsets = insets.a.f(7)

                val density = Resources.getSystem()
                    .displayMetrics
                    .density

                // For example, a bottom inset of 48, a top inset of 24 and a density of 2.0 give
                // 48 + 24 + 32 = 104 pixels of bottom padding.
                val bottomPadding =
                    systemInsets.d + systemInsets.b + (16 * density).toInt()

                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
            }
        }

        // The insets are returned unchanged, not consumed, whichever branch ran.
        return insets
    }

    override fun apply(value: Any?): Any? {
        return AppLovinNativeAdImpl.t(value as com.applovin.impl.h5)
    }

    override fun d(): Array<rd1> {
        // Kind 20 yields an l9 element, and every other kind yields an ha element.
        return when (kind) {
            20 -> arrayOf<rd1>(l9(0))
            else -> arrayOf<rd1>(ha())
        }
    }

    override fun get(): String {
        return when (kind) {
            // Kinds 0 to 16 each pick a message, and any other kind gets the Color placeholder
            // message.
            0 -> "Can't create ViewabilityTrackerParams"
            1 -> "PlaceholderSource don't found. Can't create Image"
            2 -> "PlaceholderSource don't found. Set one of: name, color, gradient"
            3 -> "ColorSource don't found. Can't parse context color"
            4 -> "ColorSource don't found. Can't create context gradient"
            5 -> "ColorSource don't found. Can't parse color"
            6 -> "ColorSource don't found. Can't create Gradient"
            7 -> "ColorSource don't found. Set one of: color, gradient, context_color, context_gradient"
            8 -> "Failed to parse all colors. Check if colors are specified correctly."
            9 -> "BackgroundSource don't found. Can't create Color"
            10 -> "Not all colors were parsed, check if the colors are specified correctly"
            11 -> "BackgroundSource don't found. Can't create Image"
            12 -> "BackgroundSource don't found. Set one of: color, gradient"
            13 -> "ResourceSource don't found. Set one of: html, xml"
            14 -> "ResourceSource don't found. Set one of: base64, url, payload"
            15 -> "BrokenCreativeDetector algorithms is empty"
            16 -> "Not all BrokenCreativeDetector algorithms were applied, check if the algorithms are specified correctly"
            else -> "PlaceholderSource don't found. Can't create Color"
        }
    }

    // Thin accessors for platform fields and exception helpers.
    companion object {
        @JvmStatic
        fun getColorMode(configuration: Configuration): Int {
            return configuration.colorMode
        }

        @JvmStatic
        fun asOnBackInvokedDispatcher(value: Any?): OnBackInvokedDispatcher? {
            return value as OnBackInvokedDispatcher?
        }

        @JvmStatic
        fun throwConcurrentModification() {
            throw ConcurrentModificationException()
        }

        @JvmStatic
        fun setColorMode(configuration: Configuration, colorMode: Int) {
            configuration.colorMode = colorMode
        }

        @JvmStatic
        fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
            params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
        }

        @JvmStatic
        @Throws(IOException::class)
        fun throwIOException(value: Any?, message: String) {
            // For example, the message "Bad value: " with the value 3 produces "Bad value: 3".
            throw IOException(StringBuilder(message).append(value).toString())
        }
    }
}
