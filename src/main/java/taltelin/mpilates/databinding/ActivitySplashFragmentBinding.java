/*
 * Binds the three image views of the activity_splash_fragment layout to one object whose fields
 * callers read directly. inflate builds the tree and passes it to bind, which looks up asfLogo,
 * asfPerson and asfTitle in that order and throws on the first absent id; getRoot returns the root
 * ConstraintLayout.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class ActivitySplashFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView asfLogo;

  @NonNull
  public final ImageView asfPerson;

  @NonNull
  public final ImageView asfTitle;

  private ActivitySplashFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView asfLogo, @NonNull ImageView asfPerson, @NonNull ImageView asfTitle) {
    this.rootView = rootView;
    this.asfLogo = asfLogo;
    this.asfPerson = asfPerson;
    this.asfTitle = asfTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked, happens on the next line,
    // so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.activity_splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      // No field here holds the root itself, so only the return statement casts it to
      // ConstraintLayout.
      id = R.id.asfLogo;
      ImageView asfLogo = ViewBindings.findChildViewById(rootView, id);
      if (asfLogo == null) {
        break missingId;
      }

      id = R.id.asfPerson;
      ImageView asfPerson = ViewBindings.findChildViewById(rootView, id);
      if (asfPerson == null) {
        break missingId;
      }

      id = R.id.asfTitle;
      ImageView asfTitle = ViewBindings.findChildViewById(rootView, id);
      if (asfTitle == null) {
        break missingId;
      }

      return new ActivitySplashFragmentBinding((ConstraintLayout) rootView, asfLogo, asfPerson,
          asfTitle);
    }
    // id still holds the id that failed; for example, with asfLogo present and asfPerson absent,
    // the message names asfPerson.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
