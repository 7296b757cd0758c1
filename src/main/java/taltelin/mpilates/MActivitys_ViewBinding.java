/*
 * Assigns MActivitys' list, count label, start button and top bar from the fragment's inflated
 * view, and unbind sets all four to null; a second unbind throws IllegalStateException.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MActivitys_ViewBinding implements Unbinder {
  private MActivitys target;

  public MActivitys_ViewBinding(MActivitys target, View source) {
    this.target = target;

    // Binding runs in onCreateView before stExer and stTop are hidden there, so those calls rely
    // on these required lookups having succeeded.
    target.listView = Utils.findRequiredViewAsType(source, R.id.stList, "field 'listView'", ListView.class);
    target.stExerNum = Utils.findRequiredViewAsType(source, R.id.stExerNum, "field 'stExerNum'", TextView.class);
    target.stExer = Utils.findRequiredViewAsType(source, R.id.stExer, "field 'stExer'", Button.class);
    target.stTop = Utils.findRequiredViewAsType(source, R.id.stTop, "field 'stTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MActivitys target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.stExerNum = null;
    target.stExer = null;
    target.stTop = null;
  }
}
