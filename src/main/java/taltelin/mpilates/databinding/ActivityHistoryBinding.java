/*
 * Binds the activity_history layout to an AppBarLayout, a BottomNavigationView and a
 * MaterialToolbar under a ConstraintLayout root. An instance comes from inflate, which creates the
 * tree, or from bind on an existing tree. bind resolves all three views by id in field order and
 * only then builds the object, so each field is non-null; otherwise it throws, naming the first
 * missing id.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import taltelin.mpilates.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout alAppBar;

  @NonNull
  public final BottomNavigationView alNav;

  /**
   * alToolbar is found separately from alAppBar, so it only needs its id to be somewhere below the
   * root, not necessarily inside the app bar.
   */
  @NonNull
  public final MaterialToolbar alToolbar;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout alAppBar,
      @NonNull BottomNavigationView alNav, @NonNull MaterialToolbar alToolbar) {
    this.rootView = rootView;
    this.alAppBar = alAppBar;
    this.alNav = alNav;
    this.alToolbar = alToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, and the parent
    // is still used for its LayoutParams.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alAppBar;
      AppBarLayout alAppBar = ViewBindings.findChildViewById(rootView, id);
      if (alAppBar == null) {
        break missingId;
      }

      id = R.id.alNav;
      BottomNavigationView alNav = ViewBindings.findChildViewById(rootView, id);
      if (alNav == null) {
        break missingId;
      }

      id = R.id.alToolbar;
      MaterialToolbar alToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alToolbar == null) {
        break missingId;
      }

      // Runs only after alAppBar, alNav and alToolbar were all found; a root that is not a
      // ConstraintLayout fails at this cast.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, alAppBar, alNav, alToolbar);
    }
    // A missing alAppBar, for example, ends the message with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
