/*
 * Binds the main_programs_personal_new layout, a CardView root whose one LinearLayout child is
 * reached through a final field. The two inflate overloads funnel into bind, which returns a
 * binding only when that child is found.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class MainProgramsPersonalNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout mpPersonalNewCreate;

  private MainProgramsPersonalNewBinding(@NonNull CardView rootView, @NonNull LinearLayout mpPersonalNewCreate) {
    this.rootView = rootView;
    this.mpPersonalNewCreate = mpPersonalNewCreate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsPersonalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsPersonalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view is returned loose for the caller to place. With true it
    // is added to the parent here, which then must not be null.
    View root = inflater.inflate(R.layout.main_programs_personal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsPersonalNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mpPersonalNewCreate;
      LinearLayout mpPersonalNewCreate = ViewBindings.findChildViewById(rootView, id);
      if (mpPersonalNewCreate == null) {
        break missingId;
      }
      return new MainProgramsPersonalNewBinding((CardView) rootView, mpPersonalNewCreate);
    }
    // The labelled block is left only through the break, so this runs only when the child lookup
    // returned null, and id still names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
