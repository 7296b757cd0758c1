/*
 * Robolectric tests of TrainingActivity running a workout from countdown through work and rest to
 * TrainingCompletedActivity. Runs start either from the preview with a custom exercise list or
 * from a Workout made into an intent by MTrain.initWorkout, and are driven by passing time and
 * reading the status and timer views. The tests check the totals in tdcomplex and on the done
 * screen, that pause freezes both timers, that a finished program day advances the active day, and
 * that leaving during the countdown restarts it.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import taltelin.mpilates.classes.program.Complex;
import taltelin.mpilates.classes.training.MTrain;
import taltelin.mpilates.classes.workout.Workout;
import taltelin.mpilates.db.PDBHelper;
import taltelin.mpilates.helpers.Utils;

@RunWith(RobolectricTestRunner.class)
public class WorkoutRunTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * seconds is a long, so seconds * 1000 is computed in long and large values do not overflow
     * int.
     */
    private static void pass(long seconds) {
        Screens.pass(Duration.ofMillis(seconds * 1000));
    }

    /**
     * Drops the two-apostrophe mark from the timer text, so 12'' parses as 12; any other leftover
     * text makes parseInt throw.
     */
    private static int seconds(TrainingActivity training) {
        return Integer.parseInt(text(training.findViewById(R.id.tTime)).replace("''", ""));
    }

    /**
     * Runs built here share one Workout and differ only in workoutId; 1 links the run to program
     * 1, whose active day the finishing test reads back.
     */
    private TrainingActivity start(int workoutId) {
        Workout workout = new Workout(context, 3, 6, 3, 1, "36 40");
        workout.setWorkoutId(workoutId);
        return Screens.open(TrainingActivity.class, MTrain.initWorkout(context, workout));
    }

    @Test
    public void customWorkoutRunsToItsEndAndShowsTheTotals() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("getCustomReadyTime", "3").putString("getCustomRestTime", "3").commit();
        Intent intent = new Intent(context, TrainingStartActivity.class)
                .putExtra(TrainingStartActivity.IS_CUSTOM, true)
                .putExtra(TrainingStartActivity.EXERCISES, "1:6 2:6");
        TrainingStartActivity preview = Screens.open(TrainingStartActivity.class, intent);
        preview.findViewById(R.id.stStart).performClick();
        TrainingActivity training = (TrainingActivity) Screens.next();
        assertNotNull(training);

        // Expected timeline from launch: Get ready at 7 seconds, Work at 10, Rest at 16, and the
        // done screen by 31.
        pass(7);
        assertEquals("Get ready", text(training.findViewById(R.id.tStatus)));
        pass(3);
        assertEquals("Work", text(training.findViewById(R.id.tStatus)));
        pass(6);
        assertEquals("Rest", text(training.findViewById(R.id.tStatus)));
        pass(15);
        TrainingCompletedActivity done = (TrainingCompletedActivity) Screens.next();
        assertNotNull(done);
        assertTrue(training.isFinishing());

        SQLiteDatabase db = new PDBHelper(context).getReadableDatabase();
        Cursor c = db.rawQuery("select ldoing, lcalory, ctid, actids from tdcomplex", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        int seconds = c.getInt(0);
        // The stored length may be off by a tick either way, so 23 to 25 seconds passes; the done
        // screen must then show that same value through Utils.getTimeWrite.
        assertTrue("ldoing " + seconds, seconds >= 23 && seconds <= 25);
        int calories = c.getInt(1);
        assertTrue("lcalory " + calories, calories >= 1 && calories <= 2);
        assertEquals(0, c.getInt(2));
        assertEquals("1:6 2:6", c.getString(3));
        c.close();
        db.close();

        assertEquals(Utils.getTimeWrite(seconds), text(done.findViewById(R.id.atdLength)));
        assertEquals("2", text(done.findViewById(R.id.atdActNum)));
        assertEquals(calories, (int) Float.parseFloat(text(done.findViewById(R.id.atdCalories))));
    }

    @Test
    public void pauseAndResumeKeepTheRemainingTime() {
        TrainingActivity training = start(0);
        pass(11);
        assertEquals("Work", text(training.findViewById(R.id.tStatus)));
        int before = seconds(training);
        String passed = text(training.findViewById(R.id.tTimePassed));

        // While paused for 20 seconds, both the timer and the passed time must stay frozen; a
        // second after resuming, the timer must have moved by one or two, e.g. 5 to 6, not by the
        // 20 paused seconds.
        training.findViewById(R.id.tPause).performClick();
        Screens.idle();
        pass(20);
        assertEquals("Paused", text(training.findViewById(R.id.tStatus)));
        assertEquals(before, seconds(training));
        assertEquals(passed, text(training.findViewById(R.id.tTimePassed)));

        training.findViewById(R.id.tPause).performClick();
        Screens.idle();
        pass(1);
        assertEquals("Work", text(training.findViewById(R.id.tStatus)));
        int after = seconds(training);
        assertTrue(before + " then " + after, after > before && after <= before + 2);
    }

    @Test
    public void finishingAProgramDayOpensTheNextDay() {
        start(1);
        // Program day 1 reaches the done screen within 31 seconds; then program 1's active day
        // must be 2 and row 1 of tcomplextrain must have cdonet 1.
        pass(31);
        TrainingCompletedActivity done = (TrainingCompletedActivity) Screens.next();
        assertTrue(text(done.findViewById(R.id.atdComment)).startsWith("Workout completed:"));

        assertEquals(2, Complex.getActiveTrain(context, 1));
        SQLiteDatabase db = new PDBHelper(context).getReadableDatabase();
        Cursor c = db.rawQuery("select cdonet from tcomplextrain where _id = 1", null);
        c.moveToFirst();
        assertEquals(1, c.getInt(0));
        c.close();
        db.close();
    }

    @Test
    public void leavingDuringTheCountdownStartsItAgainOnReturn() {
        Workout workout = new Workout(context, 3, 6, 3, 1, "36 40");
        // An ActivityController lets the test leave at 2 seconds and return 10 seconds later;
        // pause then stays hidden, and 7 seconds on it shows while the status reads Get ready, as
        // at 7 seconds in the first test.
        ActivityController<TrainingActivity> controller =
                Robolectric.buildActivity(TrainingActivity.class, MTrain.initWorkout(context, workout)).setup();
        TrainingActivity training = controller.get();
        pass(2);
        controller.pause().stop();
        pass(10);
        controller.start().resume();
        Screens.idle();
        assertEquals(View.GONE, training.findViewById(R.id.tPause).getVisibility());

        pass(7);
        assertEquals(View.VISIBLE, training.findViewById(R.id.tPause).getVisibility());
        assertEquals("Get ready", text(training.findViewById(R.id.tStatus)));
    }
}
