/*
 * Binds layout fragment_ob6, which holds two NumberPicker widgets from the
 * com.shawnlin.numberpicker library, a LinearLayout, a title TextView and a ConstraintLayout. Both
 * inflate overloads end in bind. bind resolves the five ids in declaration order and either builds
 * the binding or throws a NullPointerException naming the first missing one.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;

import taltelin.mpilates.R;

public final class FragmentOb6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so it is the id reported whenever the layout lacks it, even if later
   * views are also missing.
   */
  @NonNull
  public final NumberPicker fs6Unit;

  /**
   * Both pickers are typed as the library's NumberPicker, so a platform
   * android.widget.NumberPicker under these ids fails the cast in bind with a ClassCastException.
   */
  @NonNull
  public final NumberPicker obv6Num;

  @NonNull
  public final LinearLayout obv6Save;

  @NonNull
  public final TextView obv6Title;

  @NonNull
  public final ConstraintLayout obv6Title2;

  private FragmentOb6Binding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker fs6Unit,
      @NonNull NumberPicker obv6Num, @NonNull LinearLayout obv6Save, @NonNull TextView obv6Title,
      @NonNull ConstraintLayout obv6Title2) {
    this.rootView = rootView;
    this.fs6Unit = fs6Unit;
    this.obv6Num = obv6Num;
    this.obv6Save = obv6Save;
    this.obv6Title = obv6Title;
    this.obv6Title2 = obv6Title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOb6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOb6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the fragment_ob6 root is returned. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ob6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOb6Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fs6Unit;
      NumberPicker fs6Unit = ViewBindings.findChildViewById(rootView, id);
      if (fs6Unit == null) {
        break missingId;
      }

      id = R.id.obv6Num;
      NumberPicker obv6Num = ViewBindings.findChildViewById(rootView, id);
      if (obv6Num == null) {
        break missingId;
      }

      id = R.id.obv6Save;
      LinearLayout obv6Save = ViewBindings.findChildViewById(rootView, id);
      if (obv6Save == null) {
        break missingId;
      }

      id = R.id.obv6Title;
      TextView obv6Title = ViewBindings.findChildViewById(rootView, id);
      if (obv6Title == null) {
        break missingId;
      }

      id = R.id.obv6Title2;
      ConstraintLayout obv6Title2 = ViewBindings.findChildViewById(rootView, id);
      if (obv6Title2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. rootView is cast to ConstraintLayout, which
      // throws a ClassCastException for any other root type.
      return new FragmentOb6Binding((ConstraintLayout) rootView, fs6Unit, obv6Num, obv6Save,
          obv6Title, obv6Title2);
    }
    // For example, if only obv6Title is missing, the three lookups before it pass, id is
    // R.id.obv6Title here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
