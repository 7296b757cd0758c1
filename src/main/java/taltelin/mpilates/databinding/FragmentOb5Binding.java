/*
 * Binds layout fragment_ob5. A LinearLayout, a title TextView and the ConstraintLayout obv5Title2
 * are looked up by id, while relativeLayout5 is not looked up at all but taken from the root.
 * Callers go through inflate or bind. bind builds the instance only when the three looked-up views
 * exist, and otherwise throws a NullPointerException with the missing id's name.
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

import taltelin.mpilates.R;

public final class FragmentOb5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout obv5Save;

  @NonNull
  public final TextView obv5Title;

  @NonNull
  public final ConstraintLayout obv5Title2;

  /**
   * Holds the same object as rootView, so getRoot() and relativeLayout5 return the same view, and
   * this field can never be the missing one.
   */
  @NonNull
  public final ConstraintLayout relativeLayout5;

  private FragmentOb5Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout obv5Save,
      @NonNull TextView obv5Title, @NonNull ConstraintLayout obv5Title2,
      @NonNull ConstraintLayout relativeLayout5) {
    this.rootView = rootView;
    this.obv5Save = obv5Save;
    this.obv5Title = obv5Title;
    this.obv5Title2 = obv5Title2;
    this.relativeLayout5 = relativeLayout5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOb5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOb5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent. Attaching is
    // then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ob5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOb5Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.obv5Save;
      LinearLayout obv5Save = ViewBindings.findChildViewById(rootView, id);
      if (obv5Save == null) {
        break missingId;
      }

      id = R.id.obv5Title;
      TextView obv5Title = ViewBindings.findChildViewById(rootView, id);
      if (obv5Title == null) {
        break missingId;
      }

      id = R.id.obv5Title2;
      ConstraintLayout obv5Title2 = ViewBindings.findChildViewById(rootView, id);
      if (obv5Title2 == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused directly, so this step cannot trigger the
      // missing-view exception. It throws a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout relativeLayout5 = (ConstraintLayout) rootView;

      return new FragmentOb5Binding((ConstraintLayout) rootView, obv5Save, obv5Title, obv5Title2,
          relativeLayout5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
