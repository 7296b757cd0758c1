/*
 * Stores three onboarding choices as integers in the private "myprefs" shared preferences file and
 * turns each stored value into a localized label. Each property reads the file again on every
 * access, and each setter writes with apply(). Because apply() updates the in-memory preferences
 * at once, a name method called right after a setter already sees the new value. ObView2 writes
 * primaryGoal and ObView10 writes regularity.
 */
package taltelin.mpilates.presentation.greet

import android.content.Context

import taltelin.mpilates.R

class ObData(val context: Context) {

    /**
     * Kept under "setPrimaryGoal"; until something is written, the getter returns 4.
     */
    var primaryGoal: Int
        get() {
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                ?.getInt("setPrimaryGoal", 4) ?: 4
        }
        set(value) {
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .edit()
                .putInt("setPrimaryGoal", value)
                .apply()
        }
    /**
     * Values 1 to 3 get their own labels; 4 and any other number, such as 0, fall through to
     * fs1Item4Text.
     */
    fun getPrimaryGoalName (): String {
        return when (primaryGoal) {
            1 -> context.getString(R.string.fs1Item1Text)
            2 -> context.getString(R.string.fs1Item2Text)
            3 -> context.getString(R.string.fs1Item3Text)
            else -> context.getString(R.string.fs1Item4Text)
        }
    }
    /**
     * Kept under "setRegularity" with a default of 1.
     */
    var regularity: Int
        get() {
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                ?.getInt("setRegularity", 1) ?: 1
        }
        set(value) {
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .edit()
                .putInt("setRegularity", value)
                .apply()
        }
    /**
     * Only 2 and 3 are matched, so the default 1 and any unexpected value both give
     * obv12V2Focus34.
     */
    fun getRegularityName (): String {
        return when (regularity) {
            2 -> context.getString(R.string.obv12V2Focus35)
            3 -> context.getString(R.string.obv12V2Focus36)
            else -> context.getString(R.string.obv12V2Focus34)
        }
    }

    /**
     * Kept under the key "setHardXX" with a default of 2.
     */
    var hard: Int
        get() {
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                ?.getInt("setHardXX", 2) ?: 2
        }
        set(value) {
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
                .edit()
                .putInt("setHardXX", value)
                .apply()
        }
    /**
     * 1 and 2 are matched directly; 3 and any other value give obv12V2Focus33.
     */
    fun getHardName (): String {
        return when (hard) {
            1 -> context.getString(R.string.obv12V2Focus31)
            2 -> context.getString(R.string.obv12V2Focus32)
            else -> context.getString(R.string.obv12V2Focus33)
        }
    }
}
