/*
 * Binds layout fragment_ob4, which has an ImageView, a LinearLayout and a title TextView under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * checks the three ids in declaration order and throws a NullPointerException naming the first one
 * that is absent.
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

public final class FragmentOb4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView obv4Img;

  @NonNull
  public final LinearLayout obv4Save;

  @NonNull
  public final TextView obv4Title;

  private FragmentOb4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView obv4Img,
      @NonNull LinearLayout obv4Save, @NonNull TextView obv4Title) {
    this.rootView = rootView;
    this.obv4Img = obv4Img;
    this.obv4Save = obv4Save;
    this.obv4Title = obv4Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOb4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOb4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root rather than parent. Attaching is done
    // by hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ob4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOb4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both obv4Img and obv4Title are absent, the message names obv4Img.
      id = R.id.obv4Img;
      ImageView obv4Img = ViewBindings.findChildViewById(rootView, id);
      if (obv4Img == null) {
        break missingId;
      }

      id = R.id.obv4Save;
      LinearLayout obv4Save = ViewBindings.findChildViewById(rootView, id);
      if (obv4Save == null) {
        break missingId;
      }

      id = R.id.obv4Title;
      TextView obv4Title = ViewBindings.findChildViewById(rootView, id);
      if (obv4Title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentOb4Binding((ConstraintLayout) rootView, obv4Img, obv4Save, obv4Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
