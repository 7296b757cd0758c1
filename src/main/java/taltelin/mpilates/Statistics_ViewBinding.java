/*
 * Stores the views of a Statistics screen into its fields and clears them again in unbind. The
 * constructor runs one required, type-checked lookup per field in source. One missing id or
 * wrongly typed view stops the whole binding with an exception whose message uses the quoted field
 * description, and the fields assigned before it stay set. No click listeners are attached, so
 * unbind only nulls fields and never touches the views. Only the two-argument constructor exists,
 * so callers must pass the root view to search.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

public class Statistics_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind relies on this to refuse a second
   * call.
   */
  private Statistics target;

  /**
   * source must be a view hierarchy holding every id below; the lookup searches source and its
   * descendants, so views outside it are not found.
   */
  public Statistics_ViewBinding(Statistics target, View source) {
    this.target = target;

    target.fssWorkouts = Utils.findRequiredViewAsType(source, R.id.fssWorkouts, "field 'fssWorkouts'", TextView.class);
    target.fssTime = Utils.findRequiredViewAsType(source, R.id.fssTime, "field 'fssTime'", TextView.class);
    target.fssCalory = Utils.findRequiredViewAsType(source, R.id.fssCalory, "field 'fssCalory'", TextView.class);
    // The charts are MPAndroidChart LineChart views, each bound just before a LinearLayout of the
    // same name plus L; both must exist for binding to succeed.
    target.stChartsWorkouts = Utils.findRequiredViewAsType(source, R.id.stChartsWorkouts, "field 'stChartsWorkouts'", LineChart.class);
    target.stChartsWorkoutsL = Utils.findRequiredViewAsType(source, R.id.stChartsWorkoutsL, "field 'stChartsWorkoutsL'", LinearLayout.class);
    target.stChartsCalory = Utils.findRequiredViewAsType(source, R.id.stChartsCalory, "field 'stChartsCalory'", LineChart.class);
    target.stChartsCaloryL = Utils.findRequiredViewAsType(source, R.id.stChartsCaloryL, "field 'stChartsCaloryL'", LinearLayout.class);
    target.stChartsWeight = Utils.findRequiredViewAsType(source, R.id.stChartsWeight, "field 'stChartsWeight'", LineChart.class);
    target.stChartsWeightL = Utils.findRequiredViewAsType(source, R.id.stChartsWeightL, "field 'stChartsWeightL'", LinearLayout.class);
    target.stChartsParams = Utils.findRequiredViewAsType(source, R.id.stChartsParams, "field 'stChartsParams'", LineChart.class);
    target.stChartsParamsL = Utils.findRequiredViewAsType(source, R.id.stChartsParamsL, "field 'stChartsParamsL'", LinearLayout.class);
    target.fssMinWeight = Utils.findRequiredViewAsType(source, R.id.fssMinWeight, "field 'fssMinWeight'", TextView.class);
    target.fssAvgWeight = Utils.findRequiredViewAsType(source, R.id.fssAvgWeight, "field 'fssAvgWeight'", TextView.class);
    target.fssWeightChange = Utils.findRequiredViewAsType(source, R.id.fssWeightChange, "field 'fssWeightChange'", TextView.class);
    target.fssMeasurements = Utils.findRequiredViewAsType(source, R.id.fssMeasurements, "field 'fssMeasurements'", TextView.class);
    target.fssWorkoutsChart = Utils.findRequiredViewAsType(source, R.id.fssWorkoutsChart, "field 'fssWorkoutsChart'", TextView.class);
    target.fssTotalTime = Utils.findRequiredViewAsType(source, R.id.fssTotalTime, "field 'fssTotalTime'", TextView.class);
    // These containers are bound as ConstraintLayout, so the layout must declare them with that
    // class or a subclass, or the cast in the lookup throws.
    target.fssWorkoitsData1 = Utils.findRequiredViewAsType(source, R.id.fssWorkoitsData1, "field 'fssWorkoitsData1'", ConstraintLayout.class);
    target.fssWeightData = Utils.findRequiredViewAsType(source, R.id.fssWeightData, "field 'fssWeightData'", ConstraintLayout.class);
    target.fsIExercises = Utils.findRequiredViewAsType(source, R.id.fsIExercises, "field 'fsIExercises'", ImageView.class);
    target.fsITime = Utils.findRequiredViewAsType(source, R.id.fsITime, "field 'fsITime'", ImageView.class);
    target.fsICalories = Utils.findRequiredViewAsType(source, R.id.fsICalories, "field 'fsICalories'", ImageView.class);
    // textView3 to textView5 and linearLayout2 are bound under the same names as their ids, as is
    // every other field in this constructor.
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", ConstraintLayout.class);
    target.stChartsWorkoutsAvg = Utils.findRequiredViewAsType(source, R.id.stChartsWorkoutsAvg, "field 'stChartsWorkoutsAvg'", TextView.class);
    target.stChartsWorkoutsMinMax = Utils.findRequiredViewAsType(source, R.id.stChartsWorkoutsMinMax, "field 'stChartsWorkoutsMinMax'", TextView.class);
    // These views are typed LinearLayout here, so changing their container class in the layout
    // also means changing the field types, or binding throws.
    target.stChartsWeightAdd = Utils.findRequiredViewAsType(source, R.id.stChartsWeightAdd, "field 'stChartsWeightAdd'", LinearLayout.class);
    target.stChartsParamsAdd = Utils.findRequiredViewAsType(source, R.id.stChartsParamsAdd, "field 'stChartsParamsAdd'", LinearLayout.class);
    target.fsChartsHistory = Utils.findRequiredViewAsType(source, R.id.fsChartsHistory, "field 'fsChartsHistory'", TextView.class);
    target.fsChartsSettings = Utils.findRequiredViewAsType(source, R.id.fsChartsSettings, "field 'fsChartsSettings'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading this.target and then nulling it before clearing the fields makes any later call hit
    // the null check.
    Statistics target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the target from holding its views after unbind; code that reads
    // these fields afterwards sees null.
    target.fssWorkouts = null;
    target.fssTime = null;
    target.fssCalory = null;
    target.stChartsWorkouts = null;
    target.stChartsWorkoutsL = null;
    target.stChartsCalory = null;
    target.stChartsCaloryL = null;
    target.stChartsWeight = null;
    target.stChartsWeightL = null;
    target.stChartsParams = null;
    target.stChartsParamsL = null;
    target.fssMinWeight = null;
    target.fssAvgWeight = null;
    target.fssWeightChange = null;
    target.fssMeasurements = null;
    target.fssWorkoutsChart = null;
    target.fssTotalTime = null;
    target.fssWorkoitsData1 = null;
    target.fssWeightData = null;
    target.fsIExercises = null;
    target.fsITime = null;
    target.fsICalories = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.linearLayout2 = null;
    target.stChartsWorkoutsAvg = null;
    target.stChartsWorkoutsMinMax = null;
    target.stChartsWeightAdd = null;
    target.stChartsParamsAdd = null;
    target.fsChartsHistory = null;
    target.fsChartsSettings = null;
  }
}
