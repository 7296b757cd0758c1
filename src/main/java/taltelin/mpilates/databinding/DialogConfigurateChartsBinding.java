/*
 * Wraps the dialog_configurate_charts layout, whose root is a LinearLayout holding a TextView and
 * four RadioButtons, in an object with one final field per view. Both inflate overloads end in
 * bind. bind looks up each view by ID under the root and builds the object only when all five are
 * found; otherwise it throws, naming the first ID it could not find. The constructor is private,
 * so instances come only from bind.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class DialogConfigurateChartsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a LinearLayout because bind casts it to that type before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dssCancel;
  /**
   * The four radio buttons are looked up in order, dssType1 to dssType4, and a missing one stops
   * bind at that point.
   */
  @NonNull
  public final RadioButton dssType1;
  @NonNull
  public final RadioButton dssType2;
  @NonNull
  public final RadioButton dssType3;
  @NonNull
  public final RadioButton dssType4;

  private DialogConfigurateChartsBinding(@NonNull LinearLayout rootView, @NonNull TextView dssCancel, @NonNull RadioButton dssType1,
      @NonNull RadioButton dssType2, @NonNull RadioButton dssType3,
      @NonNull RadioButton dssType4) {
    this.rootView = rootView;
    this.dssCancel = dssCancel;
    this.dssType1 = dssType1;
    this.dssType2 = dssType2;
    this.dssType3 = dssType3;
    this.dssType4 = dssType4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflated root gets no layout
   * params from a container and is left unattached.
   */
  @NonNull
  public static DialogConfigurateChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfigurateChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without adding
    // the view; the add happens separately below, and only when requested.
    View root = inflater.inflate(R.layout.dialog_configurate_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfigurateChartsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID that failed; for example,
    // if dssType3 is absent, the message ends with the resource name of dssType3 and dssType4 is
    // never searched.
    missingId: {
      id = R.id.dssCancel;
      TextView dssCancel = ViewBindings.findChildViewById(rootView, id);
      if (dssCancel == null) {
        break missingId;
      }
      id = R.id.dssType1;
      RadioButton dssType1 = ViewBindings.findChildViewById(rootView, id);
      if (dssType1 == null) {
        break missingId;
      }
      id = R.id.dssType2;
      RadioButton dssType2 = ViewBindings.findChildViewById(rootView, id);
      if (dssType2 == null) {
        break missingId;
      }
      id = R.id.dssType3;
      RadioButton dssType3 = ViewBindings.findChildViewById(rootView, id);
      if (dssType3 == null) {
        break missingId;
      }
      id = R.id.dssType4;
      RadioButton dssType4 = ViewBindings.findChildViewById(rootView, id);
      if (dssType4 == null) {
        break missingId;
      }
      return new DialogConfigurateChartsBinding((LinearLayout) rootView, dssCancel, dssType1, dssType2, dssType3, dssType4);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
