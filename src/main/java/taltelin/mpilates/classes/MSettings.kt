/*
 * Reads the app's user settings from shared preferences. The companion functions read three custom
 * interval lengths, which are stored as strings in the default preferences. They also read or
 * write three on/off flags, which are kept in a separate private file named "myprefs", so each
 * length and its flag live apart. An instance copies the sound, orientation and vibration values
 * from the default preferences once, when it is built, and later preference changes are not seen
 * by an existing instance.
 */
package taltelin.mpilates.classes

import android.content.Context
import androidx.preference.PreferenceManager

class MSettings(context: Context) {

    companion object {
        //CUSTOM TIME
        fun getCustomWorkTime(cont: Context): Int {
            // This default survives when the stored text isn't a number: for "abc", toInt throws,
            // the empty catch swallows it and 30 is returned.
            var setLen = 30
            try {
                val sp = PreferenceManager.getDefaultSharedPreferences(cont)
                val raw = sp.getString("getCustomWorkTime", "30")
                setLen = raw!!.toInt()
            } catch (e: Exception) {
            }
            // Any value under 10, negatives included, is replaced rather than clamped, so a stored
            // "5" gives 30, not 10.
            if (setLen < 10) setLen = 30
            return setLen
        }

        fun getCustomRestTime(cont: Context): Int {
            var setLen = 10
            try {
                val sp = PreferenceManager.getDefaultSharedPreferences(cont)
                val raw = sp.getString("getCustomRestTime", "10")
                setLen = raw!!.toInt()
            } catch (e: Exception) {
            }
            // Zero passes this check, so a rest of 0 is allowed; only negatives fall back, e.g.
            // "-3" gives 10.
            if (setLen < 0) setLen = 10
            return setLen
        }

        fun getCustomReadyTime(cont: Context): Int {
            var setLen = 10
            try {
                val sp =
                    PreferenceManager.getDefaultSharedPreferences(cont)
                val raw = sp.getString("getCustomReadyTime", "10")
                setLen = raw!!.toInt()
            } catch (e: Exception) {
            }
            // Same rule as the rest time: 0 is kept and a negative becomes 10.
            if (setLen < 0) setLen = 10
            return setLen
        }

        fun isCustomWorkTime(cont: Context): Boolean {
            // The flags come from "myprefs", not from the default preferences the lengths are read
            // from; a flag never written reads as false.
            val sp = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            return sp.getBoolean("isCustomWorkTime", false)
        }

        fun setCustomWorkTime(cont: Context, isCustom: Boolean) {
            val sp = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            val e = sp.edit()
            e.putBoolean("isCustomWorkTime", isCustom)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after this sees the new value.
            e.apply()
        }

        fun isCustomRestTime(cont: Context): Boolean {
            val sp = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            return sp.getBoolean("isCustomRestTime", false)
        }

        fun setCustomRestTime(cont: Context, isCustom: Boolean) {
            val sp = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            val e = sp.edit()
            e.putBoolean("isCustomRestTime", isCustom)
            e.apply()
        }

        fun isCustomReadyTime(cont: Context): Boolean {
            val sp = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            return sp.getBoolean("isCustomReadyTime", false)
        }

        fun setCustomReadyTime(cont: Context, isCustom: Boolean) {
            val sp = cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            val e = sp.edit()
            e.putBoolean("isCustomReadyTime", isCustom)
            e.apply()
        }
    }
    var orientation: Int = 0
    private var vivrate: Boolean = false
    private var useSounds: Boolean = true
    var prefSoundEnd: Boolean = true
    var prefSoundMine: Boolean = false

    /**
     * Each value is read once here, and a missing key takes the given default.
     */
    init {
        val settings = PreferenceManager.getDefaultSharedPreferences(context)
        useSounds = settings.getBoolean("usesounds", true)
        prefSoundEnd = settings.getBoolean("prefSoundEnd", true)
        prefSoundMine = settings.getBoolean("prefSoundMine", false)
        // The orientation is stored as text and parsed to an Int, so the default "1" becomes 1.
        orientation = settings.getString("preforient", "1")!!.toInt()
        vivrate = settings.getBoolean("vibrate", false)
    }
}
