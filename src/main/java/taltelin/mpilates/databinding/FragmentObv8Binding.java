/*
 * Binds fragment_obv8 to thirteen typed fields: six ConstraintLayouts, ob8Feature1 to ob8Feature6,
 * each paired with an ImageView that has the i2 suffix, plus a LinearLayout, ob8Save. The inflate
 * overloads create the view tree from R.layout.fragment_obv8 and delegate to bind. bind checks the
 * ids pair by pair and then ob8Save, calling the private constructor only once all thirteen are
 * found. A missing id aborts with a NullPointerException that names the first one absent.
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

public final class FragmentObv8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ConstraintLayout comes from androidx.constraintlayout, so the ob8FeatureN elements of the
   * layout must be of that class; the generic lookup in bind casts to it at the assignment.
   */
  @NonNull
  public final ConstraintLayout ob8Feature1;
  @NonNull
  public final ImageView ob8Feature1i2;
  @NonNull
  public final ConstraintLayout ob8Feature2;
  @NonNull
  public final ImageView ob8Feature2i2;
  @NonNull
  public final ConstraintLayout ob8Feature3;
  @NonNull
  public final ImageView ob8Feature3i2;
  @NonNull
  public final ConstraintLayout ob8Feature4;
  @NonNull
  public final ImageView ob8Feature4i2;
  @NonNull
  public final ConstraintLayout ob8Feature5;
  @NonNull
  public final ImageView ob8Feature5i2;
  @NonNull
  public final ConstraintLayout ob8Feature6;
  @NonNull
  public final ImageView ob8Feature6i2;
  /**
   * ob8Save is looked up last in bind, so a layout missing both a feature view and ob8Save reports
   * the feature view.
   */
  @NonNull
  public final LinearLayout ob8Save;

  /**
   * The parameters alternate ConstraintLayout and ImageView, so swapping the two views of a pair
   * fails to compile. Swapping two ImageViews, such as ob8Feature1i2 and ob8Feature2i2, does
   * compile, so this order must stay equal to the call in bind.
   */
  private FragmentObv8Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout ob8Feature1,
      @NonNull ImageView ob8Feature1i2, @NonNull ConstraintLayout ob8Feature2,
      @NonNull ImageView ob8Feature2i2, @NonNull ConstraintLayout ob8Feature3,
      @NonNull ImageView ob8Feature3i2, @NonNull ConstraintLayout ob8Feature4,
      @NonNull ImageView ob8Feature4i2, @NonNull ConstraintLayout ob8Feature5,
      @NonNull ImageView ob8Feature5i2, @NonNull ConstraintLayout ob8Feature6,
      @NonNull ImageView ob8Feature6i2, @NonNull LinearLayout ob8Save) {
    this.rootView = rootView;
    this.ob8Feature1 = ob8Feature1;
    this.ob8Feature1i2 = ob8Feature1i2;
    this.ob8Feature2 = ob8Feature2;
    this.ob8Feature2i2 = ob8Feature2i2;
    this.ob8Feature3 = ob8Feature3;
    this.ob8Feature3i2 = ob8Feature3i2;
    this.ob8Feature4 = ob8Feature4;
    this.ob8Feature4i2 = ob8Feature4i2;
    this.ob8Feature5 = ob8Feature5;
    this.ob8Feature5i2 = ob8Feature5i2;
    this.ob8Feature6 = ob8Feature6;
    this.ob8Feature6i2 = ob8Feature6i2;
    this.ob8Save = ob8Save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObv8Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the new root has no parent and no layout
    // params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObv8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does it when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_obv8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObv8Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go ob8Feature1, ob8Feature1i2, ob8Feature2 and so on, ending with ob8Save. Inside
    // this block id holds the id being tried, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.ob8Feature1;
      ConstraintLayout ob8Feature1 = ViewBindings.findChildViewById(rootView, id);
      if (ob8Feature1 == null) {
        break missingId;
      }
      id = R.id.ob8Feature1i2;
      ImageView ob8Feature1i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob8Feature1i2 == null) {
        break missingId;
      }
      id = R.id.ob8Feature2;
      ConstraintLayout ob8Feature2 = ViewBindings.findChildViewById(rootView, id);
      if (ob8Feature2 == null) {
        break missingId;
      }
      id = R.id.ob8Feature2i2;
      ImageView ob8Feature2i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob8Feature2i2 == null) {
        break missingId;
      }
      id = R.id.ob8Feature3;
      ConstraintLayout ob8Feature3 = ViewBindings.findChildViewById(rootView, id);
      if (ob8Feature3 == null) {
        break missingId;
      }
      id = R.id.ob8Feature3i2;
      ImageView ob8Feature3i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob8Feature3i2 == null) {
        break missingId;
      }
      id = R.id.ob8Feature4;
      ConstraintLayout ob8Feature4 = ViewBindings.findChildViewById(rootView, id);
      if (ob8Feature4 == null) {
        break missingId;
      }
      id = R.id.ob8Feature4i2;
      ImageView ob8Feature4i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob8Feature4i2 == null) {
        break missingId;
      }
      id = R.id.ob8Feature5;
      ConstraintLayout ob8Feature5 = ViewBindings.findChildViewById(rootView, id);
      if (ob8Feature5 == null) {
        break missingId;
      }
      id = R.id.ob8Feature5i2;
      ImageView ob8Feature5i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob8Feature5i2 == null) {
        break missingId;
      }
      id = R.id.ob8Feature6;
      ConstraintLayout ob8Feature6 = ViewBindings.findChildViewById(rootView, id);
      if (ob8Feature6 == null) {
        break missingId;
      }
      id = R.id.ob8Feature6i2;
      ImageView ob8Feature6i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob8Feature6i2 == null) {
        break missingId;
      }
      id = R.id.ob8Save;
      LinearLayout ob8Save = ViewBindings.findChildViewById(rootView, id);
      if (ob8Save == null) {
        break missingId;
      }
      return new FragmentObv8Binding((LinearLayout) rootView, ob8Feature1, ob8Feature1i2, ob8Feature2, ob8Feature2i2,
          ob8Feature3, ob8Feature3i2, ob8Feature4, ob8Feature4i2, ob8Feature5, ob8Feature5i2,
          ob8Feature6, ob8Feature6i2, ob8Save);
    }
    // Example: if ob8Feature4i2 is absent, the first seven lookups succeed and the eighth breaks
    // out. The message then ends with the resource name of ob8Feature4i2, in the package:id/name
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
