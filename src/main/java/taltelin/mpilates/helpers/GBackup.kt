/*
 * Reads the boolean "prefSyncG" setting from default shared preferences, false when unset; signing
 * in and disconnecting only write debug log lines.
 */
package taltelin.mpilates.helpers

import android.app.Activity
import android.util.Log
import androidx.preference.PreferenceManager

class GBackup {
    companion object {
        fun isOn(activity: Activity): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("prefSyncG", false)
        }
        fun gSignIn(activity: Activity) {
            Log.d("sos", "ison")
        }
        fun disconnect(activity: Activity) {
            Log.d("sos", "off")
        }
    }
}
