/*
 * Holds one reminder: either blank, with nid -1 from the context-only constructor, or filled from
 * its row by the id constructor. save() cancels the old alarms, inserts or updates the row, then
 * registers fresh alarms. delete() cancels the alarms, removes the row and resets nid to -1. Alarm
 * request codes come from nid, so setAlarms and cancelAlarms do nothing until the reminder has a
 * row.
 */
package taltelin.mpilates.classes.notif

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import java.util.Calendar
import taltelin.mpilates.R
import taltelin.mpilates.db.PDBHelper
import taltelin.mpilates.helpers.Utils

/**
 * A reminder: one tnotif row (name, mtime as "yyyy-MM-dd HH:mm", dof, repeatType) and its alarms.
 * repeatType 1 repeats every day, 2 on the weekdays set in dof, Monday first, stored as seven
 * 0/1 digits. Each alarm's "extra" is 1992 + 100 * nid + slot (slot 0 daily, 1 to 7 weekdays),
 * which Reciever turns back into the row id.
 */
class NotificationClass(private val context: Context) {
    /**
     * -1 means there is no row yet. An unknown id passed to the id constructor also leaves it at
     * -1.
     */
    var nid = -1
    var name = ""
    /**
     * Alarms use only its hour and minute. nextTime takes the date from the current day.
     */
    var time: Calendar = Utils.getCalendarTime("")
    var repeatType = 1
    /**
     * Index 0 is Monday and index 6 is Sunday.
     */
    val dof = BooleanArray(7)

    constructor(context: Context, id: Int) : this(context) {
        val dbHelper = PDBHelper(context)
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery("select * from tnotif where _id = ?", arrayOf(id.toString()))
        if (cursor.moveToFirst()) {
            nid = id
            name = cursor.getString(cursor.getColumnIndex("name")) ?: ""
            time = Utils.getCalendarTime(cursor.getString(cursor.getColumnIndex("mtime")) ?: "")
            repeatType = cursor.getInt(cursor.getColumnIndex("repeatType"))
            val days = cursor.getString(cursor.getColumnIndex("dof")) ?: ""
            // A short or empty dof string leaves the missing days false. Example: "101" sets
            // Monday and Wednesday only.
            for (i in 0..6) dof[i] = days.getOrNull(i) == '1'
        }
        cursor.close()
        db.close()
        dbHelper.close()
    }

    /** At least one weekday is set. */
    fun checkDof(): Boolean = dof.any { it }

    /** "Every day", or the set weekdays' short names. */
    fun getRepeatName(): String {
        // Any repeatType other than 2, not just 1, is shown as every day.
        if (repeatType != 2) return context.getString(R.string.dnT1)
        val days = Utils.getWeekDays()
        return (0..6).filter { dof[it] }.joinToString(", ") { days[it] }
    }

    fun save() {
        // Cancels all eight slots for the current nid before writing, so weekdays cleared by this
        // edit stop firing. For a new reminder it does nothing.
        cancelAlarms()
        val cv = ContentValues()
        cv.put("name", name)
        cv.put("mtime", Utils.getDateLine(time, "--"))
        cv.put("dof", dof.joinToString("") { if (it) "1" else "0" })
        cv.put("repeatType", repeatType)
        val dbHelper = PDBHelper(context)
        val db = dbHelper.writableDatabase
        // insert returns the new row id, which becomes nid and so feeds every alarmId.
        if (nid == -1) nid = db.insert("tnotif", null, cv).toInt()
        else db.update("tnotif", cv, "_id = ?", arrayOf(nid.toString()))
        db.close()
        dbHelper.close()
        setAlarms()
    }

    fun delete() {
        if (nid == -1) return
        cancelAlarms()
        val dbHelper = PDBHelper(context)
        val db = dbHelper.writableDatabase
        db.delete("tnotif", "_id = ?", arrayOf(nid.toString()))
        db.close()
        dbHelper.close()
        nid = -1
    }

    /** Registers the row's alarms again, replacing any left from before. */
    fun setAlarms() {
        if (nid == -1) return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        if (repeatType == 2) {
            // Registers one weekly alarm per set weekday, in slots 1 to 7. Example: with nid 3 and
            // Monday set, the id is 1992 + 300 + 1 = 2293.
            for (i in 0..6) if (dof[i]) alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP, nextTime(i), AlarmManager.INTERVAL_DAY * 7, pendingIntent(alarmId(i + 1))
            )
        } else {
            // The daily alarm uses slot 0, so nid 3 gives 2292.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextTime(-1), AlarmManager.INTERVAL_DAY, pendingIntent(alarmId(0)))
        }
    }

    private fun cancelAlarms() {
        if (nid == -1) return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // Clears every slot whatever the repeat type, so switching between daily and weekdays
        // leaves no stale alarm. It also cancels any posted notification that has the same id.
        for (slot in 0..7) {
            alarmManager?.cancel(pendingIntent(alarmId(slot)))
            notificationManager?.cancel(alarmId(slot))
        }
    }

    private fun alarmId(slot: Int) = 1992 + nid * 100 + slot

    private fun pendingIntent(id: Int): PendingIntent {
        val intent = Intent(context, Reciever::class.java)
        // A distinct action per id keeps the Intents unequal, so each slot gets its own
        // PendingIntent. The same id is also the request code.
        intent.action = id.toString()
        intent.putExtra("extra", id)
        return PendingIntent.getBroadcast(context, id, intent, NotifHelper.pendingIntentFlags)
    }

    /**
     * The next moment at the reminder's hour and minute, today or later; on weekday index day
     * (0 Monday .. 6 Sunday) when day is not -1.
     */
    private fun nextTime(day: Int): Long {
        val now = Calendar.getInstance()
        val next = Calendar.getInstance()
        next[Calendar.HOUR_OF_DAY] = time[Calendar.HOUR_OF_DAY]
        next[Calendar.MINUTE] = time[Calendar.MINUTE]
        next[Calendar.SECOND] = 0
        next[Calendar.MILLISECOND] = 0
        if (day != -1) {
            // Calendar counts Sunday as 1 and Monday as 2, so day 0 to 5 maps to MONDAY + day and
            // day 6 maps to SUNDAY.
            val dayOfWeek = if (day == 6) Calendar.SUNDAY else Calendar.MONDAY + day
            while (next[Calendar.DAY_OF_WEEK] != dayOfWeek) next.add(Calendar.DATE, 1)
            // If that weekday is today and the time has passed or is now, the alarm moves one week
            // ahead.
            if (!next.after(now)) next.add(Calendar.DATE, 7)
        } else if (!next.after(now)) {
            // Example: at 18:00, a 07:30 reminder is set for 07:30 tomorrow.
            next.add(Calendar.DATE, 1)
        }
        return next.timeInMillis
    }

    companion object {
        fun hasNotifications(context: Context): Boolean {
            val dbHelper = PDBHelper(context)
            val db = dbHelper.readableDatabase
            val cursor = db.rawQuery("select count(*) from tnotif", null)
            // count(*) always returns one row. The 0 fallback only covers a cursor that has none.
            val count = if (cursor.moveToFirst()) cursor.getInt(0) else 0
            cursor.close()
            db.close()
            dbHelper.close()
            return count > 0
        }
    }
}
