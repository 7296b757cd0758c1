/*
 * Robolectric tests of the strength-hold flow: a type dialog on the main screen's strength card
 * starts StrengthActivity, its timer runs, and an end dialog closes the run once the result is
 * stored. Saved results are counted straight from the ttesting table through PDBHelper. The tests
 * follow one run back to the card and the history list, check the shortfall against a seeded best,
 * and check that early or repeated taps store nothing more.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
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

import java.time.Duration;

import taltelin.mpilates.classes.strength.Strength;
import taltelin.mpilates.db.PDBHelper;

@RunWith(RobolectricTestRunner.class)
public class StrengthTest {
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static long results() {
        SQLiteDatabase db = new PDBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "ttesting");
        db.close();
        return count;
    }

    /**
     * The card is expected at adapter position 6; a RecyclerView binds only the rows in view, so
     * without this scroll the card's ids are not found and findViewById returns null.
     */
    private static void showStrengthCard(Activity main) {
        Screens.idle();
        ((RecyclerView) main.findViewById(R.id.fh2RList)).scrollToPosition(6);
        Screens.idle();
    }

    @Test
    public void strengthTestResultIsSavedAndListedInHistory() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = controller.get();
        // Clears launches queued during setup, so the next started activity read later is the one
        // the strength dialog starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        showStrengthCard(main);
        main.findViewById(R.id.fhStrengthStart).performClick();
        Dialog pick = ShadowDialog.getLatestDialog();
        // Chooses the second type; the history row at the end must name entry 1 of
        // R.array.strengthTypes, the same zero-based position.
        pick.findViewById(R.id.dssType2L).performClick();
        pick.findViewById(R.id.dstStart).performClick();
        Activity test = Screens.next();
        assertTrue(test instanceof StrengthActivity);

        // The asserts need this timeline: the finish button is visible 7 seconds after launch, and
        // after 7 + 45 = 52 seconds the timer reads 00:45, so counting is expected to start once
        // those first 7 seconds are over.
        Screens.pass(Duration.ofSeconds(7));
        assertEquals(View.VISIBLE, test.findViewById(R.id.scFinish).getVisibility());
        Screens.pass(Duration.ofSeconds(45));
        assertEquals("00:45", text(test.getWindow().getDecorView(), R.id.scTime));
        test.findViewById(R.id.scFinish).performClick();
        Screens.idle();
        Dialog end = ShadowDialog.getLatestDialog();
        assertEquals("45s", text(end.getWindow().getDecorView(), R.id.dseTime));
        end.findViewById(R.id.dseFinish).performClick();
        assertTrue(test.isFinishing());

        // Cycling the main screen from pause back to resume must refresh the card, which then
        // shows 45s for the second type and a visible history button.
        controller.pause().stop().start().resume();
        showStrengthCard(main);
        assertEquals("45s", text(main.getWindow().getDecorView(), R.id.fhStrengthR2));
        assertTrue(main.findViewById(R.id.fhStrengthHistory).isShown());
        main.findViewById(R.id.fhStrengthHistory).performClick();
        Activity history = Screens.next();
        ListView list = history.findViewById(R.id.ashList);
        assertEquals(1, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("45s", text(row, R.id.lStrengthTime));
        assertTrue(text(row, R.id.lStrengthExercise).contains(history.getResources().getStringArray(R.array.strengthTypes)[1]));
    }

    @Test
    public void aResultBelowTheBestShowsTheShortfall() {
        // Seeds a stored result of 60 for type 0; the 40-second run below must then report 60 - 40
        // = 20s as the shortfall in dseBeatText.
        Strength.Companion.saveResult(RuntimeEnvironment.getApplication(), new Strength(RuntimeEnvironment.getApplication(), 0, 60));
        Activity test = Screens.open(StrengthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StrengthActivity.class).putExtra("STRENGTH_TYPE", 0));
        Screens.pass(Duration.ofSeconds(7));
        assertTrue(test.findViewById(R.id.scPreviousResultL).isShown());
        Screens.pass(Duration.ofSeconds(40));
        test.findViewById(R.id.scFinish).performClick();
        Screens.idle();

        View end = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("40s", text(end, R.id.dseTime));
        assertEquals("20s", text(end, R.id.dseBeatText));
    }

    @Test
    public void tapsBeforeTheTimerRunsOrAfterTheResultSaveNothingMore() {
        StrengthActivity test = Screens.open(StrengthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StrengthActivity.class).putExtra("STRENGTH_TYPE", 0));
        // Two seconds in is still before the timer starts, so a tap on the root view must open no
        // dialog and save nothing.
        Screens.pass(Duration.ofSeconds(2));
        test.findViewById(R.id.ascParent).performClick();
        Screens.idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, results());

        // By 27 seconds the timer runs; two quick taps must give one end dialog and one stored
        // row, so the second tap neither saves again nor opens a second dialog.
        Screens.pass(Duration.ofSeconds(25));
        test.findViewById(R.id.ascParent).performClick();
        test.findViewById(R.id.ascParent).performClick();
        Screens.pass(Duration.ofSeconds(5));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(1, results());
    }
}
