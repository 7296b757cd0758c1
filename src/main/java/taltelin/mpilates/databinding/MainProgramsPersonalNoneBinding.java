/*
 * Binds the main_programs_personal_none layout, whose LinearLayout root holds one TextView.
 * inflate creates the views and hands them to bind. bind finds the TextView by id and returns the
 * binding, or throws when the TextView is absent.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class MainProgramsPersonalNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mpPersonalCreate;

  /**
   * Instances come only from bind, after the TextView was found, so both fields are always set.
   */
  private MainProgramsPersonalNoneBinding(@NonNull LinearLayout rootView, @NonNull TextView mpPersonalCreate) {
    this.rootView = rootView;
    this.mpPersonalCreate = mpPersonalCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsPersonalNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsPersonalNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_programs_personal_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsPersonalNoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mpPersonalCreate;
      TextView mpPersonalCreate = ViewBindings.findChildViewById(rootView, id);
      if (mpPersonalCreate == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a different root type fails here with
      // ClassCastException rather than the missing-view error below.
      return new MainProgramsPersonalNoneBinding((LinearLayout) rootView, mpPersonalCreate);
    }
    // id still holds the failed lookup, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
