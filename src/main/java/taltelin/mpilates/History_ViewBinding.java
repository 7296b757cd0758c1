/*
 * Binds History's tab layout and view pager to their views by id. The one-argument constructor
 * searches the whole window. unbind clears both fields and throws if called a second time.
 */
package taltelin.mpilates;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class History_ViewBinding implements Unbinder {
  private History target;

  @UiThread
  public History_ViewBinding(History target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public History_ViewBinding(History target, View source) {
    this.target = target;

    // The field names differ from the view ids, so the error text names the field, not the id.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mainPokTabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.mainPokVP, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    History target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind fail the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
