/*
 * Wraps the layout R.layout.fragment_photo_gallery_compare so callers reach its seventeen child
 * views through typed final fields instead of repeated lookups. Control runs from inflate to bind
 * to the private constructor. inflate builds the view tree. bind then finds each required child by
 * ID. Only when every child is present does the constructor store the references. A single absent
 * view stops construction with a NullPointerException naming its resource, so any constructed
 * instance has all fields non-null and holds no other state.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class FragmentPhotoGalleryCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fpgcEdit1;

  @NonNull
  public final ImageView fpgcEdit2;

  @NonNull
  public final ImageView fpgcI1;

  @NonNull
  public final CardView fpgcI1L;

  @NonNull
  public final ImageView fpgcI1No;

  @NonNull
  public final ImageView fpgcI2;

  @NonNull
  public final CardView fpgcI2L;

  @NonNull
  public final ImageView fpgcI2No;

  @NonNull
  public final LinearLayout fpgcLow;

  @NonNull
  public final ConstraintLayout fpgcPhotosL;

  @NonNull
  public final TextView fpgcPhotosNoButton;

  @NonNull
  public final LinearLayout fpgcPhotosNoL;

  @NonNull
  public final View fpgcView;

  @NonNull
  public final TextView pgcAfterDate;

  @NonNull
  public final TextView pgcAfterWeight;

  @NonNull
  public final TextView pgcBeforeDate;

  @NonNull
  public final TextView pgcBeforeWeight;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only copies references.
   */
  private FragmentPhotoGalleryCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fpgcEdit1, @NonNull ImageView fpgcEdit2, @NonNull ImageView fpgcI1,
      @NonNull CardView fpgcI1L, @NonNull ImageView fpgcI1No, @NonNull ImageView fpgcI2,
      @NonNull CardView fpgcI2L, @NonNull ImageView fpgcI2No, @NonNull LinearLayout fpgcLow,
      @NonNull ConstraintLayout fpgcPhotosL, @NonNull TextView fpgcPhotosNoButton,
      @NonNull LinearLayout fpgcPhotosNoL, @NonNull View fpgcView, @NonNull TextView pgcAfterDate,
      @NonNull TextView pgcAfterWeight, @NonNull TextView pgcBeforeDate,
      @NonNull TextView pgcBeforeWeight) {
    this.rootView = rootView;
    this.fpgcEdit1 = fpgcEdit1;
    this.fpgcEdit2 = fpgcEdit2;
    this.fpgcI1 = fpgcI1;
    this.fpgcI1L = fpgcI1L;
    this.fpgcI1No = fpgcI1No;
    this.fpgcI2 = fpgcI2;
    this.fpgcI2L = fpgcI2L;
    this.fpgcI2No = fpgcI2No;
    this.fpgcLow = fpgcLow;
    this.fpgcPhotosL = fpgcPhotosL;
    this.fpgcPhotosNoButton = fpgcPhotosNoButton;
    this.fpgcPhotosNoL = fpgcPhotosNoL;
    this.fpgcView = fpgcView;
    this.pgcAfterDate = pgcAfterDate;
    this.pgcAfterWeight = pgcAfterWeight;
    this.pgcBeforeDate = pgcBeforeDate;
    this.pgcBeforeWeight = pgcBeforeWeight;
  }

  /**
   * Returns the exact root object given to bind, typed as ConstraintLayout through the covariant
   * override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentPhotoGalleryCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentPhotoGalleryCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach hard-coded to false returns the layout's own root rather than the
    // parent, which is what bind needs. The parent still supplies layout parameters, and
    // attachment happens separately below.
    View root = inflater.inflate(R.layout.fragment_photo_gallery_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected IDs, not only one inflated here; lookups
   * run in field order.
   */
  @NonNull
  public static FragmentPhotoGalleryCompareBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Each step assigns id before searching, so the error names the right view. For example, if
      // fpgcEdit1 and fpgcEdit2 are found but fpgcI1 is not, id equals R.id.fpgcI1 at the break.
      id = R.id.fpgcEdit1;
      ImageView fpgcEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (fpgcEdit1 == null) {
        break missingId;
      }

      id = R.id.fpgcEdit2;
      ImageView fpgcEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (fpgcEdit2 == null) {
        break missingId;
      }

      id = R.id.fpgcI1;
      ImageView fpgcI1 = ViewBindings.findChildViewById(rootView, id);
      if (fpgcI1 == null) {
        break missingId;
      }

      id = R.id.fpgcI1L;
      CardView fpgcI1L = ViewBindings.findChildViewById(rootView, id);
      if (fpgcI1L == null) {
        break missingId;
      }

      id = R.id.fpgcI1No;
      ImageView fpgcI1No = ViewBindings.findChildViewById(rootView, id);
      if (fpgcI1No == null) {
        break missingId;
      }

      id = R.id.fpgcI2;
      ImageView fpgcI2 = ViewBindings.findChildViewById(rootView, id);
      if (fpgcI2 == null) {
        break missingId;
      }

      id = R.id.fpgcI2L;
      CardView fpgcI2L = ViewBindings.findChildViewById(rootView, id);
      if (fpgcI2L == null) {
        break missingId;
      }

      id = R.id.fpgcI2No;
      ImageView fpgcI2No = ViewBindings.findChildViewById(rootView, id);
      if (fpgcI2No == null) {
        break missingId;
      }

      id = R.id.fpgcLow;
      LinearLayout fpgcLow = ViewBindings.findChildViewById(rootView, id);
      if (fpgcLow == null) {
        break missingId;
      }

      id = R.id.fpgcPhotosL;
      ConstraintLayout fpgcPhotosL = ViewBindings.findChildViewById(rootView, id);
      if (fpgcPhotosL == null) {
        break missingId;
      }

      id = R.id.fpgcPhotosNoButton;
      TextView fpgcPhotosNoButton = ViewBindings.findChildViewById(rootView, id);
      if (fpgcPhotosNoButton == null) {
        break missingId;
      }

      id = R.id.fpgcPhotosNoL;
      LinearLayout fpgcPhotosNoL = ViewBindings.findChildViewById(rootView, id);
      if (fpgcPhotosNoL == null) {
        break missingId;
      }

      id = R.id.fpgcView;
      View fpgcView = ViewBindings.findChildViewById(rootView, id);
      if (fpgcView == null) {
        break missingId;
      }

      id = R.id.pgcAfterDate;
      TextView pgcAfterDate = ViewBindings.findChildViewById(rootView, id);
      if (pgcAfterDate == null) {
        break missingId;
      }

      id = R.id.pgcAfterWeight;
      TextView pgcAfterWeight = ViewBindings.findChildViewById(rootView, id);
      if (pgcAfterWeight == null) {
        break missingId;
      }

      id = R.id.pgcBeforeDate;
      TextView pgcBeforeDate = ViewBindings.findChildViewById(rootView, id);
      if (pgcBeforeDate == null) {
        break missingId;
      }

      id = R.id.pgcBeforeWeight;
      TextView pgcBeforeWeight = ViewBindings.findChildViewById(rootView, id);
      if (pgcBeforeWeight == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentPhotoGalleryCompareBinding((ConstraintLayout) rootView, fpgcEdit1,
          fpgcEdit2, fpgcI1, fpgcI1L, fpgcI1No, fpgcI2, fpgcI2L, fpgcI2No, fpgcLow, fpgcPhotosL,
          fpgcPhotosNoButton, fpgcPhotosNoL, fpgcView, pgcAfterDate, pgcAfterWeight, pgcBeforeDate,
          pgcBeforeWeight);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
