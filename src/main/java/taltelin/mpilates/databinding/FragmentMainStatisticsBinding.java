/*
 * Gives typed access to the views of the statistics fragment layout, with a NestedScrollView as
 * its root, so that callers need no findViewById calls of their own. A caller starts at either
 * inflate overload, which inflates the layout and then hands the root to bind. bind can also be
 * called directly on a view that is already inflated. bind looks up every required child by id in
 * a fixed order and stops at the first one that is missing, throwing a NullPointerException that
 * names it. When all lookups succeed, the private constructor stores the views in public final
 * fields, and getRoot returns the scroll view.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appodeal.ads.nativead.NativeAdViewNewsFeed;
import com.github.mikephil.charting.charts.LineChart;

import taltelin.mpilates.R;

/**
 * A view binding for the {@link R.layout#fragment_main_statistics} layout resource. This class provides
 * direct access to the UI components within the "fragment_main_statistics.xml" layout file.
 */
public final class FragmentMainStatisticsBinding implements ViewBinding {

   /**
    * The container of the statistics
    */
   @NonNull
   private final NestedScrollView rootView;

   /**
    * The container of the achievement data
    */
   @NonNull
   public final LinearLayout fmsAchCreate;

   /**
    * Guideline for achievements
    */
   @NonNull
   public final Guideline fmsAchGl;

   /**
    * Text for achievements
    */
   @NonNull
   public final TextView fmsAchText;

   /**
    * Title for the achievements
    */
   @NonNull
   public final TextView fmsAchTitle;

   /**
    * Number of statistics activity
    */
   @NonNull
   public final TextView fmsActNum;

   /**
    * Activity text
    */
   @NonNull
   public final TextView fmsActNumText;

   /**
    * Calories data
    */
   @NonNull
   public final TextView fmsCalories;

   /**
    * Data card view
    */
   @NonNull
   public final CardView fmsData1;

   /**
    * Data card view
    */
   @NonNull
   public final CardView fmsData2;

   /**
    * Data card view
    */
   @NonNull
   public final CardView fmsData3;

   /**
    * Length data
    */
   @NonNull
   public final TextView fmsLength;

   /**
    * Length text
    */
   @NonNull
   public final TextView fmsLengthText;

   /**
    * Ads for statistics feed view
    */
   @NonNull
   public final NativeAdViewNewsFeed fsAds;

   /**
    * Ads linear layout
    */
   @NonNull
   public final LinearLayout fsAdsL;

   /**
    * Layout with the charts history
    */
   @NonNull
   public final ConstraintLayout fsChartsHistory;

   /**
    * Weight average value
    */
   @NonNull
   public final TextView fssAvgWeight;

   /**
    * Number of measurements
    */
   @NonNull
   public final TextView fssMeasurements;

   /**
    * Minimum weight value
    */
   @NonNull
   public final TextView fssMinWeight;

   /**
    * Total time for the workouts
    */
   @NonNull
   public final TextView fssTotalTime;

   /**
    * Weight change value
    */
   @NonNull
   public final TextView fssWeightChange;

   /**
    * Layout with weight data
    */
   @NonNull
   public final ConstraintLayout fssWeightData;

   /**
    * Layout with the data for the workouts
    */
   @NonNull
   public final ConstraintLayout fssWorkoitsData1;

   /**
    * Typed as a TextView even though its name mentions a chart. The generic lookup in bind casts
    * whatever view carries this id to TextView, so if the layout held another view type there,
    * bind would fail with a ClassCastException instead of the missing-view NullPointerException.
    */
   @NonNull
   public final TextView fssWorkoutsChart;

   /**
    * Guideline for statistics
    */
   @NonNull
   public final Guideline guideline;

   /**
    * Guideline for statistics
    */
   @NonNull
   public final Guideline guideline2;

   /**
    * The nine ImageViews, imageView9 through imageView17, are bound only by their generic ids and
    * are not read anywhere in this class. Each one is still required: if any of them is absent
    * from the layout, bind throws and no binding is produced.
    */
   @NonNull
   public final ImageView imageView10;

   @NonNull
   public final ImageView imageView11;

   @NonNull
   public final ImageView imageView12;

   @NonNull
   public final ImageView imageView13;

   @NonNull
   public final ImageView imageView14;

   @NonNull
   public final ImageView imageView15;

