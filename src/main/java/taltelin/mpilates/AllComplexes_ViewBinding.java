/*
 * Assigns AllComplexes' list and bottom button from the view inflated in onCreateView and sets
 * both to null on unbind, which throws IllegalStateException if called twice.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AllComplexes_ViewBinding implements Unbinder {
  private AllComplexes target;

  public AllComplexes_ViewBinding(AllComplexes target, View source) {
    this.target = target;

    // Both views are required; binding fails at once if either id is missing from the layout.
    target.listView = Utils.findRequiredViewAsType(source, R.id.acList, "field 'listView'", ListView.class);
    target.facAdd = Utils.findRequiredViewAsType(source, R.id.acBottom, "field 'facAdd'", Button.class);
  }

  @Override
  public void unbind() {
    AllComplexes target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.facAdd = null;
  }
}
