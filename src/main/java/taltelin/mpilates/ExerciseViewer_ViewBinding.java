/*
 * Connects the twelve view fields of ExerciseViewer to views found by id in the inflated layout,
 * and clears them again. The constructor assigns each field and throws if a view is missing or has
 * the wrong type. unbind nulls the same fields and may run only once. ExerciseViewer creates this
 * through ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class ExerciseViewer_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private ExerciseViewer target;

  @UiThread
  public ExerciseViewer_ViewBinding(ExerciseViewer target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the id is not found or the view has
    // another type.
    target.aHard = Utils.findRequiredViewAsType(source, R.id.aHard, "field 'aHard'", ImageView.class);
    target.aDescr = Utils.findRequiredViewAsType(source, R.id.aDescr, "field 'aDescr'", TextView.class);
    target.aName = Utils.findRequiredViewAsType(source, R.id.aName, "field 'aName'", TextView.class);
    target.fevVideo = Utils.findRequiredViewAsType(source, R.id.fevVideo, "field 'fevVideo'", PlayerView.class);
    target.eBreathing = Utils.findRequiredViewAsType(source, R.id.eBreathing, "field 'eBreathing'", TextView.class);
    target.aMuscle = Utils.findRequiredViewAsType(source, R.id.aMuscle, "field 'aMuscle'", TextView.class);
    target.fevMinus = Utils.findRequiredViewAsType(source, R.id.fevMinus, "field 'fevMinus'", ImageView.class);
    target.fevTime = Utils.findRequiredViewAsType(source, R.id.fevTime, "field 'fevTime'", TextView.class);
    target.fevPlus = Utils.findRequiredViewAsType(source, R.id.fevPlus, "field 'fevPlus'", ImageView.class);
    target.fevTimes = Utils.findRequiredViewAsType(source, R.id.fevTimes, "field 'fevTimes'", LinearLayout.class);
    target.evHardType = Utils.findRequiredViewAsType(source, R.id.evHardType, "field 'evHardType'", TextView.class);
    target.evSymmetric = Utils.findRequiredViewAsType(source, R.id.evSymmetric, "field 'evSymmetric'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseViewer target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked as used up before any field is touched.
    this.target = null;

    target.aHard = null;
    target.aDescr = null;
    target.aName = null;
    target.fevVideo = null;
    target.eBreathing = null;
    target.aMuscle = null;
    target.fevMinus = null;
    target.fevTime = null;
    target.fevPlus = null;
    target.fevTimes = null;
    target.evHardType = null;
    target.evSymmetric = null;
  }
}
