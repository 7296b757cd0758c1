/*
 * Binds a PhotoGalleryList's grid and empty-state layout to its fields and sends clicks on
 * fpglPhotosNoButton to target.onViewClicked(), which takes no argument because only one view is
 * wired. unbind clears the fields and that listener, and throws if it is called again.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoGalleryList_ViewBinding implements Unbinder {
  private PhotoGalleryList target;

  private View fpglPhotosNoButtonView;

  public PhotoGalleryList_ViewBinding(final PhotoGalleryList target, View source) {
    this.target = target;

    View view;
    target.fpglList = Utils.findRequiredViewAsType(source, R.id.fpglList, "field 'fpglList'", GridView.class);
    target.fpglPhotosNoL = Utils.findRequiredViewAsType(source, R.id.fpglPhotosNoL, "field 'fpglPhotosNoL'", LinearLayout.class);
    // The button is kept only here, not on the target, so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.fpglPhotosNoButton, "method 'onViewClicked'");
    fpglPhotosNoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoGalleryList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fpglList = null;
    target.fpglPhotosNoL = null;

    fpglPhotosNoButtonView.setOnClickListener(null);
    fpglPhotosNoButtonView = null;
  }
}
