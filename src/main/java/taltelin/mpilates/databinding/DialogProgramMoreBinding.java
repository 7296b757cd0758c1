/*
 * Wraps the view tree of the dialog_program_more layout and exposes three TextViews from it as
 * final fields. inflate builds the tree, optionally adds it to a parent, then hands it to bind.
 * bind checks dpmContinue, dpmText and dpmTitle in that order, and returns a binding only if all
 * three exist.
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

public final class DialogProgramMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dpmContinue;

  @NonNull
  public final TextView dpmText;

  @NonNull
  public final TextView dpmTitle;

  private DialogProgramMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView dpmContinue,
      @NonNull TextView dpmText, @NonNull TextView dpmTitle) {
    this.rootView = rootView;
    this.dpmContinue = dpmContinue;
    this.dpmText = dpmText;
    this.dpmTitle = dpmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgramMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgramMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, since attaching here would make inflate return parent
    // instead of the dialog's root. parent is still given so layout params fit it, and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_program_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgramMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each failed lookup into a single exit path. If dpmText is absent,
    // dpmContinue is found, the block breaks with id set to dpmText, and dpmTitle is never looked
    // up.
    missingId: {
      id = R.id.dpmContinue;
      TextView dpmContinue = ViewBindings.findChildViewById(rootView, id);
      if (dpmContinue == null) {
        break missingId;
      }

      id = R.id.dpmText;
      TextView dpmText = ViewBindings.findChildViewById(rootView, id);
      if (dpmText == null) {
        break missingId;
      }

      id = R.id.dpmTitle;
      TextView dpmTitle = ViewBindings.findChildViewById(rootView, id);
      if (dpmTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogProgramMoreBinding((LinearLayout) rootView, dpmContinue, dpmText, dpmTitle);
    }
    // The resource name makes the error show which id was missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
