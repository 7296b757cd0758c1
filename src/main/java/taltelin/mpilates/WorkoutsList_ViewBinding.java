/*
 * Binds a ListView, a LinearLayout and a Button to a WorkoutsList from a root view that the caller
 * must pass in, because no constructor here reads a window. Unbind nulls the three fields; no
 * click listeners are attached.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkoutsList_ViewBinding implements Unbinder {
  private WorkoutsList target;

  public WorkoutsList_ViewBinding(WorkoutsList target, View source) {
    this.target = target;

    target.fslList = Utils.findRequiredViewAsType(source, R.id.fslList, "field 'fslList'", ListView.class);
    target.fslND = Utils.findRequiredViewAsType(source, R.id.fslND, "field 'fslND'", LinearLayout.class);
    target.fslNDStart = Utils.findRequiredViewAsType(source, R.id.fslNDStart, "field 'fslNDStart'", Button.class);
  }

  @Override
  public void unbind() {
    WorkoutsList target = this.target;
    // Rejects a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fslList = null;
    target.fslND = null;
    target.fslNDStart = null;
  }
}
