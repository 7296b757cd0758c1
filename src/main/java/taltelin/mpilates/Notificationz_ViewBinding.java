/*
 * Assigns Notificationz's list, placeholder and button fields from views found by id, under either
 * a given root or the window's decor view. unbind nulls them and rejects a second call. No click
 * listeners are set here; Notificationz attaches its own in onCreate.
 */
package taltelin.mpilates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Notificationz_ViewBinding implements Unbinder {
  private Notificationz target;

  @UiThread
  public Notificationz_ViewBinding(Notificationz target) {
    // Uses the decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Notificationz_ViewBinding(Notificationz target, View source) {
    this.target = target;

    target.fnlList = Utils.findRequiredViewAsType(source, R.id.fnlList, "field 'fnlList'", ListView.class);
    target.fnlND = Utils.findRequiredViewAsType(source, R.id.fnlND, "field 'fnlND'", LinearLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Notificationz target = this.target;
    // A cleared target means unbind already ran, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fnlList = null;
    target.fnlND = null;
    target.fab = null;
  }
}
