/*
 * Robolectric tests of creating a reminder in NotificationsActivity. The dialog saves a row in
 * tnotif and schedules one weekly alarm per chosen day. The alarm's receiver posts a notification
 * carrying the reminder's name. Invalid input keeps the dialog open and shows a toast. newReminder
 * opens the dialog and types the name, tap clicks a dialog view and runs the looper, and rows
 * counts stored reminders.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import taltelin.mpilates.classes.notif.Reciever;
import taltelin.mpilates.db.PDBHelper;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Dialog newReminder(NotificationsActivity activity, String name) {
        activity.findViewById(R.id.anNDStart).performClick();
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dnName)).setText(name);
        return dialog;
    }

    private void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Screens.idle();
    }

    private int rows() {
        SQLiteDatabase db = new PDBHelper(app).getReadableDatabase();
        Cursor c = db.rawQuery("select count(*) from tnotif", null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        db.close();
        return n;
    }

    @Test
    public void weekdayReminderIsStoredScheduledAndPosted() {
        // The last step expects a posted notification, so the permission to post is granted first.
        // The second test saves nothing and does without it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationsActivity activity = Screens.open(NotificationsActivity.class, null);
        Dialog dialog = newReminder(activity, "Evening mat");
        // dnT2 picks the repeat type that is stored as 2, and the taps on lldof1 and lldof3 choose
        // two days.
        tap(dialog, R.id.dnT2);
        tap(dialog, R.id.lldof1);
        tap(dialog, R.id.lldof3);
        tap(dialog, R.id.dnSet);

        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fnlList).getVisibility());
        SQLiteDatabase db = new PDBHelper(app).getReadableDatabase();
        Cursor c = db.rawQuery("select name, dof, repeatType from tnotif", null);
        assertTrue(c.moveToFirst());
        assertEquals("Evening mat", c.getString(0));
        // dof holds one character per day button, seven in all. The taps on lldof1 and lldof3 set
        // the first and third characters.
        assertEquals("1010000", c.getString(1));
        assertEquals(2, c.getInt(2));
        c.close();
        db.close();

        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf((AlarmManager) activity.getSystemService(AlarmManager.class)).getScheduledAlarms();
        // There is one alarm per chosen day, each repeating every seven days.
        assertEquals(2, alarms.size());
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarms.get(0).getIntervalMs());

        // Fires the alarm by hand: the Intent saved in its PendingIntent goes to the receiver, as
        // the system would deliver it.
        new Reciever().onReceive(app, shadowOf(alarms.get(0).operation).getSavedIntent());
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Evening mat", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void emptyNameAndNoWeekdayAreRefused() {
        NotificationsActivity activity = Screens.open(NotificationsActivity.class, null);
        Dialog dialog = newReminder(activity, "");
        // The name is checked first: with it empty, the toast is about the name even though no day
        // is chosen either.
        tap(dialog, R.id.dnSet);
        assertEquals(app.getString(R.string.dnNameNoToast), ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.dnName)).setText("Morning");
        tap(dialog, R.id.dnT2);
        // Now only the day is missing, which gives the second toast. The dialog stays open and
        // nothing reaches tnotif.
        tap(dialog, R.id.dnSet);
        assertEquals(app.getString(R.string.dofToastSelect), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, rows());
    }
}
