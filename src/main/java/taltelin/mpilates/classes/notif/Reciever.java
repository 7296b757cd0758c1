/*
 * Builds and posts a notification when a broadcast arrives, choosing its text from the integer
 * "extra" in the intent. Three paths pick the text: a one-shot flag in shared preferences, a fixed
 * message for a few codes, or a name looked up in the tnotif table by an id derived from the code.
 * The first and last paths return without notifying when nothing is found. The same code then
 * serves as the notification id and the PendingIntent request code. The finished notification is
 * either posted directly or handed to a lazily created side-channel manager when its extras ask
 * for that.
 */
package taltelin.mpilates.classes.notif;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Build;

import taltelin.mpilates.MainActivity;
import taltelin.mpilates.R;

import unnamed.BigTextNotificationStyle;
import unnamed.ExceptionThrower;
import unnamed.NotificationBuilder;
import unnamed.NotificationManagerHelper;
import unnamed.NotifyTask;
import unnamed.SideChannelManager;
import unnamed.SqlFormat;
import unnamed.TrainingDatabaseHelper;

public final class Reciever extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String contentText = "";
        // Defaults to 0 when absent, which falls to the default branch.
        int extra = intent.getIntExtra("extra", 0);
        switch (extra) {
            case 8987:
                // The flag is consumed: it is cleared before notifying and a counter is
                // incremented, so a repeated broadcast finds it empty and returns silently.
                String toNotifPlusDay = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("setNotifyPlusDay", "");
                if (toNotifPlusDay == null) toNotifPlusDay = "";
                if (!toNotifPlusDay.equals("")) {
                    context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("setNotifyPlusDay", "").apply();
                    contentText = context.getString(R.string.notif_message_plus_day);
                    SharedPreferences prefs = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
                    int counter = prefs.getInt("addNotifyPlusDayCount", 0);
                    counter++;
                    prefs.edit().putInt("addNotifyPlusDayCount", counter).apply();
                    break;
                } else
                    return;
            case 8989:
            case 8990:
            case 8991:
                contentText = SqlFormat.append(context.getString(R.string.notif_message2), " \uD83D\uDE00");
                break;
            default:
                // Integer division truncates toward zero; e.g. extra 2292 gives id 3, and the
                // default 0 gives -19.
                int nID = ((extra-1992)/100);

                TrainingDatabaseHelper db = new TrainingDatabaseHelper(context);
                SQLiteDatabase database = db.getReadableDatabase();
                Cursor cu = database.rawQuery("select * from tnotif where _id = " + nID, null);
                boolean cuEmpty = true;
                // Only the first matching row is used, and its name column becomes the message.
                if (cu.getCount() > 0) {
                    cuEmpty = false;
                    cu.moveToFirst();
                    contentText = cu.getString(cu.getColumnIndex("name"));
                }
                // Cursor and database are closed before the early return, so a missing row still
                // leaves them released.
                cu.close();
                database.close();
                db.close();
                if (cuEmpty) return;
        }

        // Fallback for a path that produced an empty text, such as a row whose name is empty.
        if (contentText.equals("")) {
            contentText = SqlFormat.append(context.getString(R.string.notif_message2), " \uD83D\uDE00");
        }


        // Using extra as the request code keeps a separate PendingIntent per code; each one opens
        // MainActivity.
        PendingIntent mPendingIntent =
                PendingIntent.getActivity(context, extra, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String CHANNEL_ID = "45651";
        // Channels exist only from Android O; creating one with an id that already exists updates
        // its name and description rather than adding another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(context.getString(R.string.rec_summary));
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(mChannel);
        }

        Bitmap bitmap_image = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_me);

        NotificationBuilder builder = new NotificationBuilder(context, CHANNEL_ID);
        builder.notification.icon = R.drawable.icon_notif;
        builder.setLargeIcon(bitmap_image);
        builder.contentTitle = NotificationBuilder.limitLength(context.getString(R.string.app_name));
        builder.contentText = NotificationBuilder.limitLength(contentText);
        builder.notification.defaults = Notification.DEFAULT_SOUND;
        BigTextNotificationStyle style = new BigTextNotificationStyle();
        style.bigText = NotificationBuilder.limitLength(contentText);
        builder.setStyle(style);
        builder.contentIntent = mPendingIntent;
        builder.setAutoCancel();
        NotificationManagerHelper managerHelper = new NotificationManagerHelper(context);
        // Compared with 0, Android's value for a granted permission; without it the method ends
        // without posting anything.
        if (ExceptionThrower.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            Notification notification = builder.build();
            BaseBundle extras = notification.extras;
            // notifications flagged for the side channel are handed to it instead of being posted directly
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                String packageName = context.getPackageName();
                NotifyTask task = new NotifyTask(packageName, extra, notification);
                // The lock ensures that only one shared SideChannelManager is created when several
                // receives race.
                synchronized (NotificationManagerHelper.sideChannelLock) {
                    if (NotificationManagerHelper.sideChannelManager == null) {
                        Context applicationContext = context.getApplicationContext();
                        NotificationManagerHelper.sideChannelManager = new SideChannelManager(applicationContext);
                    }
                    NotificationManagerHelper.sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
                }
                // Removes any directly posted notification with the same id so it is not shown
                // twice.
                managerHelper.notificationManager.cancel(null, extra);
                return;
            }
            // With tag null and id extra, a later broadcast carrying the same extra replaces this
            // notification.
            managerHelper.notificationManager.notify(null, extra, notification);
        }
    }

}
