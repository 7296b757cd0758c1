/*
 * Binds the activity_faq layout to an object that holds its CoordinatorLayout root, a toolbar and
 * a RecyclerView. inflate creates the tree and defers to bind. bind looks up the two ids in order
 * and throws a NullPointerException naming the first one absent, so a returned object always has
 * both fields non-null.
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

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar afToolbar;

  @NonNull
  public final RecyclerView afqRv;

  private ActivityFaqBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar afToolbar, @NonNull RecyclerView afqRv) {
    this.rootView = rootView;
    this.afToolbar = afToolbar;
    this.afqRv = afqRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.afToolbar;
      MaterialToolbar afToolbar = ViewBindings.findChildViewById(rootView, id);
      if (afToolbar == null) {
        break missingId;
      }

      id = R.id.afqRv;
      RecyclerView afqRv = ViewBindings.findChildViewById(rootView, id);
      if (afqRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, even when both children
      // were found.
      return new ActivityFaqBinding((CoordinatorLayout) rootView, afToolbar, afqRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
