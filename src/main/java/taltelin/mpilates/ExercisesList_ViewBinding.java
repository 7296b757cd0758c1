/*
 * Wires ExercisesList's list and start button to their views and sends taps on the button to its
 * onViewClicked. The button view is kept in faStartView so unbind can remove the click listener as
 * well as clear the fields.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExercisesList_ViewBinding implements Unbinder {
  private ExercisesList target;

  private View faStartView;

  @UiThread
  public ExercisesList_ViewBinding(ExercisesList target, View source) {
    this.target = target;

    target.faList = Utils.findRequiredViewAsType(source, R.id.faList, "field 'faList'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.faStart, "field 'faStart' and method 'onViewClicked'");
    target.faStart = Utils.castView(view, R.id.faStart, "field 'faStart'", Button.class);
    faStartView = view;
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExercisesList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faList = null;
    target.faStart = null;

    // Removing the listener stops a late tap from reaching a target whose fields are now null.
    faStartView.setOnClickListener(null);
    faStartView = null;
  }
}
