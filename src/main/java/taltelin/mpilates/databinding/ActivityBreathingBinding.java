/*
 * Holds typed references to the toolbar and list of the activity_breathing layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and passes its root to bind. bind requires both views
 * and otherwise throws a NullPointerException naming the first missing ID.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

public final class ActivityBreathingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar abToolbar;

  @NonNull
  public final RecyclerView fbiList;

  private ActivityBreathingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar abToolbar, @NonNull RecyclerView fbiList) {
    this.rootView = rootView;
    this.abToolbar = abToolbar;
    this.fbiList = fbiList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreathingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreathingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root gets LayoutParams of parent's type without
    // being added, then adds it by hand. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_breathing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreathingBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its ID.
    int id;
    // The toolbar is checked first, so when both views are missing the message names abToolbar.
    missingId: {
      id = R.id.abToolbar;
      MaterialToolbar abToolbar = ViewBindings.findChildViewById(rootView, id);
      if (abToolbar == null) {
        break missingId;
      }

      id = R.id.fbiList;
      RecyclerView fbiList = ViewBindings.findChildViewById(rootView, id);
      if (fbiList == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout: any other root type fails this cast, but only after
      // both lookups succeed.
      return new ActivityBreathingBinding((CoordinatorLayout) rootView, abToolbar, fbiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
