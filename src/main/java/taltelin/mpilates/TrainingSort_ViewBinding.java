/*
 * Stores a TrainingSort's button and RecyclerView into its fields, searching either the target's
 * window decor view or a given root. unbind nulls them and throws if it is called again; the
 * button gets no click listener here.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TrainingSort_ViewBinding implements Unbinder {
  private TrainingSort target;

  /**
   * The window's content must already be set, or the required lookups throw.
   */
  public TrainingSort_ViewBinding(TrainingSort target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingSort_ViewBinding(TrainingSort target, View source) {
    this.target = target;

    target.astButton = Utils.findRequiredViewAsType(source, R.id.astButton, "field 'astButton'", Button.class);
    target.astRList = Utils.findRequiredViewAsType(source, R.id.astRList, "field 'astRList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainingSort target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.astButton = null;
    target.astRList = null;
  }
}
