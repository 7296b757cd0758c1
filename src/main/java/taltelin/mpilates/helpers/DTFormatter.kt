/*
 * Turns durations in seconds and Calendar values into display strings, using the app's string
 * resources and the default locale. getLength picks a wording from the hour, minute and second
 * parts of the duration, and falls back to getLengthDigital when no wording applies. getDMT and
 * getDM share getMediumDateInstanceWithoutYears, which removes the year from the locale's medium
 * date pattern. The date and time formatters catch any exception and return an empty string.
 */
package taltelin.mpilates.helpers

import android.content.Context
import taltelin.mpilates.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DTFormatter {

    companion object {
        /**
         * len is in seconds, and the branches are tried in order: zero first, then any hour value.
         * The hour branches drop the seconds, so len 3725 gives hours 1, mins 2 and secs 5, but
         * prints only the hour and 2 minutes.
         */
        fun getLength(ctx: Context, len: Int, isShort: Boolean, noSec: Boolean = false): String {
            val hours = (len / 60) / 60
            val mins = (len / 60) % 60
            val secs = if (mins > 0 && noSec) 0 else ((len % 60))

            return when {
                len == 0 -> "- " + ctx.getString(R.string.sec) + "."
                hours > 0 && mins == 0 -> "$hours" + ctx.getString(R.string.hourShort) + "."
                hours > 0 && isShort -> "$hours" + ctx.getString(R.string.hourShort) + " " + mins + ctx.getString(R.string.minutesExtraShort)
                hours > 0 && !isShort -> "$hours" + ctx.getString(R.string.hourShort) + " " + mins + ctx.getString(R.string.minutesShort) + "."
                // With hours and minutes both 0, len is below 60, so len itself is the seconds
                // value that gets printed.
                isShort && mins == 0 -> "$len" + ctx.getString(R.string.ShowSpinnerSec)
                isShort && secs == 0 -> "$mins" + ctx.getString(R.string.minutesExtraShort)
                isShort && secs > 0 -> "$mins" + ctx.getString(R.string.minutesExtraShort) + " " + secs + ctx.getString(R.string.ShowSpinnerSec)
                !isShort && mins == 0 && secs == 0 -> "$len" + ctx.getString(R.string.minutesShort) + "."
                !isShort && mins == 0 -> "$len" + " " + ctx.getString(R.string.sec) + "."
                !isShort && secs == 0 -> "$mins" + " " + ctx.getString(R.string.minutesShort) + "."
                !isShort && secs > 0 -> "$mins" + " " + ctx.getString(R.string.minutesShort) + " " + secs + " " + ctx.getString(R.string.sec) + "."
                else -> getLengthDigital(len)
            }
        }

        private fun getLengthDigital(len: Int): String {
            // Minutes are not wrapped at 60, so 3725 becomes 62:05.
            val mins = len / 60
            val secs = len % 60
            return String.format("%02d:%02d", mins, secs)
        }
        fun getMY(date: Calendar): String {
            val sdf = SimpleDateFormat("LLLL, yyyy", Locale.getDefault())
            val formattedDate = sdf.format(date.time)
            // The empty-string guard keeps substring from failing; otherwise only the first letter
            // is upper-cased, which capitalises the stand-alone month name.
            return when (formattedDate) {
                "" -> ""
                else -> formattedDate.substring(0, 1).uppercase(Locale.getDefault()) + formattedDate.substring(1)
            }
        }
        // Medium date format of the current locale with the year part stripped from its pattern
        private fun getMediumDateInstanceWithoutYears(): DateFormat {
            // The cast throws if the locale's formatter is not a SimpleDateFormat; getDMT and
            // getDM catch that exception.
            val df = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()) as SimpleDateFormat

            var pt: String = df.toPattern()

            // Removes each run of y together with the punctuation, spaces and quoted literals
            // around it, so MMM d, y becomes MMM d and d MMM y becomes d MMM.
            pt = pt.replace("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*".toRegex(), "")
            df.applyPattern(pt)
            return df
        }
        fun getDMT(date: Calendar): String{
            return try {
                val df = getMediumDateInstanceWithoutYears()
                val tf = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
                df.format(date.time) + ", " + tf.format(date.time)
            }catch (ex: Exception) {
                ""
            }
        }
        fun getDM(date: Calendar): String{
            return try {
                getMediumDateInstanceWithoutYears().format(date.time)
            }catch (ex: Exception) {
                ""
            }
        }
        fun is24(ctx: Context) = android.text.format.DateFormat.is24HourFormat(ctx)
        fun getT(date: Calendar): String{
            return try {
                DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(date.time)
            }catch (ex: Exception) {
                ""
            }
        }
    }



}
