/*
 * Wraps the view tree of the dialog_rate2 layout, rooted at a ConstraintLayout, and exposes an
 * ImageView and a RatingBar from it as final fields. Callers obtain it through inflate, which
 * creates and optionally attaches the tree before calling bind, or through bind on an existing
 * tree. bind requires both ids to be present, or it throws naming the missing one.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class DialogRate2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dr2Close;

  @NonNull
  public final RatingBar dr2Rating;

  private DialogRate2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView dr2Close,
      @NonNull RatingBar dr2Rating) {
    this.rootView = rootView;
    this.dr2Close = dr2Close;
    this.dr2Rating = dr2Rating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog's own root for bind. parent is used only
    // for layout params and, when attachToParent is true, for addView, so it must not be null in
    // that case.
    View root = inflater.inflate(R.layout.dialog_rate2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRate2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first null. If dr2Close is absent, id stays at dr2Close and
    // dr2Rating is not searched for.
    missingId: {
      id = R.id.dr2Close;
      ImageView dr2Close = ViewBindings.findChildViewById(rootView, id);
      if (dr2Close == null) {
        break missingId;
      }

      id = R.id.dr2Rating;
      RatingBar dr2Rating = ViewBindings.findChildViewById(rootView, id);
      if (dr2Rating == null) {
        break missingId;
      }

      // The cast ties the binding to a ConstraintLayout root, matching the type getRoot returns.
      return new DialogRate2Binding((ConstraintLayout) rootView, dr2Close, dr2Rating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
