/*
 * Binds the home_photo layout: inflate builds it and hands the root to bind, which fetches
 * fhPhotoCreate and then fhPhotoTitle and wraps them with the CardView root. If either lookup
 * returns null, the NullPointerException names that id; the root must be a CardView or the final
 * cast fails.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class HomePhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout, so the view with this id in home_photo must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout fhPhotoCreate;
  @NonNull
  public final TextView fhPhotoTitle;

  private HomePhotoBinding(@NonNull CardView rootView, @NonNull ConstraintLayout fhPhotoCreate,
      @NonNull TextView fhPhotoTitle) {
    this.rootView = rootView;
    this.fhPhotoCreate = fhPhotoCreate;
    this.fhPhotoTitle = fhPhotoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.home_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fhPhotoCreate;
      ConstraintLayout fhPhotoCreate = ViewBindings.findChildViewById(rootView, id);
      if (fhPhotoCreate == null) {
        break missingId;
      }
      id = R.id.fhPhotoTitle;
      TextView fhPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (fhPhotoTitle == null) {
        break missingId;
      }
      return new HomePhotoBinding((CardView) rootView, fhPhotoCreate, fhPhotoTitle);
    }
    // Reached only through a break, with id still naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
