/*
 * Robolectric checks of home-screen rules that hang on the premium state and on stored data: the
 * Pro toolbar item, the paywall that opens by itself, the weekly goal dialog, the free-workout bar
 * and the card buttons that open other screens. Premium is switched on by giving the Adapty
 * profile a "premium" access level. The @After hook clears that profile so no test passes a paid
 * state to the next. openMain drops the activity starts queued while main opened, so later checks
 * see only the starts the test's taps caused.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static taltelin.mpilates.MainScreenTest.homeCard;
import static taltelin.mpilates.MainScreenTest.text;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.adapty.Adapty;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.adapty.models.AdaptyProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Collections;

import taltelin.mpilates.classes.money.Money;
import taltelin.mpilates.classes.program.Complex;

@RunWith(RobolectricTestRunner.class)
public class MainScreenRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after each test; an empty access-level map makes the profile unpaid again.
     */
    @After
    public void unpaid() {
        Adapty.INSTANCE.setProfile(new AdaptyProfile(Collections.emptyMap()));
    }

    /**
     * Gives the profile a "premium" access level built with true and the subscription id at index
     * 4 of Money.skuSubs.
     */
    private static void paid() {
        Adapty.INSTANCE.setProfile(new AdaptyProfile(Collections.singletonMap("premium",
                new AdaptyProfile.AccessLevel(true, Money.skuSubs[4]))));
    }

    private MainActivity openMain() {
        MainActivity main = Screens.open(MainActivity.class, null);
        // Opening main also queues the automatic paywall start; clearing the queue keeps it from
        // being taken for a screen that a tap opened.
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    private static boolean proItemShown(MainActivity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_pro).isVisible();
    }

    @Test
    public void proMenuItemIsHiddenForPro() {
        MainActivity main = openMain();
        assertTrue(proItemShown(main));
        // The item must hide on the screen that is already open once the profile changes and the
        // looper runs, and it must stay hidden on a newly opened main.
        paid();
        Screens.idle();
        assertFalse(proItemShown(main));
        assertFalse(proItemShown(openMain()));
    }

    @Test
    public void paywallOpensByItselfOnceADay() {
        Screens.open(MainActivity.class, null);
        Intent paywall = shadowOf(app).getNextStartedActivity();
        assertEquals(MoneyActivity.class.getName(), paywall.getComponent().getClassName());
        assertTrue(paywall.getBooleanExtra("IS_ONBOARDING", false));
        // A second launch must not queue another paywall start, so the app's started-activity
        // queue stays empty.
        Screens.open(MainActivity.class, null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void weeklyGoalDialogStoresItsValueNotBelowOne() {
        MainScreenTest.saveWorkout(app, Calendar.getInstance(), 900, 52);
        MainActivity main = openMain();
        homeCard(main, 4);
        main.findViewById(R.id.fhBlock3WW).performClick();
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Three minus taps would take a goal of 3 below one, yet the shown number must stop at 1.
        for (int i = 0; i < 3; i++) dialog.findViewById(R.id.dwwMinus).performClick();
        assertEquals("1", ((TextView) dialog.findViewById(R.id.dwwNumber)).getText().toString());
        dialog.findViewById(R.id.dwwSave).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        // The goal is kept under "getWorkoutsWeek" in the "myprefs" preferences; 3 is only the
        // fallback for a key that was never written.
        assertEquals(1, app.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getWorkoutsWeek", 3));
        homeCard(main, 4);
        // The one workout saved today against the new goal of 1 reads "1/1".
        assertEquals("1/1", text(main, R.id.fhBlock3WW));
    }

    @Test
    public void proBarShowsWhenFreeWorkoutsRunOutOnlyWithoutPro() {
        // Marks program days 1 to 11 as done, which is expected to use up the free workouts, so an
        // unpaid user sees the Pro bar.
        for (int day = 1; day <= 11; day++) Complex.setCTrainDone(app, day);
        MainActivity main = openMain();
        homeCard(main, 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fhProCreate).getVisibility());
        main.findViewById(R.id.fhProCreate).performClick();
        assertTrue(Screens.next() instanceof MoneyActivity);

        paid();
        main = openMain();
        homeCard(main, 1);
        // isShown, unlike the visibility check above, is also false when an ancestor is hidden or
        // the view is not attached.
        assertFalse(main.findViewById(R.id.fhProCreate).isShown());
    }

    /**
     * Scrolls the home list to the card at position so its views exist, clicks the view with that
     * id and returns the activity the click started.
     */
    private static Activity tapCard(MainActivity main, int position, int id) {
        homeCard(main, position);
        main.findViewById(id).performClick();
        return Screens.next();
    }

    @Test
    public void homeCardsOpenTheirScreens() {
        // Saves a workout for today so the home cards have stored data.
        MainScreenTest.saveWorkout(app, Calendar.getInstance(), 900, 52);
        MainActivity main = openMain();
        // The history buttons on cards 3 and 4 open the same screen, so the test tells them apart
        // by the bottom-navigation item selected there: hnav2 for card 3 and hnav1 for card 4.
        assertTrue(tapCard(main, 3, R.id.fhAddMeasurement) instanceof AddMeasureActivity);
        Activity history = tapCard(main, 3, R.id.fhHistory);
        assertEquals(R.id.hnav2, ((BottomNavigationView) history.findViewById(R.id.alNav)).getSelectedItemId());
        history = tapCard(main, 4, R.id.fhBlock3HistoryMore);
        assertEquals(R.id.hnav1, ((BottomNavigationView) history.findViewById(R.id.alNav)).getSelectedItemId());
        assertTrue(tapCard(main, 5, R.id.fhFastWorkout) instanceof FastWorkoutActivity);
        assertTrue(tapCard(main, 7, R.id.fhPhotoCreate) instanceof PhotoGalleryActivity);
    }
}
