/*
 * Robolectric tests of the workout preview, TrainingStartActivity, opened on a built-in program
 * day. The static helpers open a day by id, read text views and fetch the exercise list's adapter,
 * and WorkoutProGatesTest reuses openProgramDay. One test pins day 1's list and totals; the other
 * changes times and checks the extras passed on to TrainingActivity.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import taltelin.mpilates.classes.training.MTrain;
import taltelin.mpilates.classes.workout.spinner.SpinnerAdapter;

@RunWith(RobolectricTestRunner.class)
public class WorkoutPreviewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static TrainingStartActivity openProgramDay(int cid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainingStartActivity.class);
        // IS_COMPLEX with CID opens a program day by id, whereas WorkoutRunTest opens a custom
        // list through IS_CUSTOM and EXERCISES.
        intent.putExtra(TrainingStartActivity.IS_COMPLEX, true);
        intent.putExtra(TrainingStartActivity.CID, cid);
        return Screens.open(TrainingStartActivity.class, intent);
    }

    static String text(TrainingStartActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static SpinnerAdapter list(TrainingStartActivity a) {
        return (SpinnerAdapter) ((RecyclerView) a.findViewById(R.id.atsExercisesList)).getAdapter();
    }

    @Test
    public void showsTheExercisesAndTotalsOfAProgramDay() {
        TrainingStartActivity preview = openProgramDay(1);

        SpinnerAdapter list = list(preview);
        assertEquals(7, list.getItemCount());
        assertEquals(36, list.getItem(0));
        assertEquals(21, list.getItem(6));
        assertEquals("7", text(preview, R.id.stActNum));
        assertEquals("08:10", text(preview, R.id.stLength));
        assertEquals("~ 50", text(preview, R.id.stCalories));
        assertEquals("20s", text(preview, R.id.stRest));
    }

    @Test
    public void changedTimesAreKeptIntoTheWorkout() {
        // The work time is a string in the default preferences, while the flag that turns it on is
        // a boolean in the myprefs file; with both set, the do time starts with 45.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("getCustomWorkTime", "45").apply();
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean("isCustomWorkTime", true).apply();
        TrainingStartActivity preview = openProgramDay(1);
        assertTrue(text(preview, R.id.stDo).startsWith("45"));

        // One tap of rest minus takes the 20-second rest seen in the first test to 15, and one tap
        // of circles plus gives 2; the intent must then carry 45, 15 and 2 under the MTrain keys.
        preview.findViewById(R.id.stRestMinus).performClick();
        preview.findViewById(R.id.stCirclesPlus).performClick();
        preview.findViewById(R.id.stStart).performClick();

        // Robolectric records the started intent instead of creating TrainingActivity, so its
        // extras can be read directly.
        Intent started = shadowOf(preview).getNextStartedActivity();
        assertEquals(TrainingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(45, started.getIntExtra(MTrain.TDO, 0));
        assertEquals(15, started.getIntExtra(MTrain.TREST, 0));
        assertEquals(2, started.getIntExtra(MTrain.CIRCLES, 0));
    }
}
