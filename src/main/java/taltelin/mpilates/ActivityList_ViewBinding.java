/*
 * Assigns the two @BindView fields of ActivityList from views found by id in its layout and sets
 * them back to null on unbind; calling unbind a second time throws IllegalStateException.
 */
package taltelin.mpilates;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivityList_ViewBinding implements Unbinder {
  private ActivityList target;

  /**
   * Searches for the views under the activity window's decor view.
   */
  public ActivityList_ViewBinding(ActivityList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityList_ViewBinding(ActivityList target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mainPokTabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.mainPokVP, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActivityList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
