package taltelin.mpilates.classes.money

import android.content.Context
import taltelin.mpilates.helpers.Utils

/**
 * When the paywall opens by itself. A completed onboarding or workout and a fresh start of the
 * main screen make it due; it then opens for users without Pro, at most once in
 * HOURS_BETWEEN_SHOWS. The first time it opens is the onboarding paywall.
 */
class MoneyShower(val context: Context) {
    companion object {
        private const val KEY_CONDITION = "keyConditionMoneyShower"
        private const val KEY_SHOWED_TIME = "keyMoneyShowerShowed"
        private const val KEY_SHOWED_COUNT = "keyMoneyShowerCount"
        private const val HOURS_BETWEEN_SHOWS = 24
    }

    private val prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)

    /** After onboarding or a workout is completed. */
    fun conditionToShowCompleted() {
        prefs.edit().putBoolean(KEY_CONDITION, true).apply()
    }

    /** On a clean start of the main screen. */
    fun conditionToShowClear() {
        prefs.edit().putBoolean(KEY_CONDITION, true).apply()
    }

    fun willShow(): Boolean =
        !Money.isProEnabled(context) && prefs.getBoolean(KEY_CONDITION, false) &&
                hoursPassedFromLastShow() >= HOURS_BETWEEN_SHOWS

    fun willShowOnboarding(): Boolean = prefs.getInt(KEY_SHOWED_COUNT, 0) == 0

    /** The paywall opened, by itself or by the user: the condition is used up. */
    fun showed() {
        prefs.edit()
            .putBoolean(KEY_CONDITION, false)
            .putString(KEY_SHOWED_TIME, Utils.getNowToDb())
            .putInt(KEY_SHOWED_COUNT, prefs.getInt(KEY_SHOWED_COUNT, 0) + 1)
            .apply()
    }

    private fun hoursPassedFromLastShow(): Int {
        val showed = prefs.getString(KEY_SHOWED_TIME, "") ?: ""
        if (showed == "") return Int.MAX_VALUE
        val diff = Utils.getCalendarTime("").timeInMillis - Utils.getCalendarTime(showed).timeInMillis
        return (diff / 1000 / 60 / 60).toInt()
    }
}
