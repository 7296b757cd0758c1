/*
 * Binds ExercisesSwipe's pager to the svPager view and clears it on unbind; the one-argument
 * constructor searches the activity window's decor view.
 */
package taltelin.mpilates;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExercisesSwipe_ViewBinding implements Unbinder {
  private ExercisesSwipe target;

  @UiThread
  public ExercisesSwipe_ViewBinding(ExercisesSwipe target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExercisesSwipe_ViewBinding(ExercisesSwipe target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.svPager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExercisesSwipe target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
  }
}
