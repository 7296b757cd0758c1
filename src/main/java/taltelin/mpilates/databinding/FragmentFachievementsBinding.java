/*
 * Binds the fragment_fachievements layout, whose root is a FrameLayout holding a single
 * RecyclerView, faList. inflate builds the tree and calls bind. bind either returns a binding
 * holding both views or throws a NullPointerException naming faList's ID when that list is not in
 * the tree.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class FragmentFachievementsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference held, and bind refuses to build a binding without it.
   */
  @NonNull
  public final RecyclerView faList;

  private FragmentFachievementsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView faList) {
    this.rootView = rootView;
    this.faList = faList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFachievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFachievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fachievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFachievementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faList;
      RecyclerView faList = ViewBindings.findChildViewById(rootView, id);
      if (faList == null) {
        break missingId;
      }
      // Unlike the dialog bindings, this root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new FragmentFachievementsBinding((FrameLayout) rootView, faList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
