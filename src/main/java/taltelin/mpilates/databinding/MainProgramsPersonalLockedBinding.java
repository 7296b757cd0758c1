/*
 * Binds the main_programs_personal_locked layout, a CardView root with one LinearLayout child.
 * inflate always ends in bind, which either returns a binding holding both views or throws, naming
 * the missing child.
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

public final class MainProgramsPersonalLockedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout mpPersonalLockCreate;

  private MainProgramsPersonalLockedBinding(@NonNull CardView rootView, @NonNull LinearLayout mpPersonalLockCreate) {
    this.rootView = rootView;
    this.mpPersonalLockCreate = mpPersonalLockCreate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsPersonalLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsPersonalLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from it. Attaching happens
    // only through the flag, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.main_programs_personal_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsPersonalLockedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mpPersonalLockCreate;
      LinearLayout mpPersonalLockCreate = ViewBindings.findChildViewById(rootView, id);
      if (mpPersonalLockCreate == null) {
        break missingId;
      }
      // The lookup found the child, and the root itself is cast to CardView, so a root of another
      // type throws ClassCastException here.
      return new MainProgramsPersonalLockedBinding((CardView) rootView, mpPersonalLockCreate);
    }
    // getResourceName turns the int id kept from the failed lookup back into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
