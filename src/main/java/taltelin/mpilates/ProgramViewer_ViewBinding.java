/*
 * Binds the views of a ProgramViewer to its fields and sends clicks on avcNew to
 * target.onViewClicked() through a debouncing listener. Views can be found from any source view
 * or, with the one-argument constructor, from the target's window decor view. unbind releases the
 * fields and the listener once; a second call throws IllegalStateException.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProgramViewer_ViewBinding implements Unbinder {
  private ProgramViewer target;

  private View avcNewView;

  /**
   * Searches from the window's decor view, so the layout must already be set on the window,
   * otherwise the first required lookup throws.
   */
  public ProgramViewer_ViewBinding(ProgramViewer target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProgramViewer_ViewBinding(final ProgramViewer target, View source) {
    this.target = target;

    View view;
    target.alcIcon = Utils.findRequiredViewAsType(source, R.id.alcIcon, "field 'alcIcon'", ImageView.class);
    target.alcName = Utils.findRequiredViewAsType(source, R.id.alcName, "field 'alcName'", TextView.class);
    target.alcHard = Utils.findRequiredViewAsType(source, R.id.alcHard, "field 'alcHard'", ImageView.class);
    target.alcDays = Utils.findRequiredViewAsType(source, R.id.alcDays, "field 'alcDays'", TextView.class);
    target.alcProgress = Utils.findRequiredViewAsType(source, R.id.alcProgress, "field 'alcProgress'", ProgressBar.class);
    // avcNew is stored on the target and also kept in avcNewView, which exists only so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.avcNew, "field 'avcNew' and method 'onViewClicked'");
    target.avcNew = Utils.castView(view, R.id.avcNew, "field 'avcNew'", Button.class);
    avcNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The lookup uses id avcList while the field is vcList; the description string names the
    // field, so a missing or mistyped view is reported as vcList.
    target.vcList = Utils.findRequiredViewAsType(source, R.id.avcList, "field 'vcList'", ListView.class);
    target.vcNoTrain = Utils.findRequiredViewAsType(source, R.id.avcNoTrain, "field 'vcNoTrain'", LinearLayout.class);
    target.alcLL0 = Utils.findRequiredViewAsType(source, R.id.alcLL0, "field 'alcLL0'", CardView.class);
    target.alcDescr = Utils.findRequiredViewAsType(source, R.id.alcDescr, "field 'alcDescr'", TextView.class);
    target.avcTopBg = Utils.findRequiredViewAsType(source, R.id.avcTopBg, "field 'avcTopBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProgramViewer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alcIcon = null;
    target.alcName = null;
    target.alcHard = null;
    target.alcDays = null;
    target.alcProgress = null;
    target.avcNew = null;
    target.vcList = null;
    target.vcNoTrain = null;
    target.alcLL0 = null;
    target.alcDescr = null;
    target.avcTopBg = null;

    // Removing the listener ends the view's hold on the target through this binding.
    avcNewView.setOnClickListener(null);
    avcNewView = null;
  }
}
