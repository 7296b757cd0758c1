/*
 * Wraps the view tree of the dialog_request_permission layout and exposes three TextViews from it
 * as final fields. Both inflate overloads end in bind, which looks up drpCancel, drpOk and drpText
 * in that order under the root. It returns a binding only when all three exist, and otherwise
 * throws naming the first missing id.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class DialogRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drpCancel;

  @NonNull
  public final TextView drpOk;

  @NonNull
  public final TextView drpText;

  private DialogRequestPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drpCancel, @NonNull TextView drpOk, @NonNull TextView drpText) {
    this.rootView = rootView;
    this.drpCancel = drpCancel;
    this.drpOk = drpOk;
    this.drpText = drpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent, so bind always gets the layout's root. parent
    // still shapes the root's layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first lookup that returns null the block is left with id still set to that view's id.
    // For example, a missing drpOk leaves id at drpOk, and drpText is skipped.
    missingId: {
      id = R.id.drpCancel;
      TextView drpCancel = ViewBindings.findChildViewById(rootView, id);
      if (drpCancel == null) {
        break missingId;
      }

      id = R.id.drpOk;
      TextView drpOk = ViewBindings.findChildViewById(rootView, id);
      if (drpOk == null) {
        break missingId;
      }

      id = R.id.drpText;
      TextView drpText = ViewBindings.findChildViewById(rootView, id);
      if (drpText == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; the cast throws ClassCastException
      // otherwise.
      return new DialogRequestPermissionBinding((LinearLayout) rootView, drpCancel, drpOk, drpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
