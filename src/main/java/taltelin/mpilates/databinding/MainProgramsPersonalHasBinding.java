/*
 * Gives typed access to the main_programs_personal_has layout, a LinearLayout root holding one
 * RecyclerView. Both inflate overloads end in bind, which looks the list up by id and either
 * builds the binding or throws, so every instance holds both views.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class MainProgramsPersonalHasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mpProgramsVP;

  private MainProgramsPersonalHasBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mpProgramsVP) {
    this.rootView = rootView;
    this.mpProgramsVP = mpProgramsVP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsPersonalHasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsPersonalHasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it shapes the root's layout params while
    // attaching stays under the flag below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_programs_personal_has, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsPersonalHasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mpProgramsVP;
      RecyclerView mpProgramsVP = ViewBindings.findChildViewById(rootView, id);
      if (mpProgramsVP == null) {
        break missingId;
      }
      return new MainProgramsPersonalHasBinding((LinearLayout) rootView, mpProgramsVP);
    }
    // Only the break lands here, and id still holds the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
