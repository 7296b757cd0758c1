/*
 * Binds the views of the fragment_history_measurements layout to typed fields: a ListView plus a
 * LinearLayout holding a text and an icon, all under a LinearLayout root. The inflate overloads
 * create the layout, optionally attach it, and pass its root to bind. bind resolves the four ids
 * in order and constructs the binding only when each is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentHistoryMeasurementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fwlList;

  @NonNull
  public final LinearLayout fwlND;

  @NonNull
  public final TextView fwlNDAdd;

  @NonNull
  public final ImageView fwlNDIcon;

  private FragmentHistoryMeasurementsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fwlList, @NonNull LinearLayout fwlND, @NonNull TextView fwlNDAdd,
      @NonNull ImageView fwlNDIcon) {
    this.rootView = rootView;
    this.fwlList = fwlList;
    this.fwlND = fwlND;
    this.fwlNDAdd = fwlNDAdd;
    this.fwlNDIcon = fwlNDIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryMeasurementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryMeasurementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's root, because attaching is left to the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_measurements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryMeasurementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup leaves this block with id naming the absent view, so the error path below
    // can report it.
    missingId: {
      id = R.id.fwlList;
      ListView fwlList = ViewBindings.findChildViewById(rootView, id);
      if (fwlList == null) {
        break missingId;
      }

      id = R.id.fwlND;
      // The view under fwlND must be a LinearLayout; a different class fails the assignment with a
      // ClassCastException.
      LinearLayout fwlND = ViewBindings.findChildViewById(rootView, id);
      if (fwlND == null) {
        break missingId;
      }

      id = R.id.fwlNDAdd;
      TextView fwlNDAdd = ViewBindings.findChildViewById(rootView, id);
      if (fwlNDAdd == null) {
        break missingId;
      }

      id = R.id.fwlNDIcon;
      ImageView fwlNDIcon = ViewBindings.findChildViewById(rootView, id);
      if (fwlNDIcon == null) {
        break missingId;
      }

      // Built only when the list, the layout, the text and the icon all exist; the root must be a
      // LinearLayout for the cast.
      return new FragmentHistoryMeasurementsBinding((LinearLayout) rootView, fwlList, fwlND,
          fwlNDAdd, fwlNDIcon);
    }
    // For example, if fwlNDIcon is missing, the three earlier lookups succeed and the message
    // carries the resource name of R.id.fwlNDIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
