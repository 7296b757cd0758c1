/*
 * Robolectric tests of the statistics tab. Workouts and body measurements are saved through the
 * app's MTrain and Measure classes, dated a given number of days before today. The totals and the
 * line chart entries are read straight from the views. The history dialog changes which workouts
 * the charts cover while the totals stay the same. Further tests cover the hints shown with no
 * data and the 100-entry limit of the workouts chart.
 */
package taltelin.mpilates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import taltelin.mpilates.classes.measure.Measure;
import taltelin.mpilates.classes.training.MTrain;
import taltelin.mpilates.classes.workout.Workout;
import taltelin.mpilates.helpers.Utils;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Calendar daysAgo(int days) {
        // Moves the calendar from Utils back by the given days. Workouts and measurements share
        // this helper, so their chart order follows the day counts alone.
        Calendar c = Utils.getCalendarTime("");
        c.add(Calendar.DATE, -days);
        return c;
    }

    private void workout(int daysAgo, int seconds) {
        // Between calls only the start time and the two duration fields change, and both durations
        // get the same value.
        MTrain train = new MTrain(context, 0, new Workout(context, 10, 30, 10, 1, "1 2"));
        train.startTimeForFB = daysAgo(daysAgo);
        train.seconds = seconds;
        train.workSeconds = seconds;
        train.saveTraining();
    }

    private void measure(int daysAgo, float weight, int waist) {
        Measure m = new Measure(context);
        m.weight = weight;
        m.talia = waist;
        m.mDate = Utils.getDateLine(daysAgo(daysAgo), "--");
        m.save();
    }

    private static List<ILineDataSet> lines(Activity a, int chart) {
        return ((LineChart) a.findViewById(chart)).getData().getDataSets();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsTabShowsTotalsAndCharts() {
        workout(10, 600);
        workout(2, 900);
        measure(4, 62f, 72);
        measure(1, 61f, 70);

        Activity main = Screens.open(MainActivity.class, null);
        main.findViewById(R.id.nav3).performClick();
        Screens.idle();

        // Workouts of 600 and 900 s make 1500 s, shown as 25m. The calories match 0.18 per second:
        // 1500 s gives 270, and the 900 s workout gives the 162 checked below.
        assertEquals("2", text(main, R.id.fmsActNum));
        assertEquals("270", text(main, R.id.fmsCalories));
        assertEquals("25m", text(main, R.id.fmsLength));

        ILineDataSet workouts = lines(main, R.id.stChartsWorkouts).get(0);
        // Entries run oldest first: the day-10 workout is at index 0 and the day-2 one at index 1.
        assertEquals(2, workouts.getEntryCount());
        assertEquals(600f, workouts.getEntryForIndex(0).getY(), 0f);
        assertEquals(900f, workouts.getEntryForIndex(1).getY(), 0f);
        ILineDataSet calories = lines(main, R.id.stChartsCalory).get(0);
        assertEquals(162f, calories.getEntryForIndex(1).getY(), 0f);
        ILineDataSet weight = lines(main, R.id.stChartsWeight).get(0);
        assertEquals(2, weight.getEntryCount());
        assertEquals(61f, weight.getEntryForIndex(1).getY(), 0f);
        // Only the waist was set, so the parameters chart has one line, and its newer point is the
        // later 70.
        List<ILineDataSet> params = lines(main, R.id.stChartsParams);
        assertEquals(1, params.size());
        assertEquals(70f, params.get(0).getEntryForIndex(1).getY(), 0f);

        main.findViewById(R.id.fsChartsHistory).performClick();
        Screens.idle();
        // After picking dssType2, only the day-2 workout stays on the chart while the workout
        // count still reads 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.dssType2).performClick();
        Screens.idle();
        workouts = lines(main, R.id.stChartsWorkouts).get(0);
        assertEquals(1, workouts.getEntryCount());
        assertEquals(900f, workouts.getEntryForIndex(0).getY(), 0f);
        assertEquals("2", text(main, R.id.fmsActNum));
    }

    @Test
    public void withNoDataTheChartsGiveWayToHints() {
        Activity main = Screens.open(MainActivity.class, null);
        main.findViewById(R.id.nav3).performClick();
        Screens.idle();

        assertEquals("0", text(main, R.id.fmsActNum));
        // With no rows the charts are hidden, and a hint view tagged nd stands in their place, its
        // second child holding the text.
        assertEquals(View.GONE, main.findViewById(R.id.stChartsWorkouts).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.stChartsWeight).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.fssWorkoitsData1).getVisibility());
        ViewGroup hint = main.findViewById(R.id.stChartsWorkoutsL).findViewWithTag("nd");
        assertEquals(main.getString(R.string.ndWorkouts), ((TextView) hint.getChildAt(1)).getText().toString());
        for (int chart : new int[]{R.id.stChartsWeightL, R.id.stChartsParamsL}) {
            // Each empty body chart block opens AddMeasureActivity when tapped.
            main.findViewById(chart).performClick();
            assertTrue("an empty body chart opens a new measurement", Screens.next() instanceof AddMeasureActivity);
        }
    }

    @Test
    public void overAHundredWorkoutsTheChartKeepsTheNewest() {
        // 101 workouts in all: 100 of 600 s on days 101 down to 2, then one of 900 s a day ago.
        for (int day = 101; day > 1; day--) workout(day, 600);
        workout(1, 900);

        Activity main = Screens.open(MainActivity.class, null);
        main.findViewById(R.id.nav3).performClick();
        Screens.idle();
        main.findViewById(R.id.fsChartsHistory).performClick();
        Screens.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dssType4).performClick();
        Screens.idle();

        ILineDataSet workouts = lines(main, R.id.stChartsWorkouts).get(0);
        // The chart keeps 100 of the 101 entries and drops the oldest, so the newest 900 s workout
        // is last, at index 99.
        assertEquals(100, workouts.getEntryCount());
        assertEquals(900f, workouts.getEntryForIndex(99).getY(), 0f);
    }
}
