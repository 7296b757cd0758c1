/*
 * Connects MainWFragment to its inflated layout. The constructor looks up each view by id, assigns
 * it to the matching fragment field and attaches a debouncing click listener to the seven
 * clickable views, each listener forwarding to onViewClicked. Every clickable view is also kept in
 * a field of this class, because unbind needs it to remove the listener again. unbind clears the
 * target first, so a second call fails with IllegalStateException instead of touching views twice.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainWFragment_ViewBinding implements Unbinder {
  /**
   * target is non-null while the bindings are live; unbind sets it to null.
   */
  private MainWFragment target;

  /**
   * This and the six fields below hold the clickable views, which are needed only so unbind can
   * clear their listeners.
   */
  private View view2131296541;

  private View view2131296528;

  private View view2131296530;

  private View view2131296526;

  private View view2131296529;

  private View view2131296531;

  private View view2131296527;

  /**
   * findRequiredViewAsType and findRequiredView throw when a view is missing or has the wrong
   * type, so a layout change shows up here rather than as a later null field.
   */
  public MainWFragment_ViewBinding(final MainWFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, before that view is stored in its own field.
    View view;
    target.mainProgName = Utils.findRequiredViewAsType(source, R.id.mainProgName, "field 'mainProgName'", TextView.class);
    target.mainCCount = Utils.findRequiredViewAsType(source, R.id.mainCCount, "field 'mainCCount'", TextView.class);
    target.mainCLen = Utils.findRequiredViewAsType(source, R.id.mainCLen, "field 'mainCLen'", TextView.class);
    target.mainCHard = Utils.findRequiredViewAsType(source, R.id.mainCHard, "field 'mainCHard'", ImageView.class);
    target.mainCCal = Utils.findRequiredViewAsType(source, R.id.mainCCal, "field 'mainCCal'", TextView.class);
    target.mainActsView = Utils.findRequiredViewAsType(source, R.id.mainActsView, "field 'mainActsView'", LinearLayout.class);
    target.mainActsViewL = Utils.findRequiredViewAsType(source, R.id.mainActsViewL, "field 'mainActsViewL'", HorizontalScrollView.class);
    target.dtdNTrainM = Utils.findRequiredViewAsType(source, R.id.dtdNTrainM, "field 'dtdNTrainM'", TextView.class);
    target.fmNextTr = Utils.findRequiredViewAsType(source, R.id.fmNextTr, "field 'fmNextTr'", LinearLayout.class);
    // mainProgL is both a bound field and a click target. It is looked up once, cast for the
    // field, then given the listener.
    view = Utils.findRequiredView(source, R.id.mainProgL, "field 'mainProgL' and method 'onViewClicked'");
    target.mainProgL = Utils.castView(view, R.id.mainProgL, "field 'mainProgL'", LinearLayout.class);
    view2131296541 = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before forwarding to doClick, so the
    // fragment's handler is not run twice for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainExercisesClick = Utils.findRequiredViewAsType(source, R.id.mainExercisesClick, "field 'mainExercisesClick'", LinearLayout.class);
    target.mainCCountL = Utils.findRequiredViewAsType(source, R.id.mainCCountL, "field 'mainCCountL'", LinearLayout.class);
    // The remaining buttons are click targets only; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.mainBMyTrain, "method 'onViewClicked'");
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainBStartTrain, "method 'onViewClicked'");
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainBChooseTrain, "method 'onViewClicked'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainBMyTrainT, "method 'onViewClicked'");
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainBStartTrainT, "method 'onViewClicked'");
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainBChooseTrainT, "method 'onViewClicked'");
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainWFragment target = this.target;
    // Nulling target before the cleanup makes any repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the destroyed view hierarchy be collected while
    // the fragment lives on.
    target.mainProgName = null;
    target.mainCCount = null;
    target.mainCLen = null;
    target.mainCHard = null;
    target.mainCCal = null;
    target.mainActsView = null;
    target.mainActsViewL = null;
    target.dtdNTrainM = null;
    target.fmNextTr = null;
    target.mainProgL = null;
    target.mainExercisesClick = null;
    target.mainCCountL = null;

    // Clearing each listener removes the view's reference to the fragment through the anonymous
    // listener.
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
  }
}
