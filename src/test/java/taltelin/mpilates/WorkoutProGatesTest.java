/*
 * Robolectric checks that two features stay behind the paid tier when no purchase exists: editing
 * a program day's exercises opens MoneyActivity, and the exercise viewer shows the evBreathPro
 * string in place of the breathing text.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkoutProGatesTest {

    @Test
    public void editingABuiltInProgramDayIsLockedForFreeUsers() {
        TrainingStartActivity preview = WorkoutPreviewTest.openProgramDay(1);
        preview.findViewById(R.id.atsExercisesEdit).performClick();

        assertEquals(MoneyActivity.class, Screens.next().getClass());
    }

    @Test
    public void breathingTextIsHiddenFromFreeUsers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseViewerActivity.class);
        // Two space-separated numbers, the same string WorkoutRunTest passes to Workout.
        intent.putExtra("EXERCISES_LIST", "36 40");
        intent.putExtra("TITLE", "");
        ExerciseViewerActivity viewer = Screens.open(ExerciseViewerActivity.class, intent);

        assertEquals(viewer.getString(R.string.evBreathPro), ((TextView) viewer.findViewById(R.id.aedBreathing)).getText().toString());
    }
}
