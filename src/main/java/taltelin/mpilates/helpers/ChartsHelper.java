/*
 * Static helpers that give the app's line charts one look and behaviour: prepareChart styles a
 * LineChart's axes and legend, prepareDataSet styles each data series added to it, clearChart
 * empties a chart and restores the axis limits prepareChart set, and setDataOnChartEnabled swaps
 * the chart for a tappable placeholder. getChartDate formats x-axis labels according to a chart
 * type, and that type is persisted through getChartType and setChartType in the "myprefs"
 * preferences file. The stored chart type is the only state the helpers share.
 */
package taltelin.mpilates.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import taltelin.mpilates.AddMeasureActivity;
import taltelin.mpilates.R;
import taltelin.mpilates.TrainingStartActivity;

public class ChartsHelper {
    /**
     * Callback with no arguments, handed on unchanged to the settings dialog.
     */
    public interface DialogConfigurateChartsResult { void result(); }

    public static void dialogConfigurateCharts(Activity activity, DialogConfigurateChartsResult result) {
        // Delegates entirely to the companion object; this wrapper only gives Java callers a
        // static entry point.
        ChartsHelper2.Companion.chartSettingsDialog(activity, result);
    }

    /**
     * Applies the shared axis, grid and legend style. With a null context the colour calls are
     * skipped and the library defaults remain, while every size, offset and visibility setting
     * still applies.
     */
    public static void prepareChart(Context context, LineChart lineChart) {
        lineChart.setExtraOffsets(0, 0, 0, 5);
        YAxis yAxisL = lineChart.getAxisLeft();
        YAxis yAxisR = lineChart.getAxisRight();
        yAxisL.setGranularity(1);
        yAxisR.setGranularity(1);
        if (context != null) {
            yAxisL.setTextColor(ContextCompat.getColor(context, R.color.Subhead));
            yAxisL.setGridColor(ContextCompat.getColor(context, R.color.grey3));
            yAxisR.setGridColor(ContextCompat.getColor(context, R.color.grey3));
            lineChart.getLegend().setTextColor(ContextCompat.getColor(context, R.color.Body2));
            lineChart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.Subhead));
        }
        // Both y axes are pinned to start at zero; clearChart reapplies these same minimums after
        // clearing.
        yAxisR.setAxisMinimum(0);
        yAxisL.setAxisMinimum(0);
        yAxisL.setXOffset(14);
        // The right axis is hidden but still receives grid and dash settings, so only the left
        // axis draws labels.
        yAxisR.setEnabled(false);
        yAxisL.setDrawGridLines(true);
        yAxisR.setDrawGridLines(true);
        yAxisL.setZeroLineWidth(0);
        // Dashed grid lines with dashes of length 8, gaps of 8 and a phase of 8.
        yAxisL.enableGridDashedLine(8, 8, 8);
        yAxisR.enableGridDashedLine(8, 8, 8);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setDrawAxisLine(true);
        if (context != null)
            lineChart.getXAxis().setAxisLineColor(ContextCompat.getColor(context, R.color.grey3));
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setTextSize(12);
        lineChart.setDescription(null);
        lineChart.getXAxis().setGranularity(1);
        yAxisL.setDrawLabels(true);
        yAxisL.setDrawAxisLine(false);
        if (context != null)
            yAxisL.setAxisLineColor(ContextCompat.getColor(context, R.color.grey3));
        yAxisL.setTextSize(12);
        // The legend is styled but disabled first, so its form and alignment only matter if a
        // caller enables it again.
        if (lineChart.getLegend() != null) {
            lineChart.getLegend().setEnabled(false);
            lineChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            lineChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        }
    }

    /**
     * Removes all data and resets the axis range so the next data is scaled from zero again;
     * invalidate forces a redraw of the now empty chart.
     */
    public static void clearChart(LineChart chart) {
        chart.clear();
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisRight().setAxisMinimum(0);
        chart.getAxisLeft().resetAxisMaximum();
        chart.getAxisRight().resetAxisMaximum();
        chart.invalidate();

    }

    /**
     * Overload that passes -1 as the fill, which selects the plain white2 fill colour instead of a
     * drawable.
     */
    public static LineDataSet prepareDataSet(Context context, LineDataSet lineDataSet, int color) {
        return prepareDataSet(context, lineDataSet, color, -1);
    }

    /**
     * Styles one series and returns the same instance for chaining; color is a colour resource id
     * and fill a drawable resource id, with -1 meaning no drawable. Without a context only line
     * width, circle sizes, text size, filling and the bezier mode are set.
     */
    public static LineDataSet prepareDataSet(Context context, LineDataSet lineDataSet, int color, int fill) {
        if (context != null) {
            lineDataSet.setColor(ContextCompat.getColor(context, color));
            lineDataSet.setCircleColor(ContextCompat.getColor(context, color));
            if (fill == -1) {
                lineDataSet.setFillColor(ContextCompat.getColor(context, R.color.white2));
            } else {
                lineDataSet.setFillDrawable(ContextCompat.getDrawable(context, fill));
            }
            lineDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.Subhead));
            lineDataSet.setDrawHighlightIndicators(false);
        }
        lineDataSet.setLineWidth(3.2f);
        lineDataSet.setCircleRadius(6.4f);
        lineDataSet.setCircleHoleRadius(3.2f);
        // Filling is always on, so the area under the line shows the fill chosen above, or the
        // library default when there is no context.
        lineDataSet.setDrawFilled(true);
        lineDataSet.setValueTextSize(13);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        return lineDataSet;
    }

    /**
     * Builds an x-axis label for a date. Types below 3 give only the zero-padded day of month,
     * e.g. the 5th gives "05"; other types use the device's short date pattern with the year
     * removed.
     */
    public static String getChartDate(Calendar c, int type) {
        if (type < 3) {
            return String.format(Locale.US, "%02d", c.get(Calendar.DAY_OF_MONTH));
        } else {
            SimpleDateFormat formatter = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT);
            String pattern = formatter.toLocalizedPattern();
            // short date pattern without the year part
            pattern = pattern.replaceAll(".?[Yy].?", "");
            return new SimpleDateFormat(pattern).format(c.getTime());
        }
    }

    public static int getChartType(Context context) {
        // Read from the private "myprefs" file under the key "getChartType"; 0 is returned when
        // nothing has been saved.
        SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        return sp.getInt("getChartType", 0);
    }

    public static void setChartType(Context context, int type) {
        // apply() writes to disk asynchronously, but getChartType sees the new value at once from
        // the in-memory preferences.
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("getChartType", type).apply();
    }
    /**
     * Shows the chart when enabled is true; otherwise hides it and adds a placeholder with icon
     * and text to container, which on tap starts the next workout when workoutOrMeasureID is 1 or
     * opens measure entry for any other value. chartWidth is the icon's side length in dp.
     */
    public static void setDataOnChartEnabled(Activity activity, LineChart lineChart, LinearLayout container, boolean enabled, String text, Integer icon, int workoutOrMeasureID, int chartWidth) {
        // Returns early when there is no activity or it is finishing, so no views are added to a
        // screen that is closing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (enabled) {
            lineChart.setVisibility(View.VISIBLE);
            // Any earlier placeholder, recognised by the "nd" tag, is removed so repeated calls do
            // not stack them.
            for (int i = 0; i < container.getChildCount(); i++) {
                View v = container.getChildAt(i);
                if (v.getTag() != null)
                    if (v.getTag().equals("nd"))
                        container.removeView(v);
            }
        } else {
            lineChart.setVisibility(View.GONE);
            for (int i = 0; i < container.getChildCount(); i++) {
                View v = container.getChildAt(i);
                if (v.getTag() != null)
                    if (v.getTag().equals("nd"))
                        container.removeView(v);
            }
            LinearLayout noChart = new LinearLayout(activity);
            noChart.setOrientation(LinearLayout.VERTICAL);
            // Fixed 200 dp high box with 12 dp padding on every side, centring its icon and text.
            LinearLayout.LayoutParams lpels = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utils.dpToPx(200));
            noChart.setLayoutParams(lpels);
            noChart.setPadding(Utils.dpToPx(12), Utils.dpToPx(12), Utils.dpToPx(12), Utils.dpToPx(12));
            noChart.setGravity(Gravity.CENTER);
            int tvSize = chartWidth;
            ImageView iv = new ImageView(activity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Utils.dpToPx(tvSize), Utils.dpToPx(tvSize));
            iv.setLayoutParams(lp);
            iv.setAlpha(0.8f);
            // MULTIPLY tints the loaded icon toward grey3, and with 0.8 alpha it appears muted.
            iv.setColorFilter(ContextCompat.getColor(activity, R.color.grey3), PorterDuff.Mode.MULTIPLY);
            Glide.with(activity)
                    .load(icon)
                    .into(iv);
            noChart.addView(iv);
            TextView textView = new TextView(activity);
            textView.setAlpha(0.8f);
            textView.setPadding(0, Utils.dpToPx(12), 0, 0);
            textView.setText(text);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(activity, R.color.Body));
            textView.setBreakStrategy(Layout.BREAK_STRATEGY_BALANCED);
            noChart.addView(textView);
            // The tag marks this view for removal on the next call.
            noChart.setTag("nd");
            container.addView(noChart);
            // The listener is set on the whole container, not just the placeholder.
            container.setOnClickListener(v -> {
                if (workoutOrMeasureID == 1) {
                    TrainingStartActivity.Companion.startNextWorkout(activity);
                } else {
                    AddMeasureActivity.Companion.start(activity, -1);
                }
            });
        }
    }


}
