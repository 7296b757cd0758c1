/*
 * Schedules the app's wall-clock reminder alarms through AlarmManager and keeps the state of a
 * one-off next-day reminder in the "myprefs" preferences. Building an instance does all the work:
 * it optionally reschedules three fixed follow-up alarms, then always rebuilds the next-day alarm
 * from the stored date. Each alarm uses its ID as request code, intent action, "extra" value and
 * notification ID, which is what lets deleteSingleAlarm match and cancel it and lets Reciever tell
 * alarms apart. Reciever clears the stored date and bumps the counter when the next-day alarm
 * fires.
 */
package taltelin.mpilates.classes.notif

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import java.util.Calendar

import taltelin.mpilates.helpers.Utils

class AutoNotify2 private constructor(private val context: Context, needUpdateAutoAlarms : Boolean = true) {

    /**
     * Hour and minute are set before the date shifts, so all three alarms fall at 20:01: with base
     * day D, NOTIFY_3 lands on D+2, NOTIFY_7 on D+3 (the adds accumulate) and NOTIFY_14 on D+5.
     */
    init {
        if (needUpdateAutoAlarms) {
            val calendar: Calendar = Utils.getCalendarTime("")
            calendar[Calendar.HOUR_OF_DAY] = 20
            calendar[Calendar.MINUTE] = 1
            calendar.add(Calendar.DATE, 2)
            prepareAlarm(NOTIFY_3, calendar.getTimeInMillis())
            calendar.add(Calendar.DATE, 1)
            prepareAlarm(NOTIFY_7, calendar.getTimeInMillis())
            calendar.add(Calendar.DATE, 2)
            prepareAlarm(NOTIFY_14, calendar.getTimeInMillis())
        }

        //REGISTER ONE DAY ONLY
        val plusDay = getNotifyPlusDay(context)
        // The next-day alarm is cancelled on every run, so clearing the stored date removes a
        // pending one; it is re-registered only when a date is still stored.
        deleteSingleAlarm(NOTIFY_PLuS_1)
        if (plusDay != "") {
            prepareAlarm(NOTIFY_PLuS_1, Utils.getCalendarTime(plusDay).timeInMillis)
        }
    }

    /**
     * Rebuilds a PendingIntent with the same receiver, action and request code as setAlarm, which
     * is enough to match it, because extras take no part in that match; it also removes any
     * already posted notification with the same ID.
     */
    private fun deleteSingleAlarm(ID: Int) {
        val alarmIntent = Intent(context, Reciever::class.java)
        alarmIntent.action = ID.toString()
        val pendingIntent = PendingIntent.getBroadcast(context, ID, alarmIntent, NotifHelper.pendingIntentFlags)
        val alarm_manager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        alarm_manager?.cancel(pendingIntent)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(ID)
    }

    private fun setAlarm(ID: Int, time: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, Reciever::class.java)
        intent.action = ID.toString()
        intent.putExtra("extra", ID)
        val pendingIntent = PendingIntent.getBroadcast(context, ID, intent, NotifHelper.pendingIntentFlags)
        alarmManager[AlarmManager.RTC_WAKEUP, time] = pendingIntent
    }

    /**
     * Cancelling first means a repeated call moves an alarm rather than adding a second one.
     */
    private fun prepareAlarm(alarmType: Int, alarmDate: Long) {
        deleteSingleAlarm(alarmType)
        setAlarm(alarmType, alarmDate)
    }
    companion object{
        fun setNotify(context: Context, needUpdateAutoAlarms : Boolean = true) {
            AutoNotify2(context, needUpdateAutoAlarms)
        }
        /**
         * Stores tomorrow's date and reschedules only the next-day alarm, leaving the three fixed
         * alarms untouched; it does nothing once the counter passes 2, so it works for counts 0, 1
         * and 2.
         */
        fun setNotifyPlusDay(context: Context){
            if(canShowNotifyPlusDayOnCount(context) ) {
                val calendar: Calendar = Utils.getCalendarTime("").apply {
                    add(Calendar.DATE, 1)
                }
                context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("setNotifyPlusDay",
                    Utils.getDateLine(calendar,"--")).apply()
                setNotify(context, false)
            }
        }
        fun addNotifyPlusDayCount(context: Context){
            val storedInt = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            var count = storedInt.getInt("addNotifyPlusDayCount", 0)
            count++
            storedInt.edit().putInt("addNotifyPlusDayCount", count).apply()
        }
        private fun canShowNotifyPlusDayOnCount(context: Context) : Boolean {
            val storedInt = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE)
            return storedInt.getInt("addNotifyPlusDayCount", 0) <= 2
        }
        fun clearNotifyPlusDay(context: Context){
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("setNotifyPlusDay", "").apply()
        }
        /**
         * An unset value reads the same as a cleared one, which the constructor and Reciever both
         * treat as no pending date.
         */
        fun getNotifyPlusDay(context: Context) : String{
            return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("setNotifyPlusDay", "")?:""
        }
        /**
         * These IDs must stay distinct from each other, since each one names its own alarm, intent
         * and notification.
         */
        const val NOTIFY_3 = 8989
        const val NOTIFY_7 = 8990
        const val NOTIFY_14 = 8991
        const val NOTIFY_PLuS_1 = 8987
    }
}
