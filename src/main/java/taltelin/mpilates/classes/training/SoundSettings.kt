/*
 * Stores each MSounds option as a boolean in the default SharedPreferences, under a fixed key with
 * a default that depends on the option.
 */
package taltelin.mpilates.classes.training

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class SoundSettings(
    val context: Context
) {
    private val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    enum class MSounds {
        TTS, TTS_EXER, VIBRO, SOUNDS, BREATHE, COUNTTDOWN, MUSIC, AUTOMUSIC
    }

    fun getUse(s: MSounds): Boolean {
        // BREATHE, AUTOMUSIC and VIBRO default to false until they are saved, and every other
        // option defaults to true.
        return if (s == MSounds.BREATHE || s == MSounds.AUTOMUSIC || s == MSounds.VIBRO) sp.getBoolean(getKey(s), false)
        else sp.getBoolean(getKey(s), true)
    }

    /**
     * These strings are the stored preference keys, so renaming one makes its saved value
     * unreachable and falls back to the default.
     */
    private fun getKey(s: MSounds) = when (s) {
        MSounds.TTS -> "usesoundstext"
        MSounds.TTS_EXER -> "useTTSExercise"
        MSounds.VIBRO -> "vibrate"
        MSounds.SOUNDS -> "usesounds"
        MSounds.BREATHE -> "isTalkBreath"
        MSounds.COUNTTDOWN -> "useBreatheTTS"
        MSounds.MUSIC -> "useMusic"
        MSounds.AUTOMUSIC -> "useMusicAuto"
    }

    fun setUse(s: MSounds, isUsed: Boolean) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getUse right after this sees the new value.
        sp.edit().putBoolean(getKey(s), isUsed).apply()
    }
}
