/*
 * Attaches the Training screen's layout views to its fields and wires seven clickable views to its
 * onViewClicked method, including the video player, a custom progress view and a clickable layout.
 * Construction must follow setting the layout. The matching unbind clears the fields and listeners
 * exactly once.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import taltelin.mpilates.helpers.progresbars.TrainProgress;

public class Training_ViewBinding implements Unbinder {
  private Training target;

  /**
   * These seven fields keep the clickable views so unbind can detach their listeners. tVideoLView
   * has no matching field on target and exists only for that purpose.
   */
  private View tPauseView;
  private View tNextView;
  private View tExerciseInfoView;
  private View tSoundView;
  private View tExitView;
  private View tProgressViewLView;
  private View tVideoLView;

  public Training_ViewBinding(Training target) {
    // Searches the window's decor view, so the screen's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public Training_ViewBinding(final Training target, View source) {
    this.target = target;

    View view;
    target.tTimeFrom = Utils.findRequiredViewAsType(source, R.id.tTimeFrom, "field 'tTimeFrom'", TextView.class);
    target.tTitle = Utils.findRequiredViewAsType(source, R.id.tTitle, "field 'tTitle'", TextView.class);
    target.tStatus = Utils.findRequiredViewAsType(source, R.id.tStatus, "field 'tStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tPause, "field 'tPause' and method 'onViewClicked'");
    target.tPause = Utils.castView(view, R.id.tPause, "field 'tPause'", ImageView.class);
    tPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field tTimeD is filled from the view with id tTime; the field name and the id differ
    // here.
    target.tTimeD = Utils.findRequiredViewAsType(source, R.id.tTime, "field 'tTimeD'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tNext, "field 'tNext' and method 'onViewClicked'");
    target.tNext = Utils.castView(view, R.id.tNext, "field 'tNext'", ImageView.class);
    tNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tTrFrom = Utils.findRequiredViewAsType(source, R.id.tTrFrom, "field 'tTrFrom'", TextView.class);
    target.tTimePassed = Utils.findRequiredViewAsType(source, R.id.tTimePassed, "field 'tTimePassed'", TextView.class);
    target.tCalories = Utils.findRequiredViewAsType(source, R.id.tCalories, "field 'tCalories'", TextView.class);
    // tVideo must be a PlayerView and tProgressView a TrainProgress. castView rejects any other
    // class with IllegalStateException.
    target.tVideo = Utils.findRequiredViewAsType(source, R.id.tVideo, "field 'tVideo'", PlayerView.class);
    view = Utils.findRequiredView(source, R.id.tExerciseInfo, "field 'tExerciseInfo' and method 'onViewClicked'");
    target.tExerciseInfo = Utils.castView(view, R.id.tExerciseInfo, "field 'tExerciseInfo'", ImageView.class);
    tExerciseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tProgressView = Utils.findRequiredViewAsType(source, R.id.tProgressView, "field 'tProgressView'", TrainProgress.class);
    view = Utils.findRequiredView(source, R.id.tSound, "field 'tSound' and method 'onViewClicked'");
    target.tSound = Utils.castView(view, R.id.tSound, "field 'tSound'", ImageView.class);
    tSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tSides = Utils.findRequiredViewAsType(source, R.id.tSides, "field 'tSides'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tExit, "field 'tExit' and method 'onViewClicked'");
    target.tExit = Utils.castView(view, R.id.tExit, "field 'tExit'", ImageView.class);
    tExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole tProgressViewL ConstraintLayout is clickable and sends its clicks to the same
    // onViewClicked as the icon controls.
    view = Utils.findRequiredView(source, R.id.tProgressViewL, "field 'tProgressViewL' and method 'onViewClicked'");
    target.tProgressViewL = Utils.castView(view, R.id.tProgressViewL, "field 'tProgressViewL'", ConstraintLayout.class);
    tProgressViewLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tVideoL is looked up only for its click listener and is not stored on target, so its error
    // message names just the method.
    view = Utils.findRequiredView(source, R.id.tVideoL, "method 'onViewClicked'");
    tVideoLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Training target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because tVideoL has no target field, sixteen fields are cleared here while seven listeners
    // are removed below.
    target.tTimeFrom = null;
    target.tTitle = null;
    target.tStatus = null;
    target.tPause = null;
    target.tTimeD = null;
    target.tNext = null;
    target.tTrFrom = null;
    target.tTimePassed = null;
    target.tCalories = null;
    target.tVideo = null;
    target.tExerciseInfo = null;
    target.tProgressView = null;
    target.tSound = null;
    target.tSides = null;
    target.tExit = null;
    target.tProgressViewL = null;

    // Each listener captures target, so detaching them keeps the views from holding the screen
    // after unbind.
    tPauseView.setOnClickListener(null);
    tPauseView = null;
    tNextView.setOnClickListener(null);
    tNextView = null;
    tExerciseInfoView.setOnClickListener(null);
    tExerciseInfoView = null;
    tSoundView.setOnClickListener(null);
    tSoundView = null;
    tExitView.setOnClickListener(null);
    tExitView = null;
    tProgressViewLView.setOnClickListener(null);
    tProgressViewLView = null;
    tVideoLView.setOnClickListener(null);
    tVideoLView = null;
  }
}
