/*
 * Binds the views of a StrengthCheck to its fields and sends clicks from three of them, the root
 * ascParent, scFinish and scExit, to target.onViewClicked(View), which receives the clicked view
 * to tell them apart. Each clickable view is also held here so that unbind can detach its listener
 * after nulling the target's fields. The one-argument constructor searches the target's window,
 * and the two-argument one searches any given root. A second unbind throws IllegalStateException.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StrengthCheck_ViewBinding implements Unbinder {
  private StrengthCheck target;

  private View ascParentView;

  private View scFinishView;

  private View scExitView;

  /**
   * The layout must already be set on the window, since every lookup below is required and throws
   * when its view is absent.
   */
  public StrengthCheck_ViewBinding(StrengthCheck target) {
    this(target, target.getWindow().getDecorView());
  }

  public StrengthCheck_ViewBinding(final StrengthCheck target, View source) {
    this.target = target;

    View view;
    target.ascDescription = Utils.findRequiredViewAsType(source, R.id.ascDescription, "field 'ascDescription'", TextView.class);
    // ascParent gets the listener too, so a tap on that container that no child consumes also
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ascParent, "field 'ascParent' and method 'onViewClicked'");
    target.ascParent = Utils.castView(view, R.id.ascParent, "field 'ascParent'", ConstraintLayout.class);
    ascParentView = view;
    // The listener captures target, which is why the constructor parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.scProgress = Utils.findRequiredViewAsType(source, R.id.scProgress, "field 'scProgress'", ProgressBar.class);
    target.scIcon = Utils.findRequiredViewAsType(source, R.id.scIcon, "field 'scIcon'", ImageView.class);
    target.scTime = Utils.findRequiredViewAsType(source, R.id.scTime, "field 'scTime'", TextView.class);
    // scFinish is cast to Button and scExit below to ImageView; each cast throws if the layout
    // declares another type.
    view = Utils.findRequiredView(source, R.id.scFinish, "field 'scFinish' and method 'onViewClicked'");
    target.scFinish = Utils.castView(view, R.id.scFinish, "field 'scFinish'", Button.class);
    scFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.scStrengthIcon = Utils.findRequiredViewAsType(source, R.id.scStrengthIcon, "field 'scStrengthIcon'", ImageView.class);
    target.scPreviousResult = Utils.findRequiredViewAsType(source, R.id.scPreviousResult, "field 'scPreviousResult'", TextView.class);
    target.scPreviousResultL = Utils.findRequiredViewAsType(source, R.id.scPreviousResultL, "field 'scPreviousResultL'", ConstraintLayout.class);
    target.scBeat = Utils.findRequiredViewAsType(source, R.id.scBeat, "field 'scBeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scExit, "field 'scExit' and method 'onViewClicked'");
    target.scExit = Utils.castView(view, R.id.scExit, "field 'scExit'", ImageView.class);
    scExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.scGetReady = Utils.findRequiredViewAsType(source, R.id.scGetReady, "field 'scGetReady'", TextView.class);
    target.scPreviousResult2 = Utils.findRequiredViewAsType(source, R.id.scPreviousResult2, "field 'scPreviousResult2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking the target into a local and nulling the field first means a second call throws
    // instead of clearing again.
    StrengthCheck target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ascDescription = null;
    target.ascParent = null;
    target.scProgress = null;
    target.scIcon = null;
    target.scTime = null;
    target.scFinish = null;
    target.scStrengthIcon = null;
    target.scPreviousResult = null;
    target.scPreviousResultL = null;
    target.scBeat = null;
    target.scExit = null;
    target.scGetReady = null;
    target.scPreviousResult2 = null;

    // Clearing the listeners removes the references these views hold to the target through this
    // binding.
    ascParentView.setOnClickListener(null);
    ascParentView = null;
    scFinishView.setOnClickListener(null);
    scFinishView = null;
    scExitView.setOnClickListener(null);
    scExitView = null;
  }
}
