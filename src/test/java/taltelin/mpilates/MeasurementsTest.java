/*
 * Robolectric checks of adding, editing, deleting and listing body measurements. The static
 * helpers drive the add screen as a user would: they open the measurements page of history, tap a
 * field to get its dialog, set its number pickers, confirm, then press the toolbar done item.
 * PhotoGalleryTest reuses these helpers. column reads one float column back from the database with
 * a raw query. The tests cover the change from metric to imperial in the history list, refusal of
 * an empty save, editing then deleting from history, and a year change that starts a new section.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import taltelin.mpilates.classes.measure.Measure;
import taltelin.mpilates.db.PDBHelper;
import taltelin.mpilates.helpers.DTFormatter;
import taltelin.mpilates.helpers.DialogUnits;
import taltelin.mpilates.helpers.Utils;

@RunWith(RobolectricTestRunner.class)
public class MeasurementsTest {
    /**
     * Opens history with the extra ACTIVE_PAGE set to 1, the page the measurement checks below
     * read from.
     */
    static HistoryActivity measurementsTab() {
        return Screens.open(HistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("ACTIVE_PAGE", 1));
    }

    /**
     * Returns the latest dialog; this is the one the click opened only if the click opened a
     * dialog.
     */
    static Dialog tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Sets the value directly, unlike OnboardingTest's pick, which drags the wheel.
     */
    static void pick(Dialog dialog, int picker, int value) {
        ((NumberPicker) dialog.findViewById(picker)).setValue(value);
    }

    static void set(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        Screens.idle();
    }

    static void save(Activity activity) {
        shadowOf(activity).clickMenuItem(R.id.menu_doneclick);
        Screens.idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Reads column 0 of each row as a float, in the order the query returns. A query with no rows
     * yields an empty list.
     */
    static List<Float> column(String sql) {
        SQLiteDatabase db = new PDBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor c = db.rawQuery(sql, null);
        List<Float> values = new ArrayList<>();
        while (c.moveToNext()) values.add(c.getFloat(0));
        c.close();
        db.close();
        return values;
    }

    @Test
    public void metricAndImperialMeasurementsShowConvertedInHistory() {
        HistoryActivity history = measurementsTab();
        assertEquals(View.VISIBLE, history.findViewById(R.id.fwlND).getVisibility());
        history.findViewById(R.id.fwlNDAdd).performClick();
        AddMeasureActivity add = (AddMeasureActivity) Screens.next();

        // The date is set to yesterday so this entry sorts before the imperial one, which is added
        // today.
        DatePickerDialog date = (DatePickerDialog) tap(add, R.id.amDate);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        date.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        date.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Dialog weight = tap(add, R.id.amWeightL);
        // 70 in the whole-number picker and 5 in the fraction picker enter 70.5 kg.
        pick(weight, R.id.wNum1, 70);
        pick(weight, R.id.wNum2, 5);
        set(weight, R.id.wSet);
        Dialog waist = tap(add, R.id.amWaistL);
        pick(waist, R.id.smNum, 80);
        set(waist, R.id.smSet);
        assertEquals(View.VISIBLE, add.findViewById(R.id.amBmiL).getVisibility());
        save(add);
        assertTrue(add.isFinishing());

        // Opens the units dialog and picks its second option, which switches to imperial before
        // the second entry is added.
        DialogUnits.init(history, () -> { });
        Screens.idle();
        set(ShadowDialog.getLatestDialog(), R.id.dialogUnits2);
        shadowOf(history).clickMenuItem(R.id.menu_wl_new);
        add = (AddMeasureActivity) Screens.next();
        weight = tap(add, R.id.amWeightL);
        // The picker starts from the last stored weight converted: 70.5 kg is about 155.4 lb,
        // which is 155 in the whole-number wheel.
        assertEquals(155, ((NumberPicker) weight.findViewById(R.id.wNum1)).getValue());
        pick(weight, R.id.wNum1, 150);
        pick(weight, R.id.wNum2, 0);
        set(weight, R.id.wSet);
        waist = tap(add, R.id.amWaistL);
        pick(waist, R.id.smNum, 30);
        set(waist, R.id.smSet);
        // The change from 155.4 lb to 150.0 lb shows as "5.4 lb".
        assertEquals("5.4 lb", text(add.getWindow().getDecorView(), R.id.amWeightChange));
        save(add);

        // Two entries give a count of 3 rows; the first two children are the entries, newest
        // first.
        ListView list = measurementsTab().findViewById(R.id.fwlList);
        assertEquals(3, list.getCount());
        View newest = list.getChildAt(0);
        assertEquals("150 lb", text(newest, R.id.lhmData1));
        assertEquals("30 in", text(newest, R.id.lhmData2));
        View older = list.getChildAt(1);
        assertEquals("155.4 lb", text(older, R.id.lhmData1));
        // The 80 cm waist reads as "31 in" (80 / 2.54 ≈ 31.5), and the 30 in entered today is
        // stored as 77, as the last assertion checks.
        assertEquals("31 in", text(older, R.id.lhmData2));
        assertTrue(text(older, R.id.lwDate).startsWith(DTFormatter.Companion.getDM(yesterday) + ", "));
        // Ordered by date, index 1 is today's imperial entry: 150 lb is stored as about 68.04 kg.
        assertEquals(68.04f, column("select weight from tmeasures order by mdate").get(1), 0.01f);
        assertEquals(Arrays.asList(80f, 77f), column("select talia from tmeasures order by mdate"));
    }

    @Test
    public void emptySaveIsRefused() {
        AddMeasureActivity add = Screens.open(AddMeasureActivity.class, null);
        save(add);
        // A save with no field set shows the amNoData toast, keeps the screen open and writes no
        // row.
        assertEquals(add.getString(R.string.amNoData), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(column("select _id from tmeasures").isEmpty());
    }

    @Test
    public void aMeasurementOpenedFromHistoryIsEditedThenDeleted() {
        Measure measure = new Measure(RuntimeEnvironment.getApplication());
        measure.weight = 64f;
        measure.save();
        HistoryActivity history = measurementsTab();
        ListView list = history.findViewById(R.id.fwlList);
        // Clicking row 0 opens the add screen titled for editing, filled with the stored
        // measurement.
        list.performItemClick(list.getChildAt(0), 0, 0);
        AddMeasureActivity edit = (AddMeasureActivity) Screens.next();
        assertEquals(edit.getString(R.string.edit), edit.getTitle().toString());
        Dialog weight = tap(edit, R.id.amWeightL);
        // The picker starts at the stored 64 kg; after the edit, the single row holds 62.
        assertEquals(64, ((NumberPicker) weight.findViewById(R.id.wNum1)).getValue());
        pick(weight, R.id.wNum1, 62);
        set(weight, R.id.wSet);
        save(edit);
        assertEquals(Arrays.asList(62f), column("select weight from tmeasures"));

        list = measurementsTab().findViewById(R.id.fwlList);
        list.performItemClick(list.getChildAt(0), 0, 0);
        edit = (AddMeasureActivity) Screens.next();
        // The delete item is visible when a stored measurement is opened, and using it closes the
        // screen.
        assertTrue(((Toolbar) edit.findViewById(R.id.aMeasToolbar)).getMenu().findItem(R.id.menu_delete).isVisible());
        shadowOf(edit).clickMenuItem(R.id.menu_delete);
        assertTrue(edit.isFinishing());
        // With the only measurement deleted, the empty-state view shows again.
        assertEquals(View.VISIBLE, measurementsTab().findViewById(R.id.fwlND).getVisibility());
    }

    @Test
    public void theSameMonthOfAnotherYearStartsItsOwnSection() {
        // Two entries fall in the same month one year apart. The second row must show a section
        // separator, so sections are split by year as well as by month.
        Calendar date = Calendar.getInstance();
        for (int year = 0; year < 2; year++) {
            Measure m = new Measure(RuntimeEnvironment.getApplication());
            m.weight = 60f;
            m.mDate = Utils.getDateLine(date, "--");
            m.save();
            date.add(Calendar.YEAR, -1);
        }
        ListView list = measurementsTab().findViewById(R.id.fwlList);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.lwSeparator).getVisibility());
    }
}
