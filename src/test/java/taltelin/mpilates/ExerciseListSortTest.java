/*
 * Robolectric test that edits a custom workout's exercise list in TrainingSortActivity and checks
 * that the preview shows the new order and count.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import taltelin.mpilates.classes.workout.spinner.SpinnerAdapter;
import taltelin.mpilates.helpers.sort2.SortExercisesListAdapter;

@RunWith(RobolectricTestRunner.class)
public class ExerciseListSortTest {

    @Test
    public void movedAndRemovedExercisesShowInThePreviewAfterSave() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainingStartActivity.class);
        intent.putExtra(TrainingStartActivity.IS_CUSTOM, true);
        // Three exercises with ids 3, 5 and 7, each followed by :30.
        intent.putExtra(TrainingStartActivity.EXERCISES, "3:30 5:30 7:30");
        TrainingStartActivity preview = Screens.open(TrainingStartActivity.class, intent);

        preview.findViewById(R.id.atsExercisesEdit).performClick();
        TrainingSortActivity sort = (TrainingSortActivity) Screens.next();
        RecyclerView rows = sort.findViewById(R.id.astRList);
        ((SortExercisesListAdapter) rows.getAdapter()).onViewMoved(0, 2);
        Screens.idle();
        // Clicking ltsChecked on row 0, which now holds exercise 5, drops it and leaves 7 then 3,
        // as asserted below.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ltsChecked).performClick();
        Screens.idle();
        sort.findViewById(R.id.astButton).performClick();

        ShadowActivity shadowSort = shadowOf(sort);
        // Robolectric does not hand a finished activity's result back on its own, so the sort
        // screen's result code and intent are delivered to the preview here.
        shadowOf(preview).receiveResult(sort.getIntent(), shadowSort.getResultCode(), shadowSort.getResultIntent());
        Screens.idle();
        SpinnerAdapter list = (SpinnerAdapter) ((RecyclerView) preview.findViewById(R.id.atsExercisesList)).getAdapter();
        assertEquals(2, list.getItemCount());
        assertEquals(7, list.getItem(0));
        assertEquals(3, list.getItem(1));
        assertEquals("2", WorkoutPreviewTest.text(preview, R.id.stActNum));
    }
}
