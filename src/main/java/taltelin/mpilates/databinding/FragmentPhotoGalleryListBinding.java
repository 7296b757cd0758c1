/*
 * Binds R.layout.fragment_photo_gallery_list, whose root is a FrameLayout, to three typed child
 * fields: a GridView, a TextView and a LinearLayout. inflate creates the tree and hands its root
 * to bind. bind resolves the three IDs in order and either constructs the binding or throws a
 * NullPointerException naming the first absent one.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class FragmentPhotoGalleryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView fpglList;

  @NonNull
  public final TextView fpglPhotosNoButton;

  @NonNull
  public final LinearLayout fpglPhotosNoL;

  private FragmentPhotoGalleryListBinding(@NonNull FrameLayout rootView,
      @NonNull GridView fpglList, @NonNull TextView fpglPhotosNoButton,
      @NonNull LinearLayout fpglPhotosNoL) {
    this.rootView = rootView;
    this.fpglList = fpglList;
    this.fpglPhotosNoButton = fpglPhotosNoButton;
    this.fpglPhotosNoL = fpglPhotosNoL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_gallery_list, parent, false);
    // bind runs whether or not the view was added, so the returned binding is the same in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search stops at the first gap. A missing fpglPhotosNoButton is therefore reported even if
   * fpglPhotosNoL is also missing.
   */
  @NonNull
  public static FragmentPhotoGalleryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fpglList;
      GridView fpglList = ViewBindings.findChildViewById(rootView, id);
      if (fpglList == null) {
        break missingId;
      }

      id = R.id.fpglPhotosNoButton;
      TextView fpglPhotosNoButton = ViewBindings.findChildViewById(rootView, id);
      if (fpglPhotosNoButton == null) {
        break missingId;
      }

      id = R.id.fpglPhotosNoL;
      LinearLayout fpglPhotosNoL = ViewBindings.findChildViewById(rootView, id);
      if (fpglPhotosNoL == null) {
        break missingId;
      }

      // The FrameLayout cast matches the narrowed return type of getRoot; a root of another class
      // fails here.
      return new FragmentPhotoGalleryListBinding((FrameLayout) rootView, fpglList,
          fpglPhotosNoButton, fpglPhotosNoL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no try block at call sites. A layout lacking one of these IDs
    // fails once, at bind time, rather than at each later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