   @NonNull
   public final ImageView imageView16;

   @NonNull
   public final ImageView imageView17;

   @NonNull
   public final ImageView imageView9;

   /**
    * Statistics calories text
    */
   @NonNull
   public final TextView stCaloriesText;

   /**
    * Calorie chart for statistics
    */
   @NonNull
   public final LineChart stChartsCalory;

   /**
    * Layout of the calorie chart
    */
   @NonNull
   public final LinearLayout stChartsCaloryL;

   /**
    * LineChart for measurements
    */
   @NonNull
   public final LineChart stChartsParams;

   /**
    * Add button for measurements
    */
   @NonNull
   public final LinearLayout stChartsParamsAdd;

   /**
    * Layout of the measurements chart
    */
   @NonNull
   public final LinearLayout stChartsParamsL;

   /**
    * LineChart for weight
    */
   @NonNull
   public final LineChart stChartsWeight;

   /**
    * Add button for weight
    */
   @NonNull
   public final LinearLayout stChartsWeightAdd;

   /**
    * Layout of the weight chart
    */
   @NonNull
   public final LinearLayout stChartsWeightL;

   /**
    * Chart for workouts
    */
   @NonNull
   public final LineChart stChartsWorkouts;

   /**
    * Average for the workouts chart
    */
   @NonNull
   public final TextView stChartsWorkoutsAvg;

   /**
    * Layout of the workouts chart
    */
   @NonNull
   public final LinearLayout stChartsWorkoutsL;

   /**
    * Minimum and maximum for the workouts chart
    */
   @NonNull
   public final TextView stChartsWorkoutsMinMax;

   /**
    * The eight generic TextViews, textView6 through textView13, follow the same rule as the image
    * views. They are mandatory for bind to succeed, even though this class only stores them.
    */
   @NonNull
   public final TextView textView10;

   @NonNull
   public final TextView textView11;

   @NonNull
   public final TextView textView12;

   @NonNull
   public final TextView textView13;

   @NonNull
   public final TextView textView6;

   @NonNull
   public final TextView textView7;

   @NonNull
   public final TextView textView8;

   @NonNull
   public final TextView textView9;

