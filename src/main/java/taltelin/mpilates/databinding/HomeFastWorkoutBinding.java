/*
 * Binds R.layout.home_fast_workout, exposing a Guideline, two TextViews and the ConstraintLayout
 * root under typed fields. bind looks up the three children by ID. It then reuses the root view
 * itself for fhFastWorkout, so rootView and fhFastWorkout refer to the same object in every
 * constructed binding.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class HomeFastWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline fhFastGl;

  @NonNull
  public final TextView fhFastText;

  @NonNull
  public final TextView fhFastTitle;

  /**
   * Same object as rootView. It is taken from the root in bind rather than found by lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout fhFastWorkout;

  private HomeFastWorkoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline fhFastGl,
      @NonNull TextView fhFastText, @NonNull TextView fhFastTitle,
      @NonNull ConstraintLayout fhFastWorkout) {
    this.rootView = rootView;
    this.fhFastGl = fhFastGl;
    this.fhFastText = fhFastText;
    this.fhFastTitle = fhFastTitle;
    this.fhFastWorkout = fhFastWorkout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFastWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFastWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflated root, not parent, is returned to bind.
    // Passing parent still lets it supply layout parameters.
    View root = inflater.inflate(R.layout.home_fast_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFastWorkoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only these three IDs are checked; the first one not found ends the block with id still set
      // to it.
      id = R.id.fhFastGl;
      Guideline fhFastGl = ViewBindings.findChildViewById(rootView, id);
      if (fhFastGl == null) {
        break missingId;
      }

      id = R.id.fhFastText;
      TextView fhFastText = ViewBindings.findChildViewById(rootView, id);
      if (fhFastText == null) {
        break missingId;
      }

      id = R.id.fhFastTitle;
      TextView fhFastTitle = ViewBindings.findChildViewById(rootView, id);
      if (fhFastTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for by ID. This step cannot break out to the error
      // path, though a root of another class would throw ClassCastException here.
      ConstraintLayout fhFastWorkout = (ConstraintLayout) rootView;

      return new HomeFastWorkoutBinding((ConstraintLayout) rootView, fhFastGl, fhFastText,
          fhFastTitle, fhFastWorkout);
    }
    // Converts the failing numeric ID into its resource name, so the message identifies the absent
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
