/*
 * Robolectric tests of the two screens after a workout. The first writes a tdcomplex row by hand,
 * opens TrainingCompletedDataActivity on its row id, and checks the figures shown and that the
 * delete menu item finishes the screen and empties the table. The second opens
 * TrainingCompletedActivity with totals as extras, picks a hard vote and reads the coefficient
 * TrainingHarder keeps.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.DatabaseUtils;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import taltelin.mpilates.classes.training.TrainingHarder;
import taltelin.mpilates.db.PDBHelper;

@RunWith(RobolectricTestRunner.class)
public class WorkoutDoneTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void savedWorkoutIsShownAndDeletedFromTheDataScreen() {
        SQLiteDatabase db = new PDBHelper(context).getWritableDatabase();
        ContentValues cv = new ContentValues();
        // The screen must echo these values: lcalory 40 shows as 40, the two space-separated
        // entries of actids count as 2 exercises, and ctid 0 gives a name starting with Custom
        // workout.
        cv.put("ldoing", 754);
        cv.put("lcalory", 40);
        cv.put("ctid", 0);
        cv.put("actids", "1:30 2:30");
        cv.put("mdate", "2026-01-05 10:00:00");
        long id = db.insert("tdcomplex", null, cv);
        db.close();

        Intent intent = new Intent(context, TrainingCompletedDataActivity.class)
                .putExtra(TrainingCompletedDataActivity.TRAIN_ID, (int) id);
        TrainingCompletedDataActivity screen = Screens.open(TrainingCompletedDataActivity.class, intent);
        assertEquals("40", text(screen.findViewById(R.id.atcdCalories)));
        assertEquals("2", text(screen.findViewById(R.id.atcdActNum)));
        assertTrue(text(screen.findViewById(R.id.avtdName)).startsWith("Custom workout"));

        shadowOf(screen).clickMenuItem(R.id.menu_vtd_delete);
        Screens.idle();
        assertTrue(screen.isFinishing());
        // This row was the only one in tdcomplex, so a count of 0 shows that the delete removed
        // it.
        db = new PDBHelper(context).getReadableDatabase();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "tdcomplex"));
        db.close();
    }

    @Test
    public void hardVoteRaisesTheDifficultyCoefficient() {
        Intent intent = new Intent(context, TrainingCompletedActivity.class)
                .putExtra("time", 600).putExtra("exercises", 5).putExtra("calories", 30f).putExtra("ccid", 0);
        TrainingCompletedActivity done = Screens.open(TrainingCompletedActivity.class, intent);
        done.findViewById(R.id.atdHardType2).performClick();
        done.findViewById(R.id.atdFinish).performClick();
        Screens.idle();
        assertTrue(done.isFinishing());
        assertEquals(5, TrainingHarder.getHardCoeff(context));
    }
}
