/*
 * Connects the Questions activity's qMine view to onViewClicked through ButterKnife's debouncing
 * click listener, and removes that listener in unbind. No field is set on the target, so unbind
 * only clears the listener and the stored view. A second unbind throws.
 */
package taltelin.mpilates;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Questions_ViewBinding implements Unbinder {
  private Questions target;

  private View qMineView;

  public Questions_ViewBinding(Questions target) {
    this(target, target.getWindow().getDecorView());
  }

  public Questions_ViewBinding(final Questions target, View source) {
    this.target = target;

    View view;
    // The required-view lookup throws if qMine is missing from the layout.
    view = Utils.findRequiredView(source, R.id.qMine, "method 'onViewClicked'");
    qMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Questions target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    qMineView.setOnClickListener(null);
    qMineView = null;
  }
}
