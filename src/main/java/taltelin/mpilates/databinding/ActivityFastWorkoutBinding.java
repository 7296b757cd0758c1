/*
 * Binds the activity_fast_workout layout. inflate builds the tree from a LayoutInflater and passes
 * its root to bind. bind finds a RecyclerView, a toolbar, an AppBarLayout and a Button by id and
 * returns them, with the CoordinatorLayout root, in one immutable object. Lookups run in a fixed
 * order and stop at the first absent id, whose resource name goes into a NullPointerException, so
 * no field of a returned object is null.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

public final class ActivityFastWorkoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView afwList;

  @NonNull
  public final MaterialToolbar afwToolbar;

  @NonNull
  public final AppBarLayout afwToolbarL;

  @NonNull
  public final Button faStart;

  private ActivityFastWorkoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView afwList, @NonNull MaterialToolbar afwToolbar,
      @NonNull AppBarLayout afwToolbarL, @NonNull Button faStart) {
    this.rootView = rootView;
    this.afwList = afwList;
    this.afwToolbar = afwToolbar;
    this.afwToolbarL = afwToolbarL;
    this.faStart = faStart;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the layout params. Attaching happens below, and only if asked,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_fast_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastWorkoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.afwList;
      RecyclerView afwList = ViewBindings.findChildViewById(rootView, id);
      if (afwList == null) {
        break missingId;
      }

      id = R.id.afwToolbar;
      MaterialToolbar afwToolbar = ViewBindings.findChildViewById(rootView, id);
      if (afwToolbar == null) {
        break missingId;
      }

      id = R.id.afwToolbarL;
      AppBarLayout afwToolbarL = ViewBindings.findChildViewById(rootView, id);
      if (afwToolbarL == null) {
        break missingId;
      }

      id = R.id.faStart;
      // Typed as Button, so a view with this id of another type throws ClassCastException at this
      // assignment rather than being reported as missing.
      Button faStart = ViewBindings.findChildViewById(rootView, id);
      if (faStart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. Otherwise
      // ClassCastException is thrown after all four lookups succeed.
      return new ActivityFastWorkoutBinding((CoordinatorLayout) rootView, afwList, afwToolbar,
          afwToolbarL, faStart);
    }
    // Reached only through break. id still holds the failed lookup, for example faStart when the
    // first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