   /**
    * Private, so bind is the only way to obtain an instance, and every field is therefore non-null
    * once construction finishes. Many parameters share a type, so if two TextView arguments were
    * swapped at the call in bind, the code would still compile but would wire the wrong views to
    * the fields. The argument order there must match this list exactly.
    */
   private FragmentMainStatisticsBinding(@NonNull NestedScrollView rootView,
       @NonNull LinearLayout fmsAchCreate, @NonNull Guideline fmsAchGl,
       @NonNull TextView fmsAchText, @NonNull TextView fmsAchTitle, @NonNull TextView fmsActNum,
       @NonNull TextView fmsActNumText, @NonNull TextView fmsCalories, @NonNull CardView fmsData1,
       @NonNull CardView fmsData2, @NonNull CardView fmsData3, @NonNull TextView fmsLength,
       @NonNull TextView fmsLengthText, @NonNull NativeAdViewNewsFeed fsAds,
       @NonNull LinearLayout fsAdsL, @NonNull ConstraintLayout fsChartsHistory,
       @NonNull TextView fssAvgWeight, @NonNull TextView fssMeasurements,
       @NonNull TextView fssMinWeight, @NonNull TextView fssTotalTime,
       @NonNull TextView fssWeightChange, @NonNull ConstraintLayout fssWeightData,
       @NonNull ConstraintLayout fssWorkoitsData1, @NonNull TextView fssWorkoutsChart,
       @NonNull Guideline guideline, @NonNull Guideline guideline2,
       @NonNull ImageView imageView10, @NonNull ImageView imageView11,
       @NonNull ImageView imageView12, @NonNull ImageView imageView13,
       @NonNull ImageView imageView14, @NonNull ImageView imageView15,
       @NonNull ImageView imageView16, @NonNull ImageView imageView17, @NonNull ImageView imageView9,
       @NonNull TextView stCaloriesText, @NonNull LineChart stChartsCalory,
       @NonNull LinearLayout stChartsCaloryL, @NonNull LineChart stChartsParams,
       @NonNull LinearLayout stChartsParamsAdd, @NonNull LinearLayout stChartsParamsL,
       @NonNull LineChart stChartsWeight, @NonNull LinearLayout stChartsWeightAdd,
       @NonNull LinearLayout stChartsWeightL, @NonNull LineChart stChartsWorkouts,
       @NonNull TextView stChartsWorkoutsAvg, @NonNull LinearLayout stChartsWorkoutsL,
       @NonNull TextView stChartsWorkoutsMinMax, @NonNull TextView textView10,
       @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
       @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
       @NonNull TextView textView9) {
    // The root is kept private and exposed only through getRoot, unlike the child views, which are
    // public final fields.
    this.rootView = rootView;
    this.fmsAchCreate = fmsAchCreate;
    this.fmsAchGl = fmsAchGl;
    this.fmsAchText = fmsAchText;
    this.fmsAchTitle = fmsAchTitle;
    this.fmsActNum = fmsActNum;
    this.fmsActNumText = fmsActNumText;
    this.fmsCalories = fmsCalories;
    this.fmsData1 = fmsData1;
    this.fmsData2 = fmsData2;
    this.fmsData3 = fmsData3;
    this.fmsLength = fmsLength;
    this.fmsLengthText = fmsLengthText;
    // The native ad view is stored like any other child. Binding it only requires that the view
    // with this id can be cast to NativeAdViewNewsFeed.
    this.fsAds = fsAds;
    this.fsAdsL = fsAdsL;
    this.fsChartsHistory = fsChartsHistory;
    this.fssAvgWeight = fssAvgWeight;
    this.fssMeasurements = fssMeasurements;
    this.fssMinWeight = fssMinWeight;
    this.fssTotalTime = fssTotalTime;
    this.fssWeightChange = fssWeightChange;
    this.fssWeightData = fssWeightData;
    this.fssWorkoitsData1 = fssWorkoitsData1;
    this.fssWorkoutsChart = fssWorkoutsChart;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView9 = imageView9;
    this.stCaloriesText = stCaloriesText;
    this.stChartsCalory = stChartsCalory;
    this.stChartsCaloryL = stChartsCaloryL;
    this.stChartsParams = stChartsParams;
    this.stChartsParamsAdd = stChartsParamsAdd;
    this.stChartsParamsL = stChartsParamsL;
    this.stChartsWeight = stChartsWeight;
    this.stChartsWeightAdd = stChartsWeightAdd;
    this.stChartsWeightL = stChartsWeightL;
    this.stChartsWorkouts = stChartsWorkouts;
    this.stChartsWorkoutsAvg = stChartsWorkoutsAvg;
    this.stChartsWorkoutsL = stChartsWorkoutsL;
    this.stChartsWorkoutsMinMax = stChartsWorkoutsMinMax;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Implements the ViewBinding contract, and narrows the return type to NestedScrollView so that
   * callers get the scroll view without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // This is the same view object that was passed to bind, which is the layout's root in the
    // inflate paths.
    return rootView;
  }

  /**
   * A convenience overload for when there is no parent yet. The inflated root is neither attached
   * nor measured against a container.
   */
  @NonNull
  public static FragmentMainStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the three-argument path does all
    // the work and the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call dereferences null and throws before bind runs.
   */
  @NonNull
  public static FragmentMainStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. With false,
    // LayoutInflater returns the layout's own root rather than the parent, and bind needs that
    // root. Passing parent still lets the root get layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_main_statistics, parent, false);
    // Attaching is done by hand after inflation, so that root stays the inflated layout's root
    // whatever the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView. If a required view is missing, the exception
    // comes after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy contains the required ids. The cast to NestedScrollView
   * happens only in the final constructor call, so a root of another type passes every lookup and
   * then fails with a ClassCastException.
   */
  @NonNull
  public static FragmentMainStatisticsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for use in the error message.
    int id;
    // Every lookup that returns null breaks out of this block and skips the return at its end.
    // Control reaches the code after the block only on failure. For example, if fmsAchCreate is
    // found but fmsAchGl is not, the block exits with id equal to R.id.fmsAchGl.
    missingId: {
      // id is updated before each lookup. That ordering is what makes the error message name the
      // view whose lookup actually returned null.
      id = R.id.fmsAchCreate;
      // The generic lookup infers its type from the variable it is assigned to. A view found under
      // this id but of another type fails with a ClassCastException here, not with the null check
      // below.
      LinearLayout fmsAchCreate = ViewBindings.findChildViewById(rootView, id);
      if (fmsAchCreate == null) {
        break missingId;
      }

      id = R.id.fmsAchGl;
      Guideline fmsAchGl = ViewBindings.findChildViewById(rootView, id);
      if (fmsAchGl == null) {
        break missingId;
      }

      id = R.id.fmsAchText;
      TextView fmsAchText = ViewBindings.findChildViewById(rootView, id);
      if (fmsAchText == null) {
        break missingId;
      }

      id = R.id.fmsAchTitle;
      TextView fmsAchTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmsAchTitle == null) {
        break missingId;
      }

