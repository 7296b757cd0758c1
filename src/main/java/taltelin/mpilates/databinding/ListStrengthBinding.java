/*
 * Holds the four required child views of the list_strength layout, three TextViews and one
 * ImageView under a ConstraintLayout root. Callers inflate, or bind an existing view, and then set
 * the row's contents through the public fields. bind is the only path that constructs an instance,
 * and it refuses to build one unless every child is present.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class ListStrengthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lStrengthDate;

  @NonNull
  public final TextView lStrengthExercise;

  @NonNull
  public final ImageView lStrengthIcon;

  @NonNull
  public final TextView lStrengthTime;

  private ListStrengthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lStrengthDate, @NonNull TextView lStrengthExercise,
      @NonNull ImageView lStrengthIcon, @NonNull TextView lStrengthTime) {
    this.rootView = rootView;
    this.lStrengthDate = lStrengthDate;
    this.lStrengthExercise = lStrengthExercise;
    this.lStrengthIcon = lStrengthIcon;
    this.lStrengthTime = lStrengthTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is not attached, and its layout parameters come only from the
    // layout's own root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_strength, parent, false);
    // Attachment happens here, after inflating with false, so the value handed to bind is the
    // inflated root and not the parent; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStrengthBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Order is date, exercise, icon, time; the id left in id at a break is the first child absent
    // in that order, e.g. with icon and time both missing the message names lStrengthIcon.
    missingId: {
      id = R.id.lStrengthDate;
      TextView lStrengthDate = ViewBindings.findChildViewById(rootView, id);
      if (lStrengthDate == null) {
        break missingId;
      }

      id = R.id.lStrengthExercise;
      TextView lStrengthExercise = ViewBindings.findChildViewById(rootView, id);
      if (lStrengthExercise == null) {
        break missingId;
      }

      id = R.id.lStrengthIcon;
      ImageView lStrengthIcon = ViewBindings.findChildViewById(rootView, id);
      if (lStrengthIcon == null) {
        break missingId;
      }

      id = R.id.lStrengthTime;
      TextView lStrengthTime = ViewBindings.findChildViewById(rootView, id);
      if (lStrengthTime == null) {
        break missingId;
      }

      // Every argument has passed a null check above, which is what backs the NonNull fields.
      return new ListStrengthBinding((ConstraintLayout) rootView, lStrengthDate, lStrengthExercise,
          lStrengthIcon, lStrengthTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
