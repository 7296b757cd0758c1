/*
 * Wraps the fragment_main_achievements layout, whose root is a FrameLayout, and exposes only that
 * root. The layout has no child with an id, so bind does no lookups. It checks the root for null
 * and casts it.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import taltelin.mpilates.R;

public final class FragmentMainAchievementsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMainAchievementsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_main_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainAchievementsBinding bind(@NonNull View rootView) {
    // This check is the only failure here apart from the cast, and it reports a null root as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a FrameLayout.
    return new FragmentMainAchievementsBinding((FrameLayout) rootView);
  }
}
