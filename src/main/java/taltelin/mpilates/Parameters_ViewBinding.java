/*
 * Binds the Parameters activity's views to its fields and sends clicks on the next button and the
 * four fs text views to target.onViewClicked, then undoes all of it in unbind. The constructor
 * must run after the layout is set, because each lookup uses ButterKnife's required-view helpers,
 * which throw if an id is missing or the view has the wrong type. The View fields hold the five
 * clickable views so their listeners can still be detached after the target's fields are nulled.
 * unbind works once; a second call throws.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Parameters_ViewBinding implements Unbinder {
  private Parameters target;

  /**
   * Kept only for unbind: the target field pointing at the same view is cleared first, so this
   * reference is what lets the listener be removed.
   */
  private View agButtonNextView;

  private View fs1U1View;

  private View fs1U2View;

  private View fs2U1View;

  private View fs2U2View;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole view tree
   * can be found.
   */
  public Parameters_ViewBinding(Parameters target) {
    this(target, target.getWindow().getDecorView());
  }

  public Parameters_ViewBinding(final Parameters target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.agButtonNext, "field 'agButtonNext' and method 'onViewClicked'");
    target.agButtonNext = Utils.castView(view, R.id.agButtonNext, "field 'agButtonNext'", Button.class);
    agButtonNextView = view;
    // Every bound click goes to the same target.onViewClicked. ButterKnife's debouncing listener
    // drops a click that arrives before the previous one has been posted, so quick repeated taps
    // run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs1U1, "field 'fs1U1' and method 'onViewClicked'");
    target.fs1U1 = Utils.castView(view, R.id.fs1U1, "field 'fs1U1'", TextView.class);
    fs1U1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs1U2, "field 'fs1U2' and method 'onViewClicked'");
    target.fs1U2 = Utils.castView(view, R.id.fs1U2, "field 'fs1U2'", TextView.class);
    fs1U2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs2U1, "field 'fs2U1' and method 'onViewClicked'");
    target.fs2U1 = Utils.castView(view, R.id.fs2U1, "field 'fs2U1'", TextView.class);
    fs2U1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fs2U2, "field 'fs2U2' and method 'onViewClicked'");
    target.fs2U2 = Utils.castView(view, R.id.fs2U2, "field 'fs2U2'", TextView.class);
    fs2U2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views get fields but no listener, so no View reference is stored for them and
    // unbind only nulls the fields.
    target.agName = Utils.findRequiredViewAsType(source, R.id.agName, "field 'agName'", TextView.class);
    target.agSexFemale = Utils.findRequiredViewAsType(source, R.id.agSexFemale, "field 'agSexFemale'", ImageView.class);
    target.agSexMale = Utils.findRequiredViewAsType(source, R.id.agSexMale, "field 'agSexMale'", ImageView.class);
  }

  @Override
  public void unbind() {
    Parameters target = this.target;
    // Nulling target before anything else makes a repeated unbind fail at this check instead of
    // partly clearing state again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agButtonNext = null;
    target.fs1U1 = null;
    target.fs1U2 = null;
    target.fs2U1 = null;
    target.fs2U2 = null;
    target.agName = null;
    target.agSexFemale = null;
    target.agSexMale = null;

    // Listeners are removed through the stored views because the target's matching fields were set
    // to null just above.
    agButtonNextView.setOnClickListener(null);
    agButtonNextView = null;
    fs1U1View.setOnClickListener(null);
    fs1U1View = null;
    fs1U2View.setOnClickListener(null);
    fs1U2View = null;
    fs2U1View.setOnClickListener(null);
    fs2U1View = null;
    fs2U2View.setOnClickListener(null);
    fs2U2View = null;
  }
}
