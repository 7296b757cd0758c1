/*
 * Binds the views of the fragment_history_workouts layout to typed fields: a ListView and a
 * LinearLayout holding an image and a text, under a LinearLayout root. Both inflate overloads end
 * in bind, after optionally adding the root to a parent. bind resolves the four ids in order and
 * returns a binding only when all exist. Otherwise it throws a NullPointerException with the
 * missing id's resource name.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class FragmentHistoryWorkoutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fslList;

  @NonNull
  public final LinearLayout fslND;

  @NonNull
  public final ImageView fslNDI;

  @NonNull
  public final TextView fslNDStart;

  private FragmentHistoryWorkoutsBinding(@NonNull LinearLayout rootView, @NonNull ListView fslList,
      @NonNull LinearLayout fslND, @NonNull ImageView fslNDI, @NonNull TextView fslNDStart) {
    this.rootView = rootView;
    this.fslList = fslList;
    this.fslND = fslND;
    this.fslNDI = fslNDI;
    this.fslNDStart = fslNDStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_history_workouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryWorkoutsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves it holding the id that came back null.
    missingId: {
      id = R.id.fslList;
      ListView fslList = ViewBindings.findChildViewById(rootView, id);
      if (fslList == null) {
        break missingId;
      }

      id = R.id.fslND;
      LinearLayout fslND = ViewBindings.findChildViewById(rootView, id);
      if (fslND == null) {
        break missingId;
      }

      id = R.id.fslNDI;
      // The view under fslNDI must be an ImageView, or the assignment throws a ClassCastException.
      ImageView fslNDI = ViewBindings.findChildViewById(rootView, id);
      if (fslNDI == null) {
        break missingId;
      }

      id = R.id.fslNDStart;
      TextView fslNDStart = ViewBindings.findChildViewById(rootView, id);
      if (fslNDStart == null) {
        break missingId;
      }

      // Reached only once all four views are present; the root must be a LinearLayout for the
      // cast.
      return new FragmentHistoryWorkoutsBinding((LinearLayout) rootView, fslList, fslND, fslNDI,
          fslNDStart);
    }
    // For example, a missing fslNDStart means fslList, fslND and fslNDI were found, and
    // R.id.fslNDStart becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
