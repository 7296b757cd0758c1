/*
 * Wraps the view tree of the dialog_photo_add layout and exposes four LinearLayout children and
 * one TextView as final fields. Either inflate overload builds the tree and passes it to bind, and
 * bind can also be called on a tree that already exists. bind checks the five ids in turn and
 * throws on the first one it cannot find, so an object exists only when every field is set.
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

public final class DialogPhotoAddBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dpaCamera;

  @NonNull
  public final LinearLayout dpaCancel;

  @NonNull
  public final LinearLayout dpaDelete;

  @NonNull
  public final LinearLayout dpaGallery;

  @NonNull
  public final TextView dpaTitle;

  private DialogPhotoAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dpaCamera,
      @NonNull LinearLayout dpaCancel, @NonNull LinearLayout dpaDelete,
      @NonNull LinearLayout dpaGallery, @NonNull TextView dpaTitle) {
    this.rootView = rootView;
    this.dpaCamera = dpaCamera;
    this.dpaCancel = dpaCancel;
    this.dpaDelete = dpaDelete;
    this.dpaGallery = dpaGallery;
    this.dpaTitle = dpaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root for bind, while parent still
    // supplies layout params. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_photo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run dpaCamera, dpaCancel, dpaDelete, dpaGallery, then dpaTitle. If both dpaDelete
    // and dpaTitle are absent, only dpaDelete is reported, since the block exits at the first
    // miss.
    missingId: {
      id = R.id.dpaCamera;
      LinearLayout dpaCamera = ViewBindings.findChildViewById(rootView, id);
      if (dpaCamera == null) {
        break missingId;
      }

      id = R.id.dpaCancel;
      LinearLayout dpaCancel = ViewBindings.findChildViewById(rootView, id);
      if (dpaCancel == null) {
        break missingId;
      }

      id = R.id.dpaDelete;
      LinearLayout dpaDelete = ViewBindings.findChildViewById(rootView, id);
      if (dpaDelete == null) {
        break missingId;
      }

      id = R.id.dpaGallery;
      LinearLayout dpaGallery = ViewBindings.findChildViewById(rootView, id);
      if (dpaGallery == null) {
        break missingId;
      }

      id = R.id.dpaTitle;
      TextView dpaTitle = ViewBindings.findChildViewById(rootView, id);
      if (dpaTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogPhotoAddBinding((LinearLayout) rootView, dpaCamera, dpaCancel, dpaDelete,
          dpaGallery, dpaTitle);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
