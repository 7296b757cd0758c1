/*
 * Robolectric checks of the quick-workout picker. Pressing start with no rows ticked must only
 * show a toast. Ticking two rows must open the workout preview, which lists just those exercises
 * in list order and shows their count.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import taltelin.mpilates.classes.workout.spinner.SpinnerAdapter;

@RunWith(RobolectricTestRunner.class)
public class FastWorkoutTest {

    @Test
    public void startWithNothingPickedIsRefused() {
        FastWorkoutActivity screen = Screens.open(FastWorkoutActivity.class, null);
        screen.findViewById(R.id.faStart).performClick();
        Screens.idle();

        assertEquals(screen.getString(R.string.st_toast_selectactivitys), ShadowToast.getTextOfLatestToast());
        // The refusal must also launch nothing, so the next started activity is expected to be
        // null.
        assertNull(Screens.next());
    }

    @Test
    public void twoPickedExercisesOpenThePreview() {
        FastWorkoutActivity screen = Screens.open(FastWorkoutActivity.class, null);
        RecyclerView rows = screen.findViewById(R.id.afwList);
        // Adapter positions 1 and 3 are ticked, and the preview is expected to hold items 2 and 4,
        // in that order.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.loaChb).performClick();
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.loaChb).performClick();
        // Lets the checkbox clicks settle on the main looper before start is pressed.
        Screens.idle();
        screen.findViewById(R.id.faStart).performClick();

        TrainingStartActivity preview = (TrainingStartActivity) Screens.next();
        SpinnerAdapter list = (SpinnerAdapter) ((RecyclerView) preview.findViewById(R.id.atsExercisesList)).getAdapter();
        assertEquals(2, list.getItemCount());
        assertEquals(2, list.getItem(0));
        assertEquals(4, list.getItem(1));
        assertEquals("2", WorkoutPreviewTest.text(preview, R.id.stActNum));
    }
}
