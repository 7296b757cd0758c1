/*
 * Binds the ten views of a MainSlider object from a given root view and clears them again. The
 * constructor looks up each id under source with ButterKnife's Utils.findRequiredViewAsType, which
 * casts to the stated class and fails, naming the field, when the view is absent or of another
 * type. unbind() is allowed once: it forgets the target, then nulls every field.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainSlider_ViewBinding implements Unbinder {
  private MainSlider target;

  /**
   * Source must contain all ten ids; there is no decor-view fallback constructor, so the caller
   * supplies the view.
   */
  public MainSlider_ViewBinding(MainSlider target, View source) {
    this.target = target;

    target.ms1Name = Utils.findRequiredViewAsType(source, R.id.ms1Name, "field 'ms1Name'", TextView.class);
    target.ms1Hard = Utils.findRequiredViewAsType(source, R.id.ms1Hard, "field 'ms1Hard'", ImageView.class);
    target.ms1ProgressT = Utils.findRequiredViewAsType(source, R.id.ms1ProgressT, "field 'ms1ProgressT'", TextView.class);
    // Cast to ProgressBar, so the layout widget under this id must be a ProgressBar or a subclass.
    target.ms1Progress = Utils.findRequiredViewAsType(source, R.id.ms1Progress, "field 'ms1Progress'", ProgressBar.class);
    target.ms1Icon = Utils.findRequiredViewAsType(source, R.id.ms1Icon, "field 'ms1Icon'", ImageView.class);
    target.ms1Start = Utils.findRequiredViewAsType(source, R.id.ms1Start, "field 'ms1Start'", Button.class);
    target.ms1ClassTime = Utils.findRequiredViewAsType(source, R.id.ms1ClassTime, "field 'ms1ClassTime'", TextView.class);
    target.msEdit = Utils.findRequiredViewAsType(source, R.id.msEdit, "field 'msEdit'", ImageView.class);
    target.ms1View = Utils.findRequiredViewAsType(source, R.id.ms1View, "field 'ms1View'", TextView.class);
    target.ms1BgL = Utils.findRequiredViewAsType(source, R.id.ms1BgL, "field 'ms1BgL'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainSlider target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the MainSlider object lives on.
    target.ms1Name = null;
    target.ms1Hard = null;
    target.ms1ProgressT = null;
    target.ms1Progress = null;
    target.ms1Icon = null;
    target.ms1Start = null;
    target.ms1ClassTime = null;
    target.msEdit = null;
    target.ms1View = null;
    target.ms1BgL = null;
  }
}
