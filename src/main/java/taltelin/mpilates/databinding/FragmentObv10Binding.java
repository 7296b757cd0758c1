/*
 * Binds the fragment_obv10 layout: a LinearLayout root and twelve child views in four groups, each
 * made of one ConstraintLayout and two ImageViews. inflate turns the layout into views and passes
 * the root to bind. bind searches for all twelve IDs in group order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Otherwise it builds the binding
 * through the private constructor. The fields are public and final, so the view references never
 * change after bind returns.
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

public final class FragmentObv10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First group: the ob10Feature1 container, followed by the image fields ob10Feature1i and
   * ob10Feature1i2. Groups 2 to 4 repeat the same ConstraintLayout, ImageView, ImageView pattern.
   */
  @NonNull
  public final ConstraintLayout ob10Feature1;
  @NonNull
  public final ImageView ob10Feature1i;
  @NonNull
  public final ImageView ob10Feature1i2;
  @NonNull
  public final ConstraintLayout ob10Feature2;
  @NonNull
  public final ImageView ob10Feature2i;
  @NonNull
  public final ImageView ob10Feature2i2;
  @NonNull
  public final ConstraintLayout ob10Feature3;
  @NonNull
  public final ImageView ob10Feature3i;
  @NonNull
  public final ImageView ob10Feature3i2;
  @NonNull
  public final ConstraintLayout ob10Feature4;
  @NonNull
  public final ImageView ob10Feature4i;
  @NonNull
  public final ImageView ob10Feature4i2;

  /**
   * Parameter order must match the argument order in bind, because neighbouring parameters share
   * the ImageView type and a swap would still compile.
   */
  private FragmentObv10Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout ob10Feature1,
      @NonNull ImageView ob10Feature1i, @NonNull ImageView ob10Feature1i2,
      @NonNull ConstraintLayout ob10Feature2, @NonNull ImageView ob10Feature2i,
      @NonNull ImageView ob10Feature2i2, @NonNull ConstraintLayout ob10Feature3,
      @NonNull ImageView ob10Feature3i, @NonNull ImageView ob10Feature3i2,
      @NonNull ConstraintLayout ob10Feature4, @NonNull ImageView ob10Feature4i,
      @NonNull ImageView ob10Feature4i2) {
    this.rootView = rootView;
    this.ob10Feature1 = ob10Feature1;
    this.ob10Feature1i = ob10Feature1i;
    this.ob10Feature1i2 = ob10Feature1i2;
    this.ob10Feature2 = ob10Feature2;
    this.ob10Feature2i = ob10Feature2i;
    this.ob10Feature2i2 = ob10Feature2i2;
    this.ob10Feature3 = ob10Feature3;
    this.ob10Feature3i = ob10Feature3i;
    this.ob10Feature3i2 = ob10Feature3i2;
    this.ob10Feature4 = ob10Feature4;
    this.ob10Feature4i = ob10Feature4i;
    this.ob10Feature4i2 = ob10Feature4i2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, then binds.
   */
  @NonNull
  public static FragmentObv10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObv10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, even when the caller wants the view attached, because
    // attaching is handled by the addView below.
    View root = inflater.inflate(R.layout.fragment_obv10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObv10Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For instance, if ob10Feature3i is missing, the first seven
    // lookups succeed, the eighth breaks out, the error names ob10Feature3i, and the last four IDs
    // are never searched.
    missingId: {
      id = R.id.ob10Feature1;
      ConstraintLayout ob10Feature1 = ViewBindings.findChildViewById(rootView, id);
      if (ob10Feature1 == null) {
        break missingId;
      }
      id = R.id.ob10Feature1i;
      ImageView ob10Feature1i = ViewBindings.findChildViewById(rootView, id);
      if (ob10Feature1i == null) {
        break missingId;
      }
      id = R.id.ob10Feature1i2;
      ImageView ob10Feature1i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob10Feature1i2 == null) {
        break missingId;
      }
      id = R.id.ob10Feature2;
      ConstraintLayout ob10Feature2 = ViewBindings.findChildViewById(rootView, id);
      if (ob10Feature2 == null) {
        break missingId;
      }
      id = R.id.ob10Feature2i;
      ImageView ob10Feature2i = ViewBindings.findChildViewById(rootView, id);
      if (ob10Feature2i == null) {
        break missingId;
      }
      id = R.id.ob10Feature2i2;
      ImageView ob10Feature2i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob10Feature2i2 == null) {
        break missingId;
      }
      id = R.id.ob10Feature3;
      ConstraintLayout ob10Feature3 = ViewBindings.findChildViewById(rootView, id);
      if (ob10Feature3 == null) {
        break missingId;
      }
      id = R.id.ob10Feature3i;
      ImageView ob10Feature3i = ViewBindings.findChildViewById(rootView, id);
      if (ob10Feature3i == null) {
        break missingId;
      }
      id = R.id.ob10Feature3i2;
      ImageView ob10Feature3i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob10Feature3i2 == null) {
        break missingId;
      }
      id = R.id.ob10Feature4;
      ConstraintLayout ob10Feature4 = ViewBindings.findChildViewById(rootView, id);
      if (ob10Feature4 == null) {
        break missingId;
      }
      id = R.id.ob10Feature4i;
      ImageView ob10Feature4i = ViewBindings.findChildViewById(rootView, id);
      if (ob10Feature4i == null) {
        break missingId;
      }
      id = R.id.ob10Feature4i2;
      ImageView ob10Feature4i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob10Feature4i2 == null) {
        break missingId;
      }
      // Locals are passed positionally, in the same sequence as the constructor parameters.
      return new FragmentObv10Binding((LinearLayout) rootView, ob10Feature1, ob10Feature1i, ob10Feature1i2, ob10Feature2,
          ob10Feature2i, ob10Feature2i2, ob10Feature3, ob10Feature3i, ob10Feature3i2, ob10Feature4,
          ob10Feature4i, ob10Feature4i2);
    }
    // Reached only through a break, so id is one of the twelve child IDs, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
