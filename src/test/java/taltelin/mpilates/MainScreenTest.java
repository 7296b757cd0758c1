/*
 * Robolectric test of the home screen filled from stored data, plus helpers that other tests
 * reuse. saveWorkout writes a finished-workout row straight into the app's SQLite table. tab reads
 * which fragment the bottom navigation shows, and homeCard scrolls the home list so a card's views
 * exist before they are read. The single test seeds the onboarding flag, a measurement and two
 * workouts, launches through the splash screen, and then checks the cards, switching between tabs
 * and how the back button leaves.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import taltelin.mpilates.classes.measure.Measure;
import taltelin.mpilates.db.PDBHelper;
import taltelin.mpilates.helpers.Utils;
import taltelin.mpilates.presentation.greet.ObManager;
import taltelin.mpilates.presentation.home.main.MainHomeFragment;
import taltelin.mpilates.presentation.home.programs.MainProgrammsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Inserts one tdcomplex row holding the duration in seconds, the calories, program id 1, a
     * fixed exercise string and the date from Utils.getDateLine with "--". It closes the database
     * after the insert.
     */
    static void saveWorkout(Application app, Calendar when, int seconds, int kcal) {
        SQLiteDatabase db = new PDBHelper(app).getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("ldoing", seconds);
        cv.put("lcalory", kcal);
        cv.put("ctid", 1);
        cv.put("actids", "1:30 2:30");
        cv.put("mdate", Utils.getDateLine(when, "--"));
        db.insert("tdcomplex", null, cv);
        db.close();
    }

    /**
     * The tabs live in the child fragment manager of the amFragments host, and the primary
     * navigation fragment there is the tab on screen.
     */
    static Fragment tab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.amFragments)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Scrolls the home list to a card so that it is laid out. */
    static void homeCard(MainActivity main, int position) {
        ((RecyclerView) main.findViewById(R.id.fh2RList)).scrollToPosition(position);
        Screens.idle();
    }

    /**
     * Clicks a bottom-navigation item and runs the looper so the fragment transaction commits,
     * then asserts the class of the tab shown.
     */
    private void tap(MainActivity main, int tabId, Class<?> expected) {
        main.findViewById(tabId).performClick();
        Screens.idle();
        assertTrue(expected.isInstance(tab(main)));
    }

    @Test
    public void homeShowsStoredDataTabsSwitchAndBackLeaves() {
        // Records the greetings as shown so the splash screen goes to main instead of onboarding.
        new ObManager(Robolectric.buildActivity(Activity.class).get()).setShowedGreetings();
        Measure measure = new Measure(app);
        measure.weight = 70f;
        measure.talia = 68;
        measure.save();
        // The first workout falls at midnight on this week's first day, so both workouts count for
        // this week and the weekly card reads "2/3".
        Calendar weekStart = Calendar.getInstance();
        weekStart.set(Calendar.DAY_OF_WEEK, weekStart.getFirstDayOfWeek());
        weekStart.set(Calendar.HOUR_OF_DAY, 0);
        weekStart.set(Calendar.MINUTE, 0);
        saveWorkout(app, weekStart, 600, 35);
        saveWorkout(app, Calendar.getInstance(), 900, 52);

        Screens.open(SplashFragment.class, null);
        MainActivity main = (MainActivity) Screens.next();
        shadowOf(app).clearNextStartedActivities();
        assertTrue(tab(main) instanceof MainHomeFragment);
        homeCard(main, 3);
        assertEquals("70 kg", text(main, R.id.fhBlock2Weight));
        assertEquals("68 cm", text(main, R.id.fhBlock2Waist));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fhBlock2BmiL).getVisibility());
        assertEquals(app.getString(R.string.homeInfoAdded), text(main, R.id.fhBlock2InfoText));
        homeCard(main, 4);
        assertEquals("2/3", text(main, R.id.fhBlock3WW));
        assertEquals(app.getString(R.string.homeProgressCompleted), text(main, R.id.fhBlock3InfoText));
        // 52 is the calorie value of the later workout, the one saved with the current time.
        assertEquals("52", text(main, R.id.fhBlock3HistoryKcal2));

        tap(main, R.id.nav2, MainProgrammsFragment.class);
        tap(main, R.id.nav3, MainStatisticsFragment.class);
        tap(main, R.id.nav4, SettingsFragment.class);
        tap(main, R.id.nav1, MainHomeFragment.class);
        // Settings is opened again so back has a tab to leave. The first back press returns to the
        // home tab, and only a back press on home finishes the activity.
        tap(main, R.id.nav4, SettingsFragment.class);

        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.idle();
        assertTrue(tab(main) instanceof MainHomeFragment);
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.idle();
        assertTrue(main.isFinishing());
    }
}
