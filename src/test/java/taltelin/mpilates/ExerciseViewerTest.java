/*
 * Robolectric test that opens the first exercise of program day 1, steps to the next one, likes
 * it, and after going back checks the like saved in preferences.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import taltelin.mpilates.classes.exercises.ExerciseData;

@RunWith(RobolectricTestRunner.class)
public class ExerciseViewerTest {

    @Test
    public void stepsToTheNextExerciseAndStoresALike() {
        TrainingStartActivity preview = WorkoutPreviewTest.openProgramDay(1);
        RecyclerView list = preview.findViewById(R.id.atsExercisesList);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ExerciseViewerActivity viewer = (ExerciseViewerActivity) Screens.next();

        viewer.findViewById(R.id.aedExerciseNext).performClick();
        // The second exercise of that day is id 40, shown as 2 of 7.
        assertEquals(ExerciseData.getName(viewer, 40), ((TextView) viewer.findViewById(R.id.aedTitle)).getText().toString());
        assertEquals("2/7", ((TextView) viewer.findViewById(R.id.aedExerciseNumber)).getText().toString());
        viewer.findViewById(R.id.fevLikeYesC).performClick();
        viewer.getOnBackPressedDispatcher().onBackPressed();
        Screens.idle();

        String likes = viewer.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("getLikes", "");
        // One like on exercise 40 is stored in myprefs under getLikes as the string 40:1.
        assertEquals("40:1", likes);
    }
}
