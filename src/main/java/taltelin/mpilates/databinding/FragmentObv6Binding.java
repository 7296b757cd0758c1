/*
 * Gives typed access to the eighteen required child views of fragment_obv6. They are arranged as
 * six numbered groups, ob6Feature1 to ob6Feature6, and each group is a LinearLayout followed by
 * two TextViews with the suffixes t and tt. inflate produces the tree from R.layout.fragment_obv6
 * and hands it to bind. bind looks up all eighteen ids group by group and builds the instance
 * through the private constructor only if none is missing. The first absent id ends binding with a
 * NullPointerException that names it, so the layout must keep every one of these ids, and its root
 * must be a LinearLayout.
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

public final class FragmentObv6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each group i adds three fields: ob6Featurei, ob6Featureit and ob6Featureitt. Adding a seventh
   * group means a new trio of fields, three constructor parameters, three lookups in bind and
   * three matching arguments in the constructor call, all kept in the same order.
   */
  @NonNull
  public final LinearLayout ob6Feature1;
  @NonNull
  public final TextView ob6Feature1t;
  @NonNull
  public final TextView ob6Feature1tt;
  @NonNull
  public final LinearLayout ob6Feature2;
  @NonNull
  public final TextView ob6Feature2t;
  @NonNull
  public final TextView ob6Feature2tt;
  @NonNull
  public final LinearLayout ob6Feature3;
  @NonNull
  public final TextView ob6Feature3t;
  @NonNull
  public final TextView ob6Feature3tt;
  @NonNull
  public final LinearLayout ob6Feature4;
  @NonNull
  public final TextView ob6Feature4t;
  @NonNull
  public final TextView ob6Feature4tt;
  @NonNull
  public final LinearLayout ob6Feature5;
  @NonNull
  public final TextView ob6Feature5t;
  @NonNull
  public final TextView ob6Feature5tt;
  @NonNull
  public final LinearLayout ob6Feature6;
  @NonNull
  public final TextView ob6Feature6t;
  @NonNull
  public final TextView ob6Feature6tt;

  /**
   * The nineteen parameters are positional, and twelve of them share the TextView type. Swapping
   * two TextView arguments in the call from bind still compiles but binds the wrong views, so the
   * order of parameters must stay identical to the argument list in bind.
   */
  private FragmentObv6Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ob6Feature1,
      @NonNull TextView ob6Feature1t, @NonNull TextView ob6Feature1tt,
      @NonNull LinearLayout ob6Feature2, @NonNull TextView ob6Feature2t,
      @NonNull TextView ob6Feature2tt, @NonNull LinearLayout ob6Feature3,
      @NonNull TextView ob6Feature3t, @NonNull TextView ob6Feature3tt,
      @NonNull LinearLayout ob6Feature4, @NonNull TextView ob6Feature4t,
      @NonNull TextView ob6Feature4tt, @NonNull LinearLayout ob6Feature5,
      @NonNull TextView ob6Feature5t, @NonNull TextView ob6Feature5tt,
      @NonNull LinearLayout ob6Feature6, @NonNull TextView ob6Feature6t,
      @NonNull TextView ob6Feature6tt) {
    this.rootView = rootView;
    this.ob6Feature1 = ob6Feature1;
    this.ob6Feature1t = ob6Feature1t;
    this.ob6Feature1tt = ob6Feature1tt;
    this.ob6Feature2 = ob6Feature2;
    this.ob6Feature2t = ob6Feature2t;
    this.ob6Feature2tt = ob6Feature2tt;
    this.ob6Feature3 = ob6Feature3;
    this.ob6Feature3t = ob6Feature3t;
    this.ob6Feature3tt = ob6Feature3tt;
    this.ob6Feature4 = ob6Feature4;
    this.ob6Feature4t = ob6Feature4t;
    this.ob6Feature4tt = ob6Feature4tt;
    this.ob6Feature5 = ob6Feature5;
    this.ob6Feature5t = ob6Feature5t;
    this.ob6Feature5tt = ob6Feature5tt;
    this.ob6Feature6 = ob6Feature6;
    this.ob6Feature6t = ob6Feature6t;
    this.ob6Feature6tt = ob6Feature6tt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObv6Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObv6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the root is added exactly once.
    // With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_obv6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObv6Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a null triggers the break, id identifies
    // exactly that view. Example: with ob6Feature3t absent, the six lookups from ob6Feature1 to
    // ob6Feature3 find their views, the eighth returns null, and the message names ob6Feature3t;
    // groups 4 to 6 are never looked up.
    missingId: {
      id = R.id.ob6Feature1;
      LinearLayout ob6Feature1 = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature1 == null) {
        break missingId;
      }
      id = R.id.ob6Feature1t;
      TextView ob6Feature1t = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature1t == null) {
        break missingId;
      }
      id = R.id.ob6Feature1tt;
      TextView ob6Feature1tt = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature1tt == null) {
        break missingId;
      }
      id = R.id.ob6Feature2;
      LinearLayout ob6Feature2 = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature2 == null) {
        break missingId;
      }
      id = R.id.ob6Feature2t;
      TextView ob6Feature2t = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature2t == null) {
        break missingId;
      }
      id = R.id.ob6Feature2tt;
      TextView ob6Feature2tt = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature2tt == null) {
        break missingId;
      }
      id = R.id.ob6Feature3;
      LinearLayout ob6Feature3 = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature3 == null) {
        break missingId;
      }
      id = R.id.ob6Feature3t;
      TextView ob6Feature3t = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature3t == null) {
        break missingId;
      }
      id = R.id.ob6Feature3tt;
      TextView ob6Feature3tt = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature3tt == null) {
        break missingId;
      }
      id = R.id.ob6Feature4;
      LinearLayout ob6Feature4 = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature4 == null) {
        break missingId;
      }
      id = R.id.ob6Feature4t;
      TextView ob6Feature4t = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature4t == null) {
        break missingId;
      }
      id = R.id.ob6Feature4tt;
      TextView ob6Feature4tt = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature4tt == null) {
        break missingId;
      }
      id = R.id.ob6Feature5;
      LinearLayout ob6Feature5 = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature5 == null) {
        break missingId;
      }
      id = R.id.ob6Feature5t;
      TextView ob6Feature5t = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature5t == null) {
        break missingId;
      }
      id = R.id.ob6Feature5tt;
      TextView ob6Feature5tt = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature5tt == null) {
        break missingId;
      }
      id = R.id.ob6Feature6;
      LinearLayout ob6Feature6 = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature6 == null) {
        break missingId;
      }
      id = R.id.ob6Feature6t;
      TextView ob6Feature6t = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature6t == null) {
        break missingId;
      }
      id = R.id.ob6Feature6tt;
      TextView ob6Feature6tt = ViewBindings.findChildViewById(rootView, id);
      if (ob6Feature6tt == null) {
        break missingId;
      }
      // The order of arguments here follows the constructor's order of parameters: group 1 through
      // group 6, each given as the LinearLayout, then t, then tt.
      return new FragmentObv6Binding((LinearLayout) rootView, ob6Feature1, ob6Feature1t, ob6Feature1tt, ob6Feature2,
          ob6Feature2t, ob6Feature2tt, ob6Feature3, ob6Feature3t, ob6Feature3tt, ob6Feature4,
          ob6Feature4t, ob6Feature4tt, ob6Feature5, ob6Feature5t, ob6Feature5tt, ob6Feature6,
          ob6Feature6t, ob6Feature6tt);
    }
    // id still holds the R.id value of the failed lookup, and getResourceName resolves it through
    // the root's Resources so the message shows a name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
