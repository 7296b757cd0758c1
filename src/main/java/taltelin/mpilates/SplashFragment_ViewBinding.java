/*
 * Stores three views from a SplashFragment's layout into its fields and nulls them in unbind,
 * which throws if called twice; no click listeners are attached.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashFragment_ViewBinding implements Unbinder {
  private SplashFragment target;

  public SplashFragment_ViewBinding(SplashFragment target) {
    // Searches the target's window decor view, so getWindow() must return a window whose content
    // is already set.
    this(target, target.getWindow().getDecorView());
  }

  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    this.target = target;

    target.sfIcon = Utils.findRequiredViewAsType(source, R.id.sfIcon, "field 'sfIcon'", ImageView.class);
    // sfBlock is fetched without a type check, so its field holds a plain View.
    target.sfBlock = Utils.findRequiredView(source, R.id.sfBlock, "field 'sfBlock'");
    target.sfBg = Utils.findRequiredViewAsType(source, R.id.sfBg, "field 'sfBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfIcon = null;
    target.sfBlock = null;
    target.sfBg = null;
  }
}
