/*
 * Binds the views of the dialog_units layout, a LinearLayout root holding four texts, to typed
 * fields. Either inflate overload inflates the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind finds each text by id in order and builds the binding only when
 * all four exist. If one is missing, it throws a NullPointerException carrying that id's resource
 * name.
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

public final class DialogUnitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogUnits1;

  @NonNull
  public final TextView dialogUnits2;

  @NonNull
  public final TextView duTitle;

  @NonNull
  public final TextView prefUnitsCancel;

  private DialogUnitsBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogUnits1,
      @NonNull TextView dialogUnits2, @NonNull TextView duTitle,
      @NonNull TextView prefUnitsCancel) {
    this.rootView = rootView;
    this.dialogUnits1 = dialogUnits1;
    this.dialogUnits2 = dialogUnits2;
    this.duTitle = duTitle;
    this.prefUnitsCancel = prefUnitsCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it holding the id
    // that was not found.
    missingId: {
      id = R.id.dialogUnits1;
      TextView dialogUnits1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnits1 == null) {
        break missingId;
      }

      id = R.id.dialogUnits2;
      TextView dialogUnits2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnits2 == null) {
        break missingId;
      }

      id = R.id.duTitle;
      TextView duTitle = ViewBindings.findChildViewById(rootView, id);
      if (duTitle == null) {
        break missingId;
      }

      id = R.id.prefUnitsCancel;
      TextView prefUnitsCancel = ViewBindings.findChildViewById(rootView, id);
      if (prefUnitsCancel == null) {
        break missingId;
      }

      // The cast requires the root of dialog_units to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new DialogUnitsBinding((LinearLayout) rootView, dialogUnits1, dialogUnits2, duTitle,
          prefUnitsCancel);
    }
    // For example, a missing duTitle leaves id at R.id.duTitle after two successful lookups, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
