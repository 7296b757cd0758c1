/*
 * Connects the views of a PhotoGalleryCompare to its fields and click handler, then releases them
 * again. The constructor finds each view by id in the source view, checks its type and stores it
 * on the target. It gives four views a debouncing listener that passes the clicked view to
 * target.onViewClicked, so the handler must tell them apart by that view or its id. Views with a
 * listener are also kept here so unbind can detach the listener, and unbind can only run once.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoGalleryCompare_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind knows the bindings
   * were already released.
   */
  private PhotoGalleryCompare target;

  private View fpgcI1View;

  private View fpgcI2View;

  private View fpgcI2NoView;

  private View fpgcPhotosNoButtonView;

  /**
   * source must contain every listed id, because each required lookup throws when an id is
   * missing. The cast and typed lookups also throw when a view is of another class, and the quoted
   * description only feeds that error message.
   */
  public PhotoGalleryCompare_ViewBinding(final PhotoGalleryCompare target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fpgcI1, "field 'fpgcI1' and method 'onViewClicked'");
    target.fpgcI1 = Utils.castView(view, R.id.fpgcI1, "field 'fpgcI1'", ImageView.class);
    fpgcI1View = view;
    // The anonymous listener captures target, so the view keeps the target reachable until unbind
    // removes the listener; rapid repeat clicks are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fpgcI2, "field 'fpgcI2' and method 'onViewClicked'");
    target.fpgcI2 = Utils.castView(view, R.id.fpgcI2, "field 'fpgcI2'", ImageView.class);
    fpgcI2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pgcBeforeDate = Utils.findRequiredViewAsType(source, R.id.pgcBeforeDate, "field 'pgcBeforeDate'", TextView.class);
    target.pgcBeforeWeight = Utils.findRequiredViewAsType(source, R.id.pgcBeforeWeight, "field 'pgcBeforeWeight'", TextView.class);
    target.pgcAfterDate = Utils.findRequiredViewAsType(source, R.id.pgcAfterDate, "field 'pgcAfterDate'", TextView.class);
    target.pgcAfterWeight = Utils.findRequiredViewAsType(source, R.id.pgcAfterWeight, "field 'pgcAfterWeight'", TextView.class);
    target.fpgcI1No = Utils.findRequiredViewAsType(source, R.id.fpgcI1No, "field 'fpgcI1No'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fpgcI2No, "field 'fpgcI2No' and method 'onViewClicked'");
    target.fpgcI2No = Utils.castView(view, R.id.fpgcI2No, "field 'fpgcI2No'", ImageView.class);
    fpgcI2NoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fpgcEdit1 = Utils.findRequiredViewAsType(source, R.id.fpgcEdit1, "field 'fpgcEdit1'", ImageView.class);
    target.fpgcEdit2 = Utils.findRequiredViewAsType(source, R.id.fpgcEdit2, "field 'fpgcEdit2'", ImageView.class);
    target.fpgcPhotosNoL = Utils.findRequiredViewAsType(source, R.id.fpgcPhotosNoL, "field 'fpgcPhotosNoL'", LinearLayout.class);
    target.fpgcPhotosL = Utils.findRequiredViewAsType(source, R.id.fpgcPhotosL, "field 'fpgcPhotosL'", LinearLayout.class);
    // fpgcPhotosNoButton gets a listener but no target field, so only this binding holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.fpgcPhotosNoButton, "method 'onViewClicked'");
    fpgcPhotosNoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled before anything else, so a repeated
    // call fails at the null check instead of clearing twice.
    PhotoGalleryCompare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fpgcI1 = null;
    target.fpgcI2 = null;
    target.pgcBeforeDate = null;
    target.pgcBeforeWeight = null;
    target.pgcAfterDate = null;
    target.pgcAfterWeight = null;
    target.fpgcI1No = null;
    target.fpgcI2No = null;
    target.fpgcEdit1 = null;
    target.fpgcEdit2 = null;
    target.fpgcPhotosNoL = null;
    target.fpgcPhotosL = null;

    // Detaching each listener drops the view's reference to the anonymous listener and, through
    // it, to the target.
    fpgcI1View.setOnClickListener(null);
    fpgcI1View = null;
    fpgcI2View.setOnClickListener(null);
    fpgcI2View = null;
    fpgcI2NoView.setOnClickListener(null);
    fpgcI2NoView = null;
    fpgcPhotosNoButtonView.setOnClickListener(null);
    fpgcPhotosNoButtonView = null;
  }
}
