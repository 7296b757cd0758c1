/*
 * Formats text and durations for display, converts dp to pixels and checks connectivity, all
 * through companion functions that share no state. Each call stands alone, and pixel sizes come
 * from the system display density, not from any context passed in.
 */
package taltelin.mpilates.helpers

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import androidx.core.text.toSpannable
import taltelin.mpilates.R

class MUtils2 {

    companion object {
        /**
         * A null input returns an empty Spannable instead of throwing. API 24 and up pass the
         * legacy mode flag, and older versions use the one-argument overload.
         */
        fun fromHtml(html: String?): Spanned {
            html ?: return "".toSpannable()
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(html)
            }
        }


        fun getLength(context: Context, length: Int, isShort: Boolean, noSec: Boolean = false): String {

            val h = length.div(60).div(60)
            val m = length.div(60).rem(60)
            val s = if (m > 0 && noSec) 0 else length % 60


            if (h > 0 && m == 0) return "$h ${context.getString(R.string.hourShort)}."
            if (h > 0 && isShort) return "$h ${context.getString(R.string.hourShort)} $m ${context.getString(R.string.minutesExtraShort)}"
            if (h > 0 && !isShort) return "$h ${context.getString(R.string.hourShort)} $m ${context.getString(R.string.minutesShort)}."

            // Only a length of 0 reaches this branch, and it is labelled in minutes rather than
            // seconds.
            if (!isShort && m == 0 && s == 0) return "$length ${context.getString(R.string.minutesShort)}."
            if (!isShort && m == 0) return "$length ${context.getString(R.string.sec)}."
            if (isShort && m == 0) return "$length${context.getString(R.string.ShowSpinnerSec)}"
            if (isShort && s == 0) return "$m${context.getString(R.string.minutesExtraShort)}"
            if (isShort && s > 0) return "$m${context.getString(R.string.minutesExtraShort)} $s${context.getString(R.string.ShowSpinnerSec)}"
            if (!isShort && s == 0) return "$m ${context.getString(R.string.minutesShort)}."
            if (!isShort && s > 0) return "$m ${context.getString(R.string.minutesShort)} $s ${context.getString(R.string.sec)}."

            // Only negative lengths get this far. For example, -90 gives m = -1 and s = -30, which
            // match none of the checks above.
            return getLengthDigital(length)
        }

        /**
         * Minutes are not wrapped at 60, so 3725 formats as 62:05.
         */
        private fun getLengthDigital(length: Int) = String.format("%02d:%02d", (length / 60), (length % 60))

        /**
         * Truncates toward zero: 10 dp at density 2.625 gives 26 px.
         */
        fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

        fun setUnderlineSpan(mystring: String): SpannableString {
            val content = SpannableString(mystring)
            content.setSpan(UnderlineSpan(), 0, mystring.length, 0)
            return content
        }


        /**
         * Decides from the active network's transport type alone. A missing service, no active
         * network, or a transport other than these four returns false.
         */
        fun isInternetConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false

            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        }

        /**
         * v1 gets the fontBlack text appearance and v2 the fontSmall one. mid records where v1
         * ends, so each span covers only its own part.
         */
        fun setSpan(context: Context, v1: String, fontBlack: Int, v2: String, fontSmall: Int): SpannableStringBuilder {
            val ssb = SpannableStringBuilder()
            ssb.append(v1)
            var what = TextAppearanceSpan(context, fontBlack)
            ssb.setSpan(what, 0, ssb.length, 0)
            val mid = ssb.length
            ssb.append(v2)
            what = TextAppearanceSpan(context, fontSmall)
            ssb.setSpan(what, mid, ssb.length, 0)
            return ssb
        }

    }
}
