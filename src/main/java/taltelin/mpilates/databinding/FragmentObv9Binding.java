/*
 * Binds fragment_obv9 to nine required views in three groups, ob9Feature1 to ob9Feature3, each a
 * ConstraintLayout with two ImageViews suffixed i and i2. inflate builds the tree from
 * R.layout.fragment_obv9, and bind resolves the nine ids group by group under the root before the
 * private constructor stores them. A missing id stops binding with a NullPointerException that
 * names it, and a root that is not a LinearLayout fails the cast in bind.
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

public final class FragmentObv9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ob9Feature1;
  @NonNull
  public final ImageView ob9Feature1i;
  @NonNull
  public final ImageView ob9Feature1i2;
  @NonNull
  public final ConstraintLayout ob9Feature2;
  @NonNull
  public final ImageView ob9Feature2i;
  @NonNull
  public final ImageView ob9Feature2i2;
  @NonNull
  public final ConstraintLayout ob9Feature3;
  @NonNull
  public final ImageView ob9Feature3i;
  @NonNull
  public final ImageView ob9Feature3i2;

  /**
   * Only bind calls this, after all nine lookups have succeeded, so no field can be null. The
   * argument order in bind must match this parameter list, because six parameters share the
   * ImageView type.
   */
  private FragmentObv9Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout ob9Feature1,
      @NonNull ImageView ob9Feature1i, @NonNull ImageView ob9Feature1i2,
      @NonNull ConstraintLayout ob9Feature2, @NonNull ImageView ob9Feature2i,
      @NonNull ImageView ob9Feature2i2, @NonNull ConstraintLayout ob9Feature3,
      @NonNull ImageView ob9Feature3i, @NonNull ImageView ob9Feature3i2) {
    this.rootView = rootView;
    this.ob9Feature1 = ob9Feature1;
    this.ob9Feature1i = ob9Feature1i;
    this.ob9Feature1i2 = ob9Feature1i2;
    this.ob9Feature2 = ob9Feature2;
    this.ob9Feature2i = ob9Feature2i;
    this.ob9Feature2i2 = ob9Feature2i2;
    this.ob9Feature3 = ob9Feature3;
    this.ob9Feature3i = ob9Feature3i;
    this.ob9Feature3i2 = ob9Feature3i2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObv9Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObv9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater generate the root's layout params for
    // that parent, while addView performs the attach once. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_obv9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObv9Binding bind(@NonNull View rootView) {
    int id;
    // Any null result jumps past the constructor call to the error path. For example, with
    // ob9Feature2i missing, the fifth lookup breaks, ob9Feature2i2 and the third group are
    // skipped, and id stays R.id.ob9Feature2i.
    missingId: {
      id = R.id.ob9Feature1;
      ConstraintLayout ob9Feature1 = ViewBindings.findChildViewById(rootView, id);
      if (ob9Feature1 == null) {
        break missingId;
      }
      id = R.id.ob9Feature1i;
      ImageView ob9Feature1i = ViewBindings.findChildViewById(rootView, id);
      if (ob9Feature1i == null) {
        break missingId;
      }
      id = R.id.ob9Feature1i2;
      ImageView ob9Feature1i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob9Feature1i2 == null) {
        break missingId;
      }
      id = R.id.ob9Feature2;
      ConstraintLayout ob9Feature2 = ViewBindings.findChildViewById(rootView, id);
      if (ob9Feature2 == null) {
        break missingId;
      }
      id = R.id.ob9Feature2i;
      ImageView ob9Feature2i = ViewBindings.findChildViewById(rootView, id);
      if (ob9Feature2i == null) {
        break missingId;
      }
      id = R.id.ob9Feature2i2;
      ImageView ob9Feature2i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob9Feature2i2 == null) {
        break missingId;
      }
      id = R.id.ob9Feature3;
      ConstraintLayout ob9Feature3 = ViewBindings.findChildViewById(rootView, id);
      if (ob9Feature3 == null) {
        break missingId;
      }
      id = R.id.ob9Feature3i;
      ImageView ob9Feature3i = ViewBindings.findChildViewById(rootView, id);
      if (ob9Feature3i == null) {
        break missingId;
      }
      id = R.id.ob9Feature3i2;
      ImageView ob9Feature3i2 = ViewBindings.findChildViewById(rootView, id);
      if (ob9Feature3i2 == null) {
        break missingId;
      }
      return new FragmentObv9Binding((LinearLayout) rootView, ob9Feature1, ob9Feature1i, ob9Feature1i2, ob9Feature2,
          ob9Feature2i, ob9Feature2i2, ob9Feature3, ob9Feature3i, ob9Feature3i2);
    }
    // getResourceName needs the root's Resources to resolve id, so the message carries a name in
    // package:id/name form, ending with ob9Feature2i in the example above, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
