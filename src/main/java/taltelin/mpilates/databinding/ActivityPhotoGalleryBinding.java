/*
 * Binds the activity_photo_gallery layout to its ConstraintLayout root and three children. Both
 * inflate overloads end in bind, which requires every id to be present, throws a
 * NullPointerException naming the first absent one, and otherwise builds an immutable holder.
 * pgMainView is a FrameLayout, so it can act as a container for views placed into it at run time.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

public final class ActivityPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apgAppBar;

  @NonNull
  public final MaterialToolbar apgToolbar;

  @NonNull
  public final FrameLayout pgMainView;

  /**
   * Private so that bind, after its null checks, is the only way to obtain an instance.
   */
  private ActivityPhotoGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout apgAppBar, @NonNull MaterialToolbar apgToolbar,
      @NonNull FrameLayout pgMainView) {
    this.rootView = rootView;
    this.apgAppBar = apgAppBar;
    this.apgToolbar = apgToolbar;
    this.pgMainView = pgMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so bind gets the layout root rather than
    // parent; attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A null from any of the three lookups jumps past the return to the error code below.
    missingId: {
      id = R.id.apgAppBar;
      AppBarLayout apgAppBar = ViewBindings.findChildViewById(rootView, id);
      if (apgAppBar == null) {
        break missingId;
      }

      id = R.id.apgToolbar;
      MaterialToolbar apgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (apgToolbar == null) {
        break missingId;
      }

      id = R.id.pgMainView;
      FrameLayout pgMainView = ViewBindings.findChildViewById(rootView, id);
      if (pgMainView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityPhotoGalleryBinding((ConstraintLayout) rootView, apgAppBar, apgToolbar,
          pgMainView);
    }
    // Converts the numeric id left by the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
