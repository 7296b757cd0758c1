/*
 * Binds the views of the dialog_workouts_week layout, a LinearLayout root with minus and plus
 * images, a number text and a save text, to typed fields. The inflate overloads create the layout
 * and hand its root to bind, optionally attaching it to a parent first. bind resolves the four ids
 * in order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class DialogWorkoutsWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dwwMinus;

  @NonNull
  public final TextView dwwNumber;

  @NonNull
  public final ImageView dwwPlus;

  @NonNull
  public final TextView dwwSave;

  private DialogWorkoutsWeekBinding(@NonNull LinearLayout rootView, @NonNull ImageView dwwMinus,
      @NonNull TextView dwwNumber, @NonNull ImageView dwwPlus, @NonNull TextView dwwSave) {
    this.rootView = rootView;
    this.dwwMinus = dwwMinus;
    this.dwwNumber = dwwNumber;
    this.dwwPlus = dwwPlus;
    this.dwwSave = dwwSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkoutsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkoutsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_workouts_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkoutsWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor; id keeps the value of the lookup that came
    // back null.
    missingId: {
      id = R.id.dwwMinus;
      ImageView dwwMinus = ViewBindings.findChildViewById(rootView, id);
      if (dwwMinus == null) {
        break missingId;
      }

      id = R.id.dwwNumber;
      TextView dwwNumber = ViewBindings.findChildViewById(rootView, id);
      if (dwwNumber == null) {
        break missingId;
      }

      id = R.id.dwwPlus;
      ImageView dwwPlus = ViewBindings.findChildViewById(rootView, id);
      if (dwwPlus == null) {
        break missingId;
      }

      id = R.id.dwwSave;
      TextView dwwSave = ViewBindings.findChildViewById(rootView, id);
      if (dwwSave == null) {
        break missingId;
      }

      // All four views were found; the cast needs the root of dialog_workouts_week to be a
      // LinearLayout.
      return new DialogWorkoutsWeekBinding((LinearLayout) rootView, dwwMinus, dwwNumber, dwwPlus,
          dwwSave);
    }
    // For example, a missing dwwPlus stops after dwwMinus and dwwNumber are found, and
    // R.id.dwwPlus is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
