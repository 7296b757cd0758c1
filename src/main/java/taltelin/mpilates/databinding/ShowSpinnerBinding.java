/*
 * Binds the show_spinner layout, a ConstraintLayout root with two ImageViews and two TextViews,
 * and exposes each child as a typed field. Both inflate variants route through bind. bind looks
 * the children up in the order sspI1, sspI2, sspT1, sspT2 and either builds the binding or throws
 * for the first child it cannot find.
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

public final class ShowSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sspI1;

  @NonNull
  public final ImageView sspI2;

  @NonNull
  public final TextView sspT1;

  @NonNull
  public final TextView sspT2;

  private ShowSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sspI1,
      @NonNull ImageView sspI2, @NonNull TextView sspT1, @NonNull TextView sspT2) {
    this.rootView = rootView;
    this.sspI1 = sspI1;
    this.sspI2 = sspI2;
    this.sspT1 = sspT1;
    this.sspT2 = sspT2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by addView afterwards, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.show_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break to the shared throw below, with id still set
    // to the view that was missing. Example: if sspT1 is absent, the exception names sspT1 even
    // though both images were found.
    missingId: {
      id = R.id.sspI1;
      ImageView sspI1 = ViewBindings.findChildViewById(rootView, id);
      if (sspI1 == null) {
        break missingId;
      }

      id = R.id.sspI2;
      ImageView sspI2 = ViewBindings.findChildViewById(rootView, id);
      if (sspI2 == null) {
        break missingId;
      }

      id = R.id.sspT1;
      TextView sspT1 = ViewBindings.findChildViewById(rootView, id);
      if (sspT1 == null) {
        break missingId;
      }

      id = R.id.sspT2;
      TextView sspT2 = ViewBindings.findChildViewById(rootView, id);
      if (sspT2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type raises a
      // ClassCastException instead of the missing-view error.
      return new ShowSpinnerBinding((ConstraintLayout) rootView, sspI1, sspI2, sspT1, sspT2);
    }
    // The numeric id is resolved to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
