/*
 * Binds a Money2 activity's two buttons and price text, and wires both buttons to the activity's
 * onViewClicked. Each clickable view is kept in a private field so unbind() can detach its
 * listener after nulling the activity's fields. unbind() may be called once.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Money2_ViewBinding implements Unbinder {
  private Money2 target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field is nulled
   * separately.
   */
  private View m2OpenView;

  private View m2BRestoreView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  public Money2_ViewBinding(Money2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public Money2_ViewBinding(final Money2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.m2Open, "field 'm2Open' and method 'onViewClicked'");
    target.m2Open = Utils.castView(view, R.id.m2Open, "field 'm2Open'", Button.class);
    m2OpenView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.m2Price = Utils.findRequiredViewAsType(source, R.id.m2Price, "field 'm2Price'", TextView.class);
    // Both buttons call the same onViewClicked, so the activity must tell them apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.m2BRestore, "field 'm2BRestore' and method 'onViewClicked'");
    target.m2BRestore = Utils.castView(view, R.id.m2BRestore, "field 'm2BRestore'", TextView.class);
    m2BRestoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Money2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m2Open = null;
    target.m2Price = null;
    target.m2BRestore = null;

    // Removing the listeners stops the anonymous classes, which capture target, from calling into
    // the activity after unbinding.
    m2OpenView.setOnClickListener(null);
    m2OpenView = null;
    m2BRestoreView.setOnClickListener(null);
    m2BRestoreView = null;
  }
}
