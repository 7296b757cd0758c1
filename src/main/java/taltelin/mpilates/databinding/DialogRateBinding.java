/*
 * Wraps the view tree of the dialog_rate layout, rooted at a ConstraintLayout, and exposes an
 * ImageView and a TextView from it as final fields. inflate builds the tree from the layout,
 * optionally adds it to a parent, and passes it to bind. bind finds drClose and then drRate, and
 * throws with the first missing id's name instead of returning a partial binding.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drClose;

  @NonNull
  public final TextView drRate;

  private DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView drClose,
      @NonNull TextView drRate) {
    this.rootView = rootView;
    this.drClose = drClose;
    this.drRate = drRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, because attaching here would make the return value parent rather
    // than this layout's root. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so the exception after the block can name the view that
    // was not found; drRate is checked only if drClose exists.
    missingId: {
      id = R.id.drClose;
      ImageView drClose = ViewBindings.findChildViewById(rootView, id);
      if (drClose == null) {
        break missingId;
      }

      id = R.id.drRate;
      TextView drRate = ViewBindings.findChildViewById(rootView, id);
      if (drRate == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast; another root type throws
      // ClassCastException.
      return new DialogRateBinding((ConstraintLayout) rootView, drClose, drRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
