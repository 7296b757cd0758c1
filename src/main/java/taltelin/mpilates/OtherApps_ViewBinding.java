/*
 * Binds an OtherApps activity's grid view by id, by default searching the window's decor view, and
 * fails with a field-named message if it is missing. unbind() may be called once and nulls the
 * field.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OtherApps_ViewBinding implements Unbinder {
  private OtherApps target;

  public OtherApps_ViewBinding(OtherApps target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherApps_ViewBinding(OtherApps target, View source) {
    this.target = target;

    target.aoaList = Utils.findRequiredViewAsType(source, R.id.aoaList, "field 'aoaList'", GridView.class);
  }

  @Override
  public void unbind() {
    OtherApps target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aoaList = null;
  }
}
