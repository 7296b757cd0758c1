/*
 * Shared PendingIntent flags: replace extras of a matching intent and keep it immutable.
 */
package taltelin.mpilates.classes.notif

import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT

class NotifHelper {
    companion object {
        val pendingIntentFlags: Int
            get() = FLAG_UPDATE_CURRENT + FLAG_IMMUTABLE
    }
}
