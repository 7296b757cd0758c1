/*
 * Robolectric tests that save workouts and then check the achievement dialog and the achievement
 * list. Each test stores trainings through workout(), re-enters the main screen with
 * mainScreenAgain(), and then reads the dialog or the AchievementsActivity rows.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import taltelin.mpilates.classes.training.MTrain;
import taltelin.mpilates.classes.workout.Workout;

@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Saves one training whose start time is moved back daysAgo calendar days. workout(2),
     * workout(1) and workout(0) give three days in a row ending today.
     */
    private void workout(int daysAgo) {
        MTrain train = new MTrain(context, 0, new Workout(context, 10, 30, 10, 1, "1 2"));
        train.startTimeForFB.add(Calendar.DATE, -daysAgo);
        train.saveTraining();
    }

    /** The main screen as met on return from the paywall that its first start opens. */
    private Activity mainScreenAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle();
        // Empties the queue of started activities before the return to the main screen is
        // replayed.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Replays leaving the screen and coming back to it on the same activity instance.
        controller.pause().stop().start().resume();
        Screens.idle();
        return controller.get();
    }

    @Test
    public void firstWorkoutEarnsItsAchievementShownInTheList() {
        workout(0);
        Activity main = mainScreenAgain();

        Dialog earned = ShadowDialog.getLatestDialog();
        // Index 1 of achNames is the name the single workout is expected to earn. The same name is
        // checked in the list row below.
        String name = context.getResources().getStringArray(R.array.achNames)[1];
        assertEquals(name, ((TextView) earned.findViewById(R.id.davName)).getText().toString());
        assertEquals(View.VISIBLE, earned.findViewById(R.id.davCompleted).getVisibility());
        earned.findViewById(R.id.davOk).performClick();

        main.findViewById(R.id.nav3).performClick();
        Screens.idle();
        main.findViewById(R.id.fmsAchCreate).performClick();
        Activity list = Screens.next();
        assertTrue(list instanceof AchievementsActivity);

        View row = ((RecyclerView) list.findViewById(R.id.faList)).getChildAt(0);
        assertEquals(name, ((TextView) row.findViewById(R.id.lachName1)).getText().toString());
        // The row reports one of eight earned. Its first icon is fully opaque and its second is
        // drawn at 0.4 alpha.
        assertEquals("1 / 8", ((TextView) row.findViewById(R.id.loaCatProgress)).getText().toString());
        assertEquals(1f, row.findViewById(R.id.lachIcon1).getAlpha(), 0f);
        assertEquals(0.4f, row.findViewById(R.id.lachIcon2).getAlpha(), 0f);
    }

    @Test
    public void threeDaysInARowEarnTheStreakAndShowProgressToTheNext() {
        workout(2);
        workout(1);
        workout(0);
        mainScreenAgain();

        RecyclerView list = Screens.open(AchievementsActivity.class, null).findViewById(R.id.faList);
        // RecyclerView binds only rows near the screen, so row 3 is scrolled into view before its
        // holder is asked for. Otherwise the lookup could return null.
        list.scrollToPosition(3);
        Screens.idle();
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(1f, row.findViewById(R.id.lachIcon1).getAlpha(), 0f);
        row.findViewById(R.id.lachL2).performClick();
        Dialog week = ShadowDialog.getLatestDialog();
        // The dialog counts 3 of 7, one for each of the three consecutive days saved above.
        assertEquals(context.getString(R.string.completed) + ": 3/7",
                ((TextView) week.findViewById(R.id.davnComment)).getText().toString());
    }
}
