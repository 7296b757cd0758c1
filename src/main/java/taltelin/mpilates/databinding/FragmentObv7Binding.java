/*
 * Binds fragment_obv7, whose only required child view is the LinearLayout ob7Save. inflate builds
 * the tree, and bind finds ob7Save under the root and wraps both in a new instance.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class FragmentObv7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ob7Save;

  private FragmentObv7Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ob7Save) {
    this.rootView = rootView;
    this.ob7Save = ob7Save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObv7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObv7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by the addView below rather than by the inflater. Passing parent still
    // lets its layout params be generated, and parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_obv7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObv7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ob7Save;
      LinearLayout ob7Save = ViewBindings.findChildViewById(rootView, id);
      if (ob7Save == null) {
        break missingId;
      }
      // With a single lookup, reaching this line means ob7Save was found; the only failure left
      // here is a root that is not a LinearLayout.
      return new FragmentObv7Binding((LinearLayout) rootView, ob7Save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
