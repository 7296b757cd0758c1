package taltelin.mpilates.classes.notif

import android.content.Context
import taltelin.mpilates.db.PDBHelper

/**
 * Alarms do not outlive a reboot or an update of the app, so every start registers the alarms of
 * all reminders again.
 */
object NorificationsSetter {
    fun setAllNotificationsUpdated(context: Context) {
        val ids = mutableListOf<Int>()
        val dbHelper = PDBHelper(context)
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery("select _id from tnotif", null)
        while (cursor.moveToNext()) ids.add(cursor.getInt(0))
        cursor.close()
        db.close()
        dbHelper.close()
        for (id in ids) NotificationClass(context, id).setAlarms()
    }
}
