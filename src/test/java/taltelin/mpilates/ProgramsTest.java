/*
 * Robolectric tests of making a personal program and of locked built-in workouts on the programs
 * tab. openProgramsTab and createProgramDialog are also used by ProgramRulesTest. The long test
 * keeps its own controller for the program viewer. It stops the viewer while the exercise sorting
 * screen is handled and restarts it afterwards, the order a real return takes.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import taltelin.mpilates.db.PDBHelper;

@RunWith(RobolectricTestRunner.class)
public class ProgramsTest {

    /** The main screen on its programs tab; the paywall it opens on a first start is dropped. */
    static MainActivity openProgramsTab() {
        MainActivity main = Screens.open(MainActivity.class, null);
        // A first start opens the paywall. Clearing the recorded starts drops it, so later
        // Screens.next calls see only what later taps start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.nav2).performClick();
        Screens.idle();
        return main;
    }

    /**
     * Taps create, types the name and confirms. emptyProgramNameIsRefused relies on the dialog
     * staying open when the name is empty.
     */
    static void createProgramDialog(MainActivity main, String name) {
        main.findViewById(R.id.mpPersonalCreate).performClick();
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dapet1)).setText(name);
        dialog.findViewById(R.id.dapeok).performClick();
        Screens.idle();
    }

    /**
     * Expects the sorting screen that was just started. It ticks the laid-out rows at indexes 0 to
     * count - 1 and saves. A saved workout leads straight to TrainingStartActivity.
     */
    private static void saveWorkoutOfExercises(int count) {
        Activity sort = Screens.next();
        assertTrue(sort instanceof TrainingSortActivity);
        RecyclerView list = sort.findViewById(R.id.astRList);
        for (int i = 0; i < count; i++) {
            list.getChildAt(i).findViewById(R.id.ltsChecked).performClick();
            Screens.idle();
        }
        sort.findViewById(R.id.astButton).performClick();
        assertTrue(Screens.next() instanceof TrainingStartActivity);
    }

    private static void backTo(ActivityController<ProgramViewerActivity> viewer) {
        // Replays a return to a screen that had been paused and stopped: restart, start and
        // resume, in that order.
        viewer.pause().stop().restart().start().resume();
        Screens.idle();
    }

    @Test
    public void createdProgramGetsTwoWorkoutsAndOpensADayFromTheViewer() {
        MainActivity main = openProgramsTab();
        createProgramDialog(main, "My mornings");
        TextView name = main.findViewById(R.id.ms1Name);
        assertEquals("My mornings", name.getText().toString());

        main.findViewById(R.id.ms1Parent).performClick();
        // The viewer's start is taken from the application's record by hand, so this test holds
        // its controller. Screens.open would not return it.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ProgramViewerActivity> viewer = Robolectric.buildActivity(ProgramViewerActivity.class, open).setup();
        Screens.idle();
        // Opening the empty program's viewer has already started the sorting screen for day 1, so
        // the viewer is stopped as it would be beneath it.
        viewer.pause().stop();
        saveWorkoutOfExercises(3);
        backTo(viewer);

        ListView days = viewer.get().findViewById(R.id.avcList);
        // Tapping the row after day 1 starts the sorting screen again, this time for day 2.
        days.performItemClick(days.getChildAt(1), 1, 0);
        viewer.pause().stop();
        saveWorkoutOfExercises(2);
        backTo(viewer);

        assertEquals(View.VISIBLE, days.getVisibility());
        String day = main.getString(R.string.day);
        // Two saved workouts give the rows Day 1 and Day 2. Day 1 keeps the three exercises ticked
        // for it, shown in stActNum.
        assertEquals(day + " 1", ((TextView) days.getChildAt(0).findViewById(R.id.lvcDay)).getText().toString());
        assertEquals(day + " 2", ((TextView) days.getChildAt(1).findViewById(R.id.lvcDay)).getText().toString());
        days.performItemClick(days.getChildAt(0), 0, 0);
        Activity start = Screens.next();
        assertTrue(start instanceof TrainingStartActivity);
        assertEquals("3", ((TextView) start.findViewById(R.id.stActNum)).getText().toString());
    }

    @Test
    public void emptyProgramNameIsRefused() {
        MainActivity main = openProgramsTab();
        createProgramDialog(main, "");
        assertEquals(main.getString(R.string.complexAddEmptyName), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Only rows with a non-empty name are counted, so the refused dialog must have saved none.
        SQLiteDatabase db = new PDBHelper(main).getReadableDatabase();
        Cursor c = db.rawQuery("select count(*) from tcomplex where name != ''", null);
        c.moveToFirst();
        assertEquals(0, c.getInt(0));
        c.close();
        db.close();
    }

    @Test
    public void lockedBuiltInWorkoutLeadsAFreeUserToThePaywall() {
        MainActivity main = openProgramsTab();
        main.findViewById(R.id.mpeAw3).findViewById(R.id.mpeiParent).performClick();
        Activity preview = Screens.next();
        assertTrue(preview instanceof TrainingStartActivity);
        // For a locked workout the preview hides the start button and shows the pro button.
        // Tapping it opens the paywall and leaves the preview open beneath it.
        assertEquals(View.GONE, preview.findViewById(R.id.stStart).getVisibility());
        View pro = preview.findViewById(R.id.stStartPro);
        assertEquals(View.VISIBLE, pro.getVisibility());
        pro.performClick();
        assertTrue(Screens.next() instanceof MoneyActivity);
        assertFalse(preview.isFinishing());
    }
}
