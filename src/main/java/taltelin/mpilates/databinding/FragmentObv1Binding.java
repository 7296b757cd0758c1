/*
 * Binds the fragment_obv1 layout: a LinearLayout root holding five groups of one ConstraintLayout
 * and two ImageViews, plus a nested LinearLayout under ob1Save, for sixteen child views in all.
 * Both inflate overloads create the tree and pass its root to bind. bind searches the tree for the
 * sixteen IDs in declaration order, leaves at the first one missing and reports it in a
 * NullPointerException. Otherwise it hands all the views to the private constructor. Nothing in
 * the class changes after construction.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class FragmentObv1Binding implements ViewBinding {
  /**
   * Kept as the LinearLayout type that bind casts to, so getRoot needs no further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Group 1 container; ob1Feature1i and ob1Feature1i2, declared after it, are the group's two
   * ImageViews, and groups 2 to 5 follow the same pattern of fields.
   */
  @NonNull
  public final ConstraintLayout ob1Feature1;
  @NonNull
  public final ImageView ob1Feature1i;
  @NonNull
  public final ImageView ob1Feature1i2;
  @NonNull
  public final ConstraintLayout ob1Feature2;
  @NonNull
  public final ImageView ob1Feature2i;
  @NonNull
  public final ImageView ob1Feature2i2;
  @NonNull
  public final ConstraintLayout ob1Feature3;
  @NonNull
  public final ImageView ob1Feature3i;
  @NonNull
  public final ImageView ob1Feature3i2;
  @NonNull
  public final ConstraintLayout ob1Feature4;
  @NonNull
  public final ImageView ob1Feature4i;
  @NonNull
  public final ImageView ob1Feature4i2;
  @NonNull
  public final ConstraintLayout ob1Feature5;
  @NonNull
  public final ImageView ob1Feature5i;
  @NonNull
  public final ImageView ob1Feature5i2;
  /**
   * Declared last and looked up last, so it is searched only after all fifteen feature views have
   * been found.
   */
  @NonNull
  public final LinearLayout ob1Save;

  /**
   * Takes sixteen child parameters in a fixed order; the ConstraintLayout and ImageView runs
   * repeat, so any reordering here must be mirrored in the call in bind.
   */
  private FragmentObv1Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout ob1Feature1,
      @NonNull ImageView ob1Feature1i, @NonNull ImageView ob1Feature1i2,
      @NonNull ConstraintLayout ob1Feature2, @NonNull ImageView ob1Feature2i,
      @NonNull ImageView ob1Feature2i2, @NonNull ConstraintLayout ob1Feature3,
      @NonNull ImageView ob1Feature3i, @NonNull ImageView ob1Feature3i2,
      @NonNull ConstraintLayout ob1Feature4, @NonNull ImageView ob1Feature4i,
      @NonNull ImageView ob1Feature4i2, @NonNull ConstraintLayout ob1Feature5,
      @NonNull ImageView ob1Feature5i, @NonNull ImageView ob1Feature5i2,
      @NonNull LinearLayout ob1Save) {
    this.rootView = rootView;
    this.ob1Feature1 = ob1Feature1;
    this.ob1Feature1i = ob1Feature1i;
    this.ob1Feature1i2 = ob1Feature1i2;
    this.ob1Feature2 = ob1Feature2;
    this.ob1Feature2i = ob1Feature2i;
    this.ob1Feature2i2 = ob1Feature2i2;
    this.ob1Feature3 = ob1Feature3;
    this.ob1Feature3i = ob1Feature3i;
    this.ob1Feature3i2 = ob1Feature3i2;
    this.ob1Feature4 = ob1Feature4;
    this.ob1Feature4i = ob1Feature4i;
    this.ob1Feature4i2 = ob1Feature4i2;
    this.ob1Feature5 = ob1Feature5;
    this.ob1Feature5i = ob1Feature5i;
    this.ob1Feature5i2 = ob1Feature5i2;
    this.ob1Save = ob1Save;
  }

  /**
   * Returns the LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied, then binds.
   */
  @NonNull
  public static FragmentObv1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the add below runs only when attachToParent is
    // true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_obv1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObv1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out here. For example, with
    // ob1Feature5 missing, twelve lookups succeed, the thirteenth breaks, and the error names
    // ob1Feature5 without searching ob1Feature5i, ob1Feature5i2 or ob1Save.
    missingId: {
      id = R.id.ob1Feature1;
      ConstraintLayout ob1Feature1 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature1 == null) {
        break missingId;
      }
      id = R.id.ob1Feature1i;
      ImageView ob1Feature1i = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature1i == null) {
        break missingId;
      }
      id = R.id.ob1Feature1i2;
      ImageView ob1Feature1i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature1i2 == null) {
        break missingId;
      }
      id = R.id.ob1Feature2;
      ConstraintLayout ob1Feature2 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature2 == null) {
        break missingId;
      }
      id = R.id.ob1Feature2i;
      ImageView ob1Feature2i = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature2i == null) {
        break missingId;
      }
      id = R.id.ob1Feature2i2;
      ImageView ob1Feature2i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature2i2 == null) {
        break missingId;
      }
      id = R.id.ob1Feature3;
      ConstraintLayout ob1Feature3 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature3 == null) {
        break missingId;
      }
      id = R.id.ob1Feature3i;
      ImageView ob1Feature3i = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature3i == null) {
        break missingId;
      }
      id = R.id.ob1Feature3i2;
      ImageView ob1Feature3i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature3i2 == null) {
        break missingId;
      }
      id = R.id.ob1Feature4;
      ConstraintLayout ob1Feature4 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature4 == null) {
        break missingId;
      }
      id = R.id.ob1Feature4i;
      ImageView ob1Feature4i = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature4i == null) {
        break missingId;
      }
      id = R.id.ob1Feature4i2;
      ImageView ob1Feature4i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature4i2 == null) {
        break missingId;
      }
      id = R.id.ob1Feature5;
      ConstraintLayout ob1Feature5 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature5 == null) {
        break missingId;
      }
      id = R.id.ob1Feature5i;
      ImageView ob1Feature5i = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature5i == null) {
        break missingId;
      }
      id = R.id.ob1Feature5i2;
      ImageView ob1Feature5i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob1Feature5i2 == null) {
        break missingId;
      }
      id = R.id.ob1Save;
      LinearLayout ob1Save = ViewBindings.findChildViewById(rootView, id);
      if (ob1Save == null) {
        break missingId;
      }
      // Views are passed to the constructor in the order they were found, which matches its
      // parameter list.
      return new FragmentObv1Binding((LinearLayout) rootView, ob1Feature1, ob1Feature1i, ob1Feature1i2, ob1Feature2,
          ob1Feature2i, ob1Feature2i2, ob1Feature3, ob1Feature3i, ob1Feature3i2, ob1Feature4,
          ob1Feature4i, ob1Feature4i2, ob1Feature5, ob1Feature5i, ob1Feature5i2, ob1Save);
    }
    // id here is always the ID of the failed lookup, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
