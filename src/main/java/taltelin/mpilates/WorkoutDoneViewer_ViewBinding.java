/*
 * Looks up six required views in the WorkoutDoneViewer window, assigns them to its fields, and
 * clears them on unbind; no listeners are attached. Ids use an avtd prefix while fields use vtd:
 * for example, vtdExer comes from avtdExercises, and vtdSpinner is a RecyclerView from
 * avtdActivitys.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkoutDoneViewer_ViewBinding implements Unbinder {
  private WorkoutDoneViewer target;

  public WorkoutDoneViewer_ViewBinding(WorkoutDoneViewer target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkoutDoneViewer_ViewBinding(WorkoutDoneViewer target, View source) {
    this.target = target;

    target.vtdDate = Utils.findRequiredViewAsType(source, R.id.avtdDate, "field 'vtdDate'", TextView.class);
    target.vtdExer = Utils.findRequiredViewAsType(source, R.id.avtdExercises, "field 'vtdExer'", TextView.class);
    target.vtdLen = Utils.findRequiredViewAsType(source, R.id.avtdTime, "field 'vtdLen'", TextView.class);
    target.vtdCompName = Utils.findRequiredViewAsType(source, R.id.avtdName, "field 'vtdCompName'", TextView.class);
    target.vtdCalories = Utils.findRequiredViewAsType(source, R.id.avtdCalories, "field 'vtdCalories'", TextView.class);
    target.vtdSpinner = Utils.findRequiredViewAsType(source, R.id.avtdActivitys, "field 'vtdSpinner'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkoutDoneViewer target = this.target;
    // A second unbind throws here, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vtdDate = null;
    target.vtdExer = null;
    target.vtdLen = null;
    target.vtdCompName = null;
    target.vtdCalories = null;
    target.vtdSpinner = null;
  }
}
