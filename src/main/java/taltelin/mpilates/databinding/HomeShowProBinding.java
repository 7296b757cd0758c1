/*
 * Binds home_show_pro: bind looks up fhProCreate, fhProText and fhProTitle in that order under the
 * CardView root and returns them in a new instance, while inflate first builds the tree from
 * R.layout.home_show_pro. The first lookup that returns null stops the search and leads to a
 * NullPointerException naming that id.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class HomeShowProBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * All three fields are TextViews, so each of these ids in the layout must be a TextView or
   * subclass, or its lookup throws ClassCastException.
   */
  @NonNull
  public final TextView fhProCreate;
  @NonNull
  public final TextView fhProText;
  @NonNull
  public final TextView fhProTitle;

  private HomeShowProBinding(@NonNull CardView rootView, @NonNull TextView fhProCreate, @NonNull TextView fhProText,
      @NonNull TextView fhProTitle) {
    this.rootView = rootView;
    this.fhProCreate = fhProCreate;
    this.fhProText = fhProText;
    this.fhProTitle = fhProTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShowProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShowProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; asking to attach with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.home_show_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShowProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fhProCreate;
      TextView fhProCreate = ViewBindings.findChildViewById(rootView, id);
      if (fhProCreate == null) {
        break missingId;
      }
      id = R.id.fhProText;
      TextView fhProText = ViewBindings.findChildViewById(rootView, id);
      if (fhProText == null) {
        break missingId;
      }
      id = R.id.fhProTitle;
      TextView fhProTitle = ViewBindings.findChildViewById(rootView, id);
      if (fhProTitle == null) {
        break missingId;
      }
      return new HomeShowProBinding((CardView) rootView, fhProCreate, fhProText, fhProTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
