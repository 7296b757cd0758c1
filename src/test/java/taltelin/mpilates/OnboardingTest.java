/*
 * Robolectric walk-throughs of onboarding, from the splash screen to main. The field current holds
 * the activity in front, and tap, pick, text and swipe all act on it, so each step that opens a
 * new screen must set it again from Screens.next(). tap lets 1.2 simulated seconds pass after each
 * click so page changes finish, and pick drags the real wheel instead of setting a value. The
 * tests check that answers reach MParameters and ObManager, that choice pages block going on
 * without an answer, that goals toggle, and when onboarding shows again.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import taltelin.mpilates.classes.MParameters;
import taltelin.mpilates.presentation.greet.GreetingsActivity;
import taltelin.mpilates.presentation.greet.GreetingsEndActivity;
import taltelin.mpilates.presentation.greet.GreetingsStartActivity;
import taltelin.mpilates.presentation.greet.ObManager;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * The activity every helper acts on; it is replaced whenever a step starts another screen.
     */
    private Activity current;

    @Test
    public void femaleMetricAnswersAreKeptAndTheNextStartSkipsOnboarding() {
        toPage();
        tap(R.id.ob1Feature1);
        tap(R.id.ob1Feature3);
        tap(R.id.ob1Save);
        tap(R.id.ob2Female);
        tap(R.id.ob3Save);
        pick(R.id.ob5Num1, 165);
        tap(R.id.ob5Save);
        pick(R.id.ob4Num1, 62);
        pick(R.id.ob4Num2, 5);
        tap(R.id.ob4Save);
        // Goals 1 and 3 are expected to read "Lose weight, Feel better", and the first difficulty
        // "Easy".
        finishWith(R.id.ob9Feature1, "Lose weight, Feel better", "Easy");

        // The two tests pair getSex false with female and getUnit true with the metric answers.
        assertFalse(MParameters.getSex(current));
        assertTrue(MParameters.getUnit(current));
        assertEquals(165, MParameters.getHeight(current));
        assertEquals("62.5 kg", homeWeight());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        current = Screens.open(SplashFragment.class, null);
        assertTrue(Screens.next() instanceof MainActivity);
    }

    @Test
    public void maleImperialAnswersAreKept() {
        toPage();
        tap(R.id.ob1Feature2);
        tap(R.id.ob1Save);
        tap(R.id.ob2Male);
        tap(R.id.ob3Save);
        // Unit 1 switches the height page to imperial; the 66 entered there is read back as a
        // height of 170.
        pick(R.id.ob5Unit, 1);
        pick(R.id.ob5Num1, 66);
        tap(R.id.ob5Save);
        // The weight page takes the unit from the height page and shows lb.
        assertEquals("lb", text(R.id.ob4Unit));
        pick(R.id.ob4Num1, 150);
        pick(R.id.ob4Num2, 0);
        tap(R.id.ob4Save);
        finishWith(R.id.ob9Feature3, "Tone the body", "Hard");

        assertTrue(MParameters.getSex(current));
        assertFalse(MParameters.getUnit(current));
        assertEquals(170, MParameters.getHeight(current));
        assertEquals("150 lb", homeWeight());
    }

    @Test
    public void choicePagesDoNotGoOnWithoutAnAnswer() {
        toPage();
        tap(R.id.ob1Save);
        ViewPager2 pager = current.findViewById(R.id.agPager);
        assertEquals(1, pager.getCurrentItem());
        // A swipe on the page after the goals, with nothing chosen, must leave the pager on page
        // 1. Choosing Male then moves it on by itself.
        swipe(pager);
        assertEquals(1, pager.getCurrentItem());
        tap(R.id.ob2Male);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void aGoalTappedAgainIsDropped() {
        toPage();
        View save = current.findViewById(R.id.ob1Save);
        // The save button is dimmed to 0.65 alpha while no goal is picked, and it becomes fully
        // opaque once one is.
        assertEquals(0.65f, save.getAlpha(), 0.01f);
        tap(R.id.ob1Feature4);
        tap(R.id.ob1Feature5);
        // Goal 4, tapped a second time, is dropped, so only goal 5's text remains.
        tap(R.id.ob1Feature4);
        assertEquals("Reduce back pain", new ObManager(current).getGoalsText());
        assertEquals(1f, save.getAlpha(), 0.01f);
        tap(R.id.ob1Feature5);
        assertEquals(0.65f, save.getAlpha(), 0.01f);
        assertEquals("Feel better", new ObManager(current).getGoalsText());
    }

    @Test
    public void leavingOnboardingHalfwayShowsItAgainOnTheNextStart() {
        toPage();
        // Leaving before the end must keep onboarding marked unfinished, so the next splash launch
        // opens the start page again.
        current.onBackPressed();
        Screens.idle();
        assertTrue(current.isFinishing());
        current = Screens.open(SplashFragment.class, null);
        assertTrue(Screens.next() instanceof GreetingsStartActivity);
    }

    @Test
    public void backOnTheSummaryEndsOnboarding() {
        current = Screens.open(GreetingsEndActivity.class, null);
        // Back on the summary counts as finishing: main opens and needShowGreetings becomes false.
        current.onBackPressed();
        assertTrue(Screens.next() instanceof MainActivity);
        assertFalse(new ObManager(current).needShowGreetings());
    }

    /** From the launcher to the first onboarding page. */
    private void toPage() {
        // The splash screen has no greetings recorded at this point, so it hands off to the start
        // page, whose next button leads to the paged questions.
        current = Screens.open(SplashFragment.class, null);
        current = Screens.next();
        assertTrue(current instanceof GreetingsStartActivity);
        tap(R.id.obv0Next);
        current = Screens.next();
        assertTrue(current instanceof GreetingsActivity);
        assertNotNull(current.findViewById(R.id.ob1Save));
    }

    /** The pages after the weight page, the difficulty given, then the summary and its Start. */
    private void finishWith(int difficulty, String goals, String hard) {
        tap(R.id.ob6Feature2);
        tap(R.id.ob7Save);
        tap(R.id.ob8Feature1);
        tap(R.id.ob8Save);
        tap(difficulty);
        tap(R.id.ob10Feature1);
        tap(R.id.ob11Save);
        tap(R.id.ob12Save);
        tap(R.id.ob13Save);
        current = Screens.next();
        assertTrue(current instanceof GreetingsEndActivity);
        // Moves the clock 9 seconds so the summary's delayed content is in place before its texts
        // are read.
        Screens.pass(Duration.ofSeconds(9));
        assertEquals(goals, text(R.id.obEndProsL13));
        assertEquals(hard, text(R.id.obEndProsL33));
        tap(R.id.ob12Start);
        current = Screens.next();
        assertTrue(current instanceof MainActivity);
        assertEquals(goals, new ObManager(current).getGoalsText());
        assertEquals(hard, new ObManager(current).getHardName());
    }

    /**
     * Fails with the view's resource name if the id is not on the current screen. Otherwise it
     * clicks and lets 1.2 simulated seconds pass.
     */
    private void tap(int id) {
        View v = current.findViewById(id);
        assertNotNull(current.getResources().getResourceEntryName(id), v);
        v.performClick();
        Screens.pass(Duration.ofMillis(1200));
    }

    private String text(int id) {
        return ((TextView) current.findViewById(id)).getText().toString();
    }

    /** Drags the picker's wheel by a pixel at a time until it shows the value. */
    private void pick(int id, int value) {
        NumberPicker picker = current.findViewById(id);
        float x = picker.getWidth() / 2f;
        float y = picker.getHeight() / 2f;
        // Moving the finger up (dir -1) is used when the target is above the current value, and
        // moving it down when the target is below.
        int dir = value > picker.getValue() ? -1 : 1;
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        int i = 1;
        // Each move goes one pixel further, with timestamps 50 ms apart. The loop stops on the
        // target or after 20000 steps, and then the assertion below reports a miss.
        for (; i < 20000 && picker.getValue() != value; i++) {
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50L, MotionEvent.ACTION_MOVE, x, y + dir * i, 0));
        }
        // The finger lifts at the last position reached, one second after the final move.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50L + 1000, MotionEvent.ACTION_UP, x, y + dir * i, 0));
        Screens.idle();
        assertEquals(value, picker.getValue());
    }

    /**
     * Drags 300 px to the left from near the right edge in ten 30 px steps over 110 ms, then lets
     * 2 seconds pass for the pager to settle.
     */
    private void swipe(View pager) {
        float y = pager.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, MotionEvent.ACTION_MOVE, pager.getWidth() - 10 - i * 30, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, pager.getWidth() - 310, y, 0));
        Screens.pass(Duration.ofSeconds(2));
    }

    /** The weight on the home measurement card, scrolled into view. */
    private String homeWeight() {
        RecyclerView list = current.findViewById(R.id.fh2RList);
        // Position 3 is the measurement card; its view holder exists only after the scroll and a
        // short idle.
        list.scrollToPosition(3);
        Screens.pass(Duration.ofMillis(100));
        return ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.fhBlock2Weight)).getText().toString();
    }
}
