/*
 * Binds a NotificationsList activity's list, floating action button and parent frame from a root
 * view. The one-argument constructor uses the window's decor view as that root, so it only works
 * after the content view is set. Each lookup fails with a field-named message if the id is missing
 * or has another widget type. unbind() may be called only once and nulls all three fields.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NotificationsList_ViewBinding implements Unbinder {
  private NotificationsList target;

  /**
   * Searches the whole window, so the content view must already be inflated.
   */
  public NotificationsList_ViewBinding(NotificationsList target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationsList_ViewBinding(NotificationsList target, View source) {
    this.target = target;

    target.fnlList = Utils.findRequiredViewAsType(source, R.id.fnlList, "field 'fnlList'", ListView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.fnlParent = Utils.findRequiredViewAsType(source, R.id.fnlParent, "field 'fnlParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NotificationsList target = this.target;
    // A second unbind throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fnlList = null;
    target.fab = null;
    target.fnlParent = null;
  }
}
