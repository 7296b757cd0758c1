/*
 * Robolectric tests of the rules for personal and built-in programs: renaming and deleting a
 * program, the paywall in front of a second program and a sixth workout for users without premium,
 * and which built-in days open. Personal programs are written straight into tcomplex and
 * tcomplextrain under cid 7. stored reads a column back from that row. unpaid resets the Adapty
 * profile after every test, so a premium level granted in one test does not reach the next.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.adapty.Adapty;
import com.adapty.models.AdaptyProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import taltelin.mpilates.db.PDBHelper;

@RunWith(RobolectricTestRunner.class)
public class ProgramRulesTest {

    /**
     * Replaces the premium profile set in proUserCreatesAnotherProgram with a profile that has no
     * access levels.
     */
    @After
    public void unpaid() {
        Adapty.INSTANCE.setProfile(new AdaptyProfile(Collections.emptyMap()));
    }

    /** A program the user made earlier, with the given number of workouts. */
    private static void storedProgram(String name, int workouts) {
        // Every row uses the fixed cid 7. That is why stored defaults to 7 and the viewer is
        // opened with 7. The program row gets payed and deleted set to 0.
        SQLiteDatabase db = new PDBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("insert into tcomplex (cid, name, hard, activetrain, payed, deleted) values(7, ?, 2, -1, 0, 0)", new Object[]{name});
        // Adds one tcomplextrain row per workout, with cday running from 1 to workouts. With 0 the
        // loop adds none, so the program has no days.
        for (int i = 1; i <= workouts; i++) {
            db.execSQL("insert into tcomplextrain (ccid, level, cday, act_ids, tdo, trest, tready, cdonet, hard, payed) values(7, 1, ?, '1 2 3', 30, 10, 10, 0, 1, 0)", new Object[]{i});
        }
        db.close();
    }

    private static String stored(String column) {
        return stored(column, 7);
    }

    private static String stored(String column, int cid) {
        SQLiteDatabase db = new PDBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // The column is spliced into the SQL text because it names a column, not a value. With no
        // row for cid, getString on the empty cursor throws and the test fails.
        Cursor c = db.rawQuery("select " + column + " from tcomplex where cid = " + cid, null);
        c.moveToFirst();
        String value = c.getString(0);
        c.close();
        db.close();
        return value;
    }

    /** The personal programs row swiped to its last card, the create slot. */
    private static void swipeToCreateSlot(MainActivity main) {
        RecyclerView cards = main.findViewById(R.id.mpProgramsVP);
        // The create slot is the adapter's last item, so scrolling to count - 1 brings it on
        // screen. idle lets the RecyclerView lay it out before its buttons are looked up.
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        Screens.idle();
    }

    private static ListView viewer(int cid) {
        // The viewer takes the program from the CID extra. 7 is the row storedProgram writes, and
        // 1 is the program whose sheet shows the first entry of programNames.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgramViewerActivity.class).putExtra("CID", cid);
        return Screens.open(ProgramViewerActivity.class, intent).findViewById(R.id.avcList);
    }

    @Test
    public void programIsRenamedFromItsEditDialog() {
        storedProgram("Evenings", 0);
        MainActivity main = ProgramsTest.openProgramsTab();
        main.findViewById(R.id.msEdit).performClick();
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.dapet1);
        // The dialog opens prefilled with the name stored in tcomplex.
        assertEquals("Evenings", name.getText().toString());
        name.setText("Late evenings");
        dialog.findViewById(R.id.dapeok).performClick();
        Screens.idle();
        assertEquals("Late evenings", ((TextView) main.findViewById(R.id.ms1Name)).getText().toString());
        assertEquals("Late evenings", stored("name"));
    }

    @Test
    public void programIsDeletedFromItsEditDialog() {
        storedProgram("Evenings", 0);
        MainActivity main = ProgramsTest.openProgramsTab();
        main.findViewById(R.id.msEdit).performClick();
        Screens.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dapeDelete).performClick();
        Screens.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // The row is kept with deleted set to 1 rather than removed, while its card disappears
        // from the tab.
        assertEquals("1", stored("deleted"));
        assertNull(main.findViewById(R.id.ms1Name));
    }

    @Test
    public void freeUserWithAProgramIsSentToThePaywallForAnother() {
        storedProgram("Evenings", 0);
        MainActivity main = ProgramsTest.openProgramsTab();
        swipeToCreateSlot(main);
        // With one stored program and no premium level, the slot offers the lock button, and its
        // tap opens MoneyActivity instead of the name dialog.
        main.findViewById(R.id.mpPersonalLockCreate).performClick();
        assertTrue(Screens.next() instanceof MoneyActivity);
    }

    @Test
    public void proUserCreatesAnotherProgram() {
        Adapty.INSTANCE.setProfile(new AdaptyProfile(Collections.singletonMap("premium",
                new AdaptyProfile.AccessLevel(true, "taltelin.mpilates.sub4:y1"))));
        storedProgram("Evenings", 0);
        MainActivity main = ProgramsTest.openProgramsTab();
        swipeToCreateSlot(main);
        main.findViewById(R.id.mpPersonalNewCreate).performClick();
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dapet1)).setText("Weekends");
        dialog.findViewById(R.id.dapeok).performClick();
        Activity opened = Screens.next();
        assertTrue(opened instanceof ProgramViewerActivity);
        // The new program's id comes from the CID extra of the viewer it opened, so the check does
        // not depend on which cid the insert received.
        assertEquals("Weekends", stored("name", opened.getIntent().getIntExtra("CID", 0)));
    }

    @Test
    public void freeUserCannotAddASixthWorkout() {
        storedProgram("Evenings", 5);
        ListView days = viewer(7);
        // The list holds one row more than the stored workouts. Position 5, just after the five
        // days, is that extra row.
        assertEquals(5, days.getAdapter().getCount() - 1);
        days.performItemClick(null, 5, 0);
        assertTrue(Screens.next() instanceof MoneyActivity);
    }

    @Test
    public void builtInProgramOpensItsFreeDaysAndLocksTheRest() {
        ListView days = viewer(1);
        // The first tap on row 10 starts no screen and the second opens TrainingStartActivity. Row
        // 11 leads to the paywall instead.
        days.performItemClick(null, 10, 0);
        assertNull(Screens.next());
        days.performItemClick(null, 10, 0);
        assertTrue(Screens.next() instanceof TrainingStartActivity);
        days.performItemClick(null, 11, 0);
        assertTrue(Screens.next() instanceof MoneyActivity);
    }

    @Test
    public void builtInProgramShowsItsDescriptionSheet() {
        ListView days = viewer(1);
        days.getRootView().findViewById(R.id.avcTopL).performClick();
        Screens.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // cid 1 pairs with the first entry of programNames.
        String name = days.getResources().getStringArray(R.array.programNames)[0];
        assertEquals(name, ((TextView) sheet.findViewById(R.id.dpmTitle)).getText().toString());
        sheet.findViewById(R.id.dpmContinue).performClick();
        Screens.idle();
        assertTrue(!sheet.isShowing());
    }
}