      id = R.id.fmsActNum;
      TextView fmsActNum = ViewBindings.findChildViewById(rootView, id);
      if (fmsActNum == null) {
        break missingId;
      }

      id = R.id.fmsActNumText;
      TextView fmsActNumText = ViewBindings.findChildViewById(rootView, id);
      if (fmsActNumText == null) {
        break missingId;
      }

      id = R.id.fmsCalories;
      TextView fmsCalories = ViewBindings.findChildViewById(rootView, id);
      if (fmsCalories == null) {
        break missingId;
      }

      // The three data cards are checked one by one. A missing fmsData2 is reported even when
      // fmsData1 and fmsData3 are both present.
      id = R.id.fmsData1;
      CardView fmsData1 = ViewBindings.findChildViewById(rootView, id);
      if (fmsData1 == null) {
        break missingId;
      }

      id = R.id.fmsData2;
      CardView fmsData2 = ViewBindings.findChildViewById(rootView, id);
      if (fmsData2 == null) {
        break missingId;
      }

      id = R.id.fmsData3;
      CardView fmsData3 = ViewBindings.findChildViewById(rootView, id);
      if (fmsData3 == null) {
        break missingId;
      }

      id = R.id.fmsLength;
      TextView fmsLength = ViewBindings.findChildViewById(rootView, id);
      if (fmsLength == null) {
        break missingId;
      }

      id = R.id.fmsLengthText;
      TextView fmsLengthText = ViewBindings.findChildViewById(rootView, id);
      if (fmsLengthText == null) {
        break missingId;
      }

      // The ad view must be a NativeAdViewNewsFeed, not just any view, for the assignment to
      // succeed.
      id = R.id.fsAds;
      NativeAdViewNewsFeed fsAds = ViewBindings.findChildViewById(rootView, id);
      if (fsAds == null) {
        break missingId;
      }

      id = R.id.fsAdsL;
      LinearLayout fsAdsL = ViewBindings.findChildViewById(rootView, id);
      if (fsAdsL == null) {
        break missingId;
      }

      id = R.id.fsChartsHistory;
      ConstraintLayout fsChartsHistory = ViewBindings.findChildViewById(rootView, id);
      if (fsChartsHistory == null) {
        break missingId;
      }

      id = R.id.fssAvgWeight;
      TextView fssAvgWeight = ViewBindings.findChildViewById(rootView, id);
      if (fssAvgWeight == null) {
        break missingId;
      }

      id = R.id.fssMeasurements;
      TextView fssMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (fssMeasurements == null) {
        break missingId;
      }

      id = R.id.fssMinWeight;
      TextView fssMinWeight = ViewBindings.findChildViewById(rootView, id);
      if (fssMinWeight == null) {
        break missingId;
      }

      id = R.id.fssTotalTime;
      TextView fssTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (fssTotalTime == null) {
        break missingId;
      }

      id = R.id.fssWeightChange;
      TextView fssWeightChange = ViewBindings.findChildViewById(rootView, id);
      if (fssWeightChange == null) {
        break missingId;
      }

      id = R.id.fssWeightData;
      ConstraintLayout fssWeightData = ViewBindings.findChildViewById(rootView, id);
      if (fssWeightData == null) {
        break missingId;
      }

      id = R.id.fssWorkoitsData1;
      ConstraintLayout fssWorkoitsData1 = ViewBindings.findChildViewById(rootView, id);
      if (fssWorkoitsData1 == null) {
        break missingId;
      }

      // Despite its name, this id must resolve to a TextView.
      id = R.id.fssWorkoutsChart;
      TextView fssWorkoutsChart = ViewBindings.findChildViewById(rootView, id);
      if (fssWorkoutsChart == null) {
        break missingId;
      }

