/*
 * Binds a MeasurementsList object's list view and its empty-state layout from a given root view,
 * failing with a field-named message if either id is missing. unbind() may be called once and
 * resets both fields to null.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MeasurementsList_ViewBinding implements Unbinder {
  private MeasurementsList target;

  public MeasurementsList_ViewBinding(MeasurementsList target, View source) {
    this.target = target;

    target.fwlList = Utils.findRequiredViewAsType(source, R.id.fwlList, "field 'fwlList'", ListView.class);
    target.fwlND = Utils.findRequiredViewAsType(source, R.id.fwlND, "field 'fwlND'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeasurementsList target = this.target;
    // Any repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fwlList = null;
    target.fwlND = null;
  }
}
