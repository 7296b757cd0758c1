/*
 * Wraps the view tree of the dialog_pro_obtained layout, whose root is a ConstraintLayout, and
 * exposes an ImageView, a Button and two TextViews from it as final fields. The inflate overloads
 * build the tree and delegate to bind. bind either finds all four ids and returns a filled
 * binding, or throws naming the first id it could not find.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class DialogProObtainedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dpoI;

  @NonNull
  public final Button dpoSave;

  @NonNull
  public final TextView dpoT1;

  @NonNull
  public final TextView dpoT2;

  private DialogProObtainedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dpoI,
      @NonNull Button dpoSave, @NonNull TextView dpoT1, @NonNull TextView dpoT2) {
    this.rootView = rootView;
    this.dpoI = dpoI;
    this.dpoSave = dpoSave;
    this.dpoT1 = dpoT1;
    this.dpoT2 = dpoT2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProObtainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind must receive. Attaching happens afterwards through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_pro_obtained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProObtainedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so the break path can report which one failed. dpoSave
    // is only tried once dpoI has been found.
    missingId: {
      id = R.id.dpoI;
      ImageView dpoI = ViewBindings.findChildViewById(rootView, id);
      if (dpoI == null) {
        break missingId;
      }

      id = R.id.dpoSave;
      Button dpoSave = ViewBindings.findChildViewById(rootView, id);
      if (dpoSave == null) {
        break missingId;
      }

      id = R.id.dpoT1;
      TextView dpoT1 = ViewBindings.findChildViewById(rootView, id);
      if (dpoT1 == null) {
        break missingId;
      }

      id = R.id.dpoT2;
      TextView dpoT2 = ViewBindings.findChildViewById(rootView, id);
      if (dpoT2 == null) {
        break missingId;
      }

      // Cast to ConstraintLayout to match getRoot's return type, so a layout whose root has
      // another type fails here rather than at getRoot.
      return new DialogProObtainedBinding((ConstraintLayout) rootView, dpoI, dpoSave, dpoT1, dpoT2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although no null was dereferenced. Its message carries the
    // full resource name, ending in id/dpoT2 when dpoT2 alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
