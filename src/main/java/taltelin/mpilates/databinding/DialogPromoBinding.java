/*
 * Wraps the view tree of the dialog_promo layout and exposes an EditText and a TextView from it as
 * final fields. The inflate overloads create the tree and pass it to bind, which returns a binding
 * only when both ids are found under the root. Otherwise it throws with the name of the first
 * missing id, checking dpCode before dpContinue.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class DialogPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dpCode;

  @NonNull
  public final TextView dpContinue;

  private DialogPromoBinding(@NonNull LinearLayout rootView, @NonNull EditText dpCode,
      @NonNull TextView dpContinue) {
    this.rootView = rootView;
    this.dpCode = dpCode;
    this.dpContinue = dpContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is inflated unattached so bind receives it, not parent. It is added to
    // parent only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If dpCode is missing, the block exits at once and the error
    // names dpCode even when dpContinue is missing too.
    missingId: {
      id = R.id.dpCode;
      EditText dpCode = ViewBindings.findChildViewById(rootView, id);
      if (dpCode == null) {
        break missingId;
      }

      id = R.id.dpContinue;
      TextView dpContinue = ViewBindings.findChildViewById(rootView, id);
      if (dpContinue == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast fails with ClassCastException if the layout's
      // root is not a LinearLayout.
      return new DialogPromoBinding((LinearLayout) rootView, dpCode, dpContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
