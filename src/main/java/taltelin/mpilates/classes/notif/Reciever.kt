/*
 * Turns a fired alarm broadcast into a notification, choosing its text from the int "extra". The
 * three fixed follow-up IDs from AutoNotify2 share one message. The next-day ID posts only while a
 * date is still stored, and posting clears that date and bumps its counter. Any other ID is mapped
 * to a tnotif row whose name becomes the text. Nothing is posted when no source matches; otherwise
 * a channel is ensured on API 26+, and the notification is posted under the same ID when
 * POST_NOTIFICATIONS is granted.
 */
package taltelin.mpilates.classes.notif

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import taltelin.mpilates.MainActivity
import taltelin.mpilates.R
import taltelin.mpilates.db.PDBHelper

class Reciever : BroadcastReceiver() {
    override fun onReceive(context: Context, intent1: Intent) {
        val idr: Int = intent1.getIntExtra("extra", 0)
        var text = ""
        var found = false
        when (idr) {
            AutoNotify2.NOTIFY_3, AutoNotify2.NOTIFY_7, AutoNotify2.NOTIFY_14 -> {
                text = context.getString(R.string.notif_message2) + " \uD83D\uDE00"
                found = true
            }
            AutoNotify2.NOTIFY_PLuS_1 -> {
                // An empty stored date means the reminder was already consumed or cleared, so a
                // late or repeated broadcast posts nothing.
                if(AutoNotify2.getNotifyPlusDay(context).isNotEmpty()) {
                    AutoNotify2.clearNotifyPlusDay(context)
                    text = context.getString(R.string.notif_message_plus_day)
                    AutoNotify2.addNotifyPlusDayCount(context)
                    found = true
                }
            }
            else -> {
                // Maps the alarm ID back to a row id, for example (2192 - 1992) / 100 = 2; integer
                // division sends 2192 through 2291 to the same row, and a missing extra (0) gives
                // -19.
                val id: Int = (idr - 1992) / 100
                val DBHelper = PDBHelper(context)
                val sqLiteDatabase: SQLiteDatabase = DBHelper.readableDatabase
                val c: Cursor =
                    sqLiteDatabase.rawQuery("select * from tnotif where _id = $id", null)
                // A matching row is enough to post, even if its name is empty, because that case
                // falls back to the default text below.
                if (c != null && c.count > 0) {
                    found = true
                    c.moveToFirst()
                    text = c.getString(c.getColumnIndex("name"))
                }
                c?.close()
                sqLiteDatabase.close()
                DBHelper.close()
            }
        }
        if(!found) return

        // Выставляем текст уведомления по умолчанию
        if (text.isEmpty()) {
            text = context.getString(R.string.notif_message2) + " \uD83D\uDE00"
        }
        // Using idr as the request code gives each notification its own tap intent instead of
        // overwriting one shared PendingIntent.
        val contentIntent: PendingIntent = PendingIntent.getActivity(
            context, idr,
            Intent(context, MainActivity::class.java), NotifHelper.pendingIntentFlags
        )

        //Notification
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            // The channel is recreated on every broadcast; creating one that already exists does
            // not reset the user's settings for it.
            val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.app_name), importance)
            mChannel.description = context.getString(R.string.rec_summary)
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            val notificationManager = context.getSystemService(
                NotificationManager::class.java
            )
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel)
            }
        }
        val icon: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.icon_me)
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_notif)
            .setLargeIcon(icon)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(text)
            .setDefaults(NotificationCompat.DEFAULT_SOUND)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(context)
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Posting under idr lets AutoNotify2.deleteSingleAlarm remove this notification by the
            // same ID.
            notificationManager.notify(idr, builder.build())
        }
    }

    companion object {
        /**
         * Changing this ID would make the system treat it as a new channel, separate from the
         * user's existing settings.
         */
        const val NOTIFICATION_CHANNEL_ID: String = "45651"
    }
}
