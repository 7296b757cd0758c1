/*
 * Binds the list_program_workout_new layout, a LinearLayout root with a single required ImageView
 * child, so callers reach that icon without a lookup. Inflation passes through bind, which either
 * returns the two views together or throws naming the missing id.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class ListProgramWorkoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lvctnIcon;

  private ListProgramWorkoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lvctnIcon) {
    this.rootView = rootView;
    this.lvctnIcon = lvctnIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProgramWorkoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProgramWorkoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching is done by hand, so the
    // returned root is the layout's own LinearLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_program_workout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProgramWorkoutNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.lvctnIcon;
      ImageView lvctnIcon = ViewBindings.findChildViewById(rootView, id);
      if (lvctnIcon == null) {
        break missingId;
      }

      // With one child there is no ordering question; the cast to LinearLayout fails with a
      // ClassCastException if the layout's root is of another type.
      return new ListProgramWorkoutNewBinding((LinearLayout) rootView, lvctnIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