      // The two guidelines are required views too, so removing one from the layout breaks binding
      // even though only positioning depends on it.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Lookups follow the lexicographic order of the id names, so imageView10 through imageView17
      // are checked before imageView9. This order decides which id is reported when several are
      // missing.
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.stCaloriesText;
      TextView stCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (stCaloriesText == null) {
        break missingId;
      }

      // The four LineChart lookups, for calorie, params, weight and workouts, each require the
      // view under that id to be the chart library's LineChart.
      id = R.id.stChartsCalory;
      LineChart stChartsCalory = ViewBindings.findChildViewById(rootView, id);
      if (stChartsCalory == null) {
        break missingId;
      }

      id = R.id.stChartsCaloryL;
      LinearLayout stChartsCaloryL = ViewBindings.findChildViewById(rootView, id);
      if (stChartsCaloryL == null) {
        break missingId;
      }

      id = R.id.stChartsParams;
      LineChart stChartsParams = ViewBindings.findChildViewById(rootView, id);
      if (stChartsParams == null) {
        break missingId;
      }

      // The params and weight add controls are held as LinearLayouts, so a layout that makes
      // either one a Button or another type fails the cast.
      id = R.id.stChartsParamsAdd;
      LinearLayout stChartsParamsAdd = ViewBindings.findChildViewById(rootView, id);
      if (stChartsParamsAdd == null) {
        break missingId;
      }

      id = R.id.stChartsParamsL;
      LinearLayout stChartsParamsL = ViewBindings.findChildViewById(rootView, id);
      if (stChartsParamsL == null) {
        break missingId;
      }

      id = R.id.stChartsWeight;
      LineChart stChartsWeight = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeight == null) {
        break missingId;
      }

      id = R.id.stChartsWeightAdd;
      LinearLayout stChartsWeightAdd = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightAdd == null) {
        break missingId;
      }

      id = R.id.stChartsWeightL;
      LinearLayout stChartsWeightL = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWeightL == null) {
        break missingId;
      }

      id = R.id.stChartsWorkouts;
      LineChart stChartsWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkouts == null) {
        break missingId;
      }

      id = R.id.stChartsWorkoutsAvg;
      TextView stChartsWorkoutsAvg = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsAvg == null) {
        break missingId;
      }

      id = R.id.stChartsWorkoutsL;
      LinearLayout stChartsWorkoutsL = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsL == null) {
        break missingId;
      }

      id = R.id.stChartsWorkoutsMinMax;
      TextView stChartsWorkoutsMinMax = ViewBindings.findChildViewById(rootView, id);
      if (stChartsWorkoutsMinMax == null) {
        break missingId;
      }

      // textView10 through textView13 come before textView6 through textView9, following the same
      // lexicographic order as the image views.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast here, and the
      // arguments must line up one for one with the constructor's parameter order.
      return new FragmentMainStatisticsBinding((NestedScrollView) rootView, fmsAchCreate, fmsAchGl,
          fmsAchText, fmsAchTitle, fmsActNum, fmsActNumText, fmsCalories, fmsData1, fmsData2,
          fmsData3, fmsLength, fmsLengthText, fsAds, fsAdsL, fsChartsHistory, fssAvgWeight,
          fssMeasurements, fssMinWeight, fssTotalTime, fssWeightChange, fssWeightData,
          fssWorkoitsData1, fssWorkoutsChart, guideline, guideline2, imageView10, imageView11,
          imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, imageView9,
          stCaloriesText, stChartsCalory, stChartsCaloryL, stChartsParams, stChartsParamsAdd,
          stChartsParamsL, stChartsWeight, stChartsWeightAdd, stChartsWeightL, stChartsWorkouts,
          stChartsWorkoutsAvg, stChartsWorkoutsL, stChartsWorkoutsMinMax, textView10, textView11,
          textView12, textView13, textView6, textView7, textView8, textView9);
    }
    // Turns the failing id into its full resource name for the message, e.g.
    // "taltelin.mpilates:id/fmsAchGl" when that guideline is absent. Only the first missing view
    // in lookup order is reported, even if several are gone.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by throwing rather than by returning null, so the non-null
    // return contract of bind and both inflate overloads holds for every successful call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
