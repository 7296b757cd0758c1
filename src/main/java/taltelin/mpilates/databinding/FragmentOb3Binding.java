/*
 * Binds the views of layout fragment_ob3 into one holder of final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate overloads
 * or pass an already inflated root to bind. Both paths end in bind, which resolves every required
 * id and only then calls the private constructor. The layout has six item blocks, each a
 * ConstraintLayout with a TextView, twelve ImageViews in i/ii pairs numbered 1 to 6, a
 * LinearLayout and a title TextView. If any of these ids cannot be found, no binding is built and
 * a NullPointerException names the missing id.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class FragmentOb3Binding implements ViewBinding {
  /**
   * The inflated root is private and reachable only through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root has another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * obv3Item1 to obv3Item6 are the six item containers, each declared next to its TextView. All
   * are found by id under the root, so each is non-null once construction succeeds.
   */
  @NonNull
  public final ConstraintLayout obv3Item1;

  @NonNull
  public final TextView obv3Item1Text;

  @NonNull
  public final ConstraintLayout obv3Item2;

  @NonNull
  public final TextView obv3Item2Text;

  @NonNull
  public final ConstraintLayout obv3Item3;

  @NonNull
  public final TextView obv3Item3Text;

  @NonNull
  public final ConstraintLayout obv3Item4;

  @NonNull
  public final TextView obv3Item4Text;

  @NonNull
  public final ConstraintLayout obv3Item5;

  @NonNull
  public final TextView obv3Item5Text;

  @NonNull
  public final ConstraintLayout obv3Item6;

  @NonNull
  public final TextView obv3Item6Text;

  /**
   * The ImageViews come in pairs per item number, an i and an ii view for each of 1 through 6,
   * twelve in total.
   */
  @NonNull
  public final ImageView obv3L1i;

  @NonNull
  public final ImageView obv3L1ii;

  @NonNull
  public final ImageView obv3L2i;

  @NonNull
  public final ImageView obv3L2ii;

  @NonNull
  public final ImageView obv3L3i;

  @NonNull
  public final ImageView obv3L3ii;

  @NonNull
  public final ImageView obv3L4i;

  @NonNull
  public final ImageView obv3L4ii;

  @NonNull
  public final ImageView obv3L5i;

  @NonNull
  public final ImageView obv3L5ii;

  @NonNull
  public final ImageView obv3L6i;

  @NonNull
  public final ImageView obv3L6ii;

  /**
   * The lookup result is cast to LinearLayout, so a view of another class under obv3Save fails
   * with a ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final LinearLayout obv3Save;

  @NonNull
  public final TextView obv3Title;

  /**
   * Private, so an instance can only come from bind, which passes every argument only after
   * checking it for null. Arguments follow the field order.
   */
  private FragmentOb3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout obv3Item1, @NonNull TextView obv3Item1Text,
      @NonNull ConstraintLayout obv3Item2, @NonNull TextView obv3Item2Text,
      @NonNull ConstraintLayout obv3Item3, @NonNull TextView obv3Item3Text,
      @NonNull ConstraintLayout obv3Item4, @NonNull TextView obv3Item4Text,
      @NonNull ConstraintLayout obv3Item5, @NonNull TextView obv3Item5Text,
      @NonNull ConstraintLayout obv3Item6, @NonNull TextView obv3Item6Text,
      @NonNull ImageView obv3L1i, @NonNull ImageView obv3L1ii, @NonNull ImageView obv3L2i,
      @NonNull ImageView obv3L2ii, @NonNull ImageView obv3L3i, @NonNull ImageView obv3L3ii,
      @NonNull ImageView obv3L4i, @NonNull ImageView obv3L4ii, @NonNull ImageView obv3L5i,
      @NonNull ImageView obv3L5ii, @NonNull ImageView obv3L6i, @NonNull ImageView obv3L6ii,
      @NonNull LinearLayout obv3Save, @NonNull TextView obv3Title) {
    // Plain assignment: the fields refer to the very objects in the inflated hierarchy, not to
    // copies.
    this.rootView = rootView;
    this.obv3Item1 = obv3Item1;
    this.obv3Item1Text = obv3Item1Text;
    this.obv3Item2 = obv3Item2;
    this.obv3Item2Text = obv3Item2Text;
    this.obv3Item3 = obv3Item3;
    this.obv3Item3Text = obv3Item3Text;
    this.obv3Item4 = obv3Item4;
    this.obv3Item4Text = obv3Item4Text;
    this.obv3Item5 = obv3Item5;
    this.obv3Item5Text = obv3Item5Text;
    this.obv3Item6 = obv3Item6;
    this.obv3Item6Text = obv3Item6Text;
    this.obv3L1i = obv3L1i;
    this.obv3L1ii = obv3L1ii;
    this.obv3L2i = obv3L2i;
    this.obv3L2ii = obv3L2ii;
    this.obv3L3i = obv3L3i;
    this.obv3L3ii = obv3L3ii;
    this.obv3L4i = obv3L4i;
    this.obv3L4ii = obv3L4ii;
    this.obv3L5i = obv3L5i;
    this.obv3L5ii = obv3L5ii;
    this.obv3L6i = obv3L6i;
    this.obv3L6ii = obv3L6ii;
    this.obv3Save = obv3Save;
    this.obv3Title = obv3Title;
  }

  /**
   * Satisfies ViewBinding by returning the exact root passed to bind, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentOb3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView and a null parent would throw.
   */
  @NonNull
  public static FragmentOb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can still use parent to make layout
    // params but returns the fragment_ob3 root instead of parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_ob3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a required view is missing, the root has
    // already been added to parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentOb3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so at a break id holds exactly the id that
    // failed, and every lookup after it is skipped.
    missingId: {
      id = R.id.obv3Item1;
      // findChildViewById searches under the root for the id. The result is cast to the local's
      // declared type, so a wrong view class throws here instead of yielding null.
      ConstraintLayout obv3Item1 = ViewBindings.findChildViewById(rootView, id);
      if (obv3Item1 == null) {
        break missingId;
      }

      id = R.id.obv3Item1Text;
      TextView obv3Item1Text = ViewBindings.findChildViewById(rootView, id);
      if (obv3Item1Text == null) {
        break missingId;
      }

      id = R.id.obv3Item2;
      ConstraintLayout obv3Item2 = ViewBindings.findChildViewById(rootView, id);
      if (obv3Item2 == null) {
        break missingId;
      }

      id = R.id.obv3Item2Text;
      TextView obv3Item2Text = ViewBindings.findChildViewById(rootView, id);
      if (obv3Item2Text == null) {
        break missingId;
      }

      id = R.id.obv3Item3;
      ConstraintLayout obv3Item3 = ViewBindings.findChildViewById(rootView, id);
      if (obv3Item3 == null) {
        break missingId;
      }

      id = R.id.obv3Item3Text;
      TextView obv3Item3Text = ViewBindings.findChildViewById(rootView, id);
      if (obv3Item3Text == null) {
        break missingId;
      }

      id = R.id.obv3Item4;
      ConstraintLayout obv3Item4 = ViewBindings.findChildViewById(rootView, id);
      if (obv3Item4 == null) {
        break missingId;
      }

      id = R.id.obv3Item4Text;
      TextView obv3Item4Text = ViewBindings.findChildViewById(rootView, id);
      if (obv3Item4Text == null) {
        break missingId;
      }

      id = R.id.obv3Item5;
      ConstraintLayout obv3Item5 = ViewBindings.findChildViewById(rootView, id);
      if (obv3Item5 == null) {
        break missingId;
      }

      id = R.id.obv3Item5Text;
      TextView obv3Item5Text = ViewBindings.findChildViewById(rootView, id);
      if (obv3Item5Text == null) {
        break missingId;
      }

      id = R.id.obv3Item6;
      ConstraintLayout obv3Item6 = ViewBindings.findChildViewById(rootView, id);
      if (obv3Item6 == null) {
        break missingId;
      }

      id = R.id.obv3Item6Text;
      TextView obv3Item6Text = ViewBindings.findChildViewById(rootView, id);
      if (obv3Item6Text == null) {
        break missingId;
      }

      // The ImageView lookups run 1i, 1ii, and so on up to 6ii, so a missing image is reported by
      // the first absent id in that sequence.
      id = R.id.obv3L1i;
      ImageView obv3L1i = ViewBindings.findChildViewById(rootView, id);
      if (obv3L1i == null) {
        break missingId;
      }

      id = R.id.obv3L1ii;
      ImageView obv3L1ii = ViewBindings.findChildViewById(rootView, id);
      if (obv3L1ii == null) {
        break missingId;
      }

      id = R.id.obv3L2i;
      ImageView obv3L2i = ViewBindings.findChildViewById(rootView, id);
      if (obv3L2i == null) {
        break missingId;
      }

      id = R.id.obv3L2ii;
      ImageView obv3L2ii = ViewBindings.findChildViewById(rootView, id);
      if (obv3L2ii == null) {
        break missingId;
      }

      id = R.id.obv3L3i;
      ImageView obv3L3i = ViewBindings.findChildViewById(rootView, id);
      if (obv3L3i == null) {
        break missingId;
      }

      id = R.id.obv3L3ii;
      ImageView obv3L3ii = ViewBindings.findChildViewById(rootView, id);
      if (obv3L3ii == null) {
        break missingId;
      }

      id = R.id.obv3L4i;
      ImageView obv3L4i = ViewBindings.findChildViewById(rootView, id);
      if (obv3L4i == null) {
        break missingId;
      }

      id = R.id.obv3L4ii;
      ImageView obv3L4ii = ViewBindings.findChildViewById(rootView, id);
      if (obv3L4ii == null) {
        break missingId;
      }

      id = R.id.obv3L5i;
      ImageView obv3L5i = ViewBindings.findChildViewById(rootView, id);
      if (obv3L5i == null) {
        break missingId;
      }

      id = R.id.obv3L5ii;
      ImageView obv3L5ii = ViewBindings.findChildViewById(rootView, id);
      if (obv3L5ii == null) {
        break missingId;
      }

      id = R.id.obv3L6i;
      ImageView obv3L6i = ViewBindings.findChildViewById(rootView, id);
      if (obv3L6i == null) {
        break missingId;
      }

      id = R.id.obv3L6ii;
      ImageView obv3L6ii = ViewBindings.findChildViewById(rootView, id);
      if (obv3L6ii == null) {
        break missingId;
      }

      id = R.id.obv3Save;
      LinearLayout obv3Save = ViewBindings.findChildViewById(rootView, id);
      if (obv3Save == null) {
        break missingId;
      }

      id = R.id.obv3Title;
      TextView obv3Title = ViewBindings.findChildViewById(rootView, id);
      if (obv3Title == null) {
        break missingId;
      }

      // Reached only when all twenty-six child lookups succeeded. The root itself is cast, not
      // looked up, so it is never reported as missing.
      return new FragmentOb3Binding((ConstraintLayout) rootView, obv3Item1, obv3Item1Text,
          obv3Item2, obv3Item2Text, obv3Item3, obv3Item3Text, obv3Item4, obv3Item4Text, obv3Item5,
          obv3Item5Text, obv3Item6, obv3Item6Text, obv3L1i, obv3L1ii, obv3L2i, obv3L2ii, obv3L3i,
          obv3L3ii, obv3L4i, obv3L4ii, obv3L5i, obv3L5ii, obv3L6i, obv3L6ii, obv3Save, obv3Title);
    }
    // Turns the numeric id back into its resource name for the message. For example, if obv3Item1
    // and obv3Item1Text exist but obv3Item2 does not, id is R.id.obv3Item2 here, and the message
    // ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
