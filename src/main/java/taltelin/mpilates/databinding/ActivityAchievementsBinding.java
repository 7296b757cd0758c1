/*
 * Holds typed references to the views of activity_achievements: the ConstraintLayout root and
 * three children found by id. Both inflate overloads inflate without attaching, optionally add the
 * root to parent, and pass it to bind. bind builds the object only when every child is found.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

public final class ActivityAchievementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout aacList;
  @NonNull
  public final MaterialToolbar aacToolbar;
  @NonNull
  public final AppBarLayout aacToolbarL;

  private ActivityAchievementsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout aacList,
      @NonNull MaterialToolbar aacToolbar, @NonNull AppBarLayout aacToolbarL) {
    this.rootView = rootView;
    this.aacList = aacList;
    this.aacToolbar = aacToolbar;
    this.aacToolbarL = aacToolbarL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, so bind searches the right tree,
    // while parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.activity_achievements, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the three-argument call with null and true
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aacList;
      FrameLayout aacList = ViewBindings.findChildViewById(rootView, id);
      if (aacList == null) {
        break missingId;
      }
      id = R.id.aacToolbar;
      MaterialToolbar aacToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aacToolbar == null) {
        break missingId;
      }
      id = R.id.aacToolbarL;
      AppBarLayout aacToolbarL = ViewBindings.findChildViewById(rootView, id);
      if (aacToolbarL == null) {
        break missingId;
      }
      // The cast comes after all the lookups, so a missing child is reported before a root of the
      // wrong type.
      return new ActivityAchievementsBinding((ConstraintLayout) rootView, aacList, aacToolbar, aacToolbarL);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
