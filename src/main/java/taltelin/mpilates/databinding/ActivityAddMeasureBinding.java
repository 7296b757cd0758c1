/*
 * Holds typed references to the views of the activity_add_measure layout, whose root is a
 * CoordinatorLayout, so callers reach each view through a field instead of repeated ID lookups.
 * Both inflate overloads build the view tree from that layout and hand its root to bind. bind
 * finds every required child by ID and constructs the holder only when all are present. If any
 * view is absent it throws a NullPointerException naming the first missing ID, so a holder never
 * exists with a null field. Callers get an instance from inflate or bind, then use getRoot as the
 * screen's view and the public fields to show values.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;
import taltelin.mpilates.classes.measure.BmiView;

/**
 * Instances come only from bind through the private constructor, so each field is assigned once
 * and then stays fixed. Every field references a view inside the tree returned by getRoot.
 */
public final class ActivityAddMeasureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout aMeasContent;

  @NonNull
  public final MaterialToolbar aMeasToolbar;

  @NonNull
  public final AppBarLayout aMeasToolbarL;

  @NonNull
  public final ImageView amBmiInfo;

  @NonNull
  public final ConstraintLayout amBmiL;

  @NonNull
  public final TextView amBmiTitle;

  /**
   * The only field typed with a class from the app's own package. The view carrying this ID in the
   * layout must be a BmiView, or bind fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final BmiView amBmiView;

  @NonNull
  public final TextView amChest;

  @NonNull
  public final TextView amChestChange;

  @NonNull
  public final ImageView amChestChangeIcon;

  @NonNull
  public final ImageView amChestIcon;

  @NonNull
  public final ConstraintLayout amChestL;

  @NonNull
  public final TextView amDate;

  @NonNull
  public final TextView amHelperText;

  @NonNull
  public final TextView amHips;

  @NonNull
  public final TextView amHipsChange;

  @NonNull
  public final ImageView amHipsChangeIcon;

  @NonNull
  public final ImageView amHipsIcon;

  @NonNull
  public final ConstraintLayout amHipsL;

  /**
   * A Guideline is still a view, so it is looked up and required like every other field even
   * though it only serves as a layout anchor.
   */
  @NonNull
  public final Guideline amParamGl;

  @NonNull
  public final TextView amParamsTitle;

  @NonNull
  public final ImageView amPhoto;

  @NonNull
  public final CardView amPhotoL;

  @NonNull
  public final ImageView amPhotoNo;

  @NonNull
  public final TextView amWaist;

  @NonNull
  public final TextView amWaistChange;

  @NonNull
  public final ImageView amWaistChangeIcon;

  @NonNull
  public final ImageView amWaistIcon;

  @NonNull
  public final ConstraintLayout amWaistL;

  @NonNull
  public final TextView amWeight;

  @NonNull
  public final TextView amWeightChange;

  @NonNull
  public final ImageView amWeightChangeIcon;

  @NonNull
  public final ImageView amWeightIcon;

  @NonNull
  public final ConstraintLayout amWeightL;

  /**
   * Performs no checks of its own: bind passes the arguments in the same order as the fields and
   * has already ensured that none is null.
   */
  private ActivityAddMeasureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout aMeasContent, @NonNull MaterialToolbar aMeasToolbar,
      @NonNull AppBarLayout aMeasToolbarL, @NonNull ImageView amBmiInfo,
      @NonNull ConstraintLayout amBmiL, @NonNull TextView amBmiTitle, @NonNull BmiView amBmiView,
      @NonNull TextView amChest, @NonNull TextView amChestChange,
      @NonNull ImageView amChestChangeIcon, @NonNull ImageView amChestIcon,
      @NonNull ConstraintLayout amChestL, @NonNull TextView amDate,
      @NonNull TextView amHelperText, @NonNull TextView amHips, @NonNull TextView amHipsChange,
      @NonNull ImageView amHipsChangeIcon, @NonNull ImageView amHipsIcon,
      @NonNull ConstraintLayout amHipsL, @NonNull Guideline amParamGl,
      @NonNull TextView amParamsTitle, @NonNull ImageView amPhoto, @NonNull CardView amPhotoL,
      @NonNull ImageView amPhotoNo, @NonNull TextView amWaist, @NonNull TextView amWaistChange,
      @NonNull ImageView amWaistChangeIcon, @NonNull ImageView amWaistIcon,
      @NonNull ConstraintLayout amWaistL, @NonNull TextView amWeight,
      @NonNull TextView amWeightChange, @NonNull ImageView amWeightChangeIcon,
      @NonNull ImageView amWeightIcon, @NonNull ConstraintLayout amWeightL) {
    this.rootView = rootView;
    this.aMeasContent = aMeasContent;
    this.aMeasToolbar = aMeasToolbar;
    this.aMeasToolbarL = aMeasToolbarL;
    this.amBmiInfo = amBmiInfo;
    this.amBmiL = amBmiL;
    this.amBmiTitle = amBmiTitle;
    this.amBmiView = amBmiView;
    this.amChest = amChest;
    this.amChestChange = amChestChange;
    this.amChestChangeIcon = amChestChangeIcon;
    this.amChestIcon = amChestIcon;
    this.amChestL = amChestL;
    this.amDate = amDate;
    this.amHelperText = amHelperText;
    this.amHips = amHips;
    this.amHipsChange = amHipsChange;
    this.amHipsChangeIcon = amHipsChangeIcon;
    this.amHipsIcon = amHipsIcon;
    this.amHipsL = amHipsL;
    this.amParamGl = amParamGl;
    this.amParamsTitle = amParamsTitle;
    this.amPhoto = amPhoto;
    this.amPhotoL = amPhotoL;
    this.amPhotoNo = amPhotoNo;
    this.amWaist = amWaist;
    this.amWaistChange = amWaistChange;
    this.amWaistChangeIcon = amWaistChangeIcon;
    this.amWaistIcon = amWaistIcon;
    this.amWaistL = amWaistL;
    this.amWeight = amWeight;
    this.amWeightChange = amWeightChange;
    this.amWeightChangeIcon = amWeightChangeIcon;
    this.amWeightIcon = amWeightIcon;
    this.amWeightL = amWeightL;
  }

  /**
   * Returns the same root that bind received, so the fields always refer to views inside this
   * tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container type to build LayoutParams from, so the
   * root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityAddMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToParent false lets the inflater build
    // LayoutParams of parent's type without adding the root. When attachToParent is true, parent
    // must be non-null or addView throws. Because attaching happens before bind runs, a bind
    // failure leaves the root already added to parent.
    View root = inflater.inflate(R.layout.activity_add_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout root of this layout, because the cast at the return
   * fails otherwise. That cast is reached only after every lookup has succeeded. bind can also
   * wrap a tree that was inflated elsewhere.
   */
  @NonNull
  public static ActivityAddMeasureBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding the ID that failed; only falling through every check reaches the return. For
    // example, if only amChest is missing, the seven lookups before it succeed, id is left at
    // R.id.amChest, and the exception names that view.
    missingId: {
      id = R.id.aMeasContent;
      // Each lookup searches the views under rootView and returns null when none carries the ID.
      // The result is cast to the local's declared type, so a view of another class under the ID
      // throws ClassCastException here rather than breaking out.
      LinearLayout aMeasContent = ViewBindings.findChildViewById(rootView, id);
      if (aMeasContent == null) {
        break missingId;
      }

      id = R.id.aMeasToolbar;
      MaterialToolbar aMeasToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aMeasToolbar == null) {
        break missingId;
      }

      id = R.id.aMeasToolbarL;
      AppBarLayout aMeasToolbarL = ViewBindings.findChildViewById(rootView, id);
      if (aMeasToolbarL == null) {
        break missingId;
      }

      id = R.id.amBmiInfo;
      ImageView amBmiInfo = ViewBindings.findChildViewById(rootView, id);
      if (amBmiInfo == null) {
        break missingId;
      }

      id = R.id.amBmiL;
      ConstraintLayout amBmiL = ViewBindings.findChildViewById(rootView, id);
      if (amBmiL == null) {
        break missingId;
      }

      id = R.id.amBmiTitle;
      TextView amBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (amBmiTitle == null) {
        break missingId;
      }

      id = R.id.amBmiView;
      // The same lookup applies to the app's own view class, so the layout must declare a BmiView
      // under this ID.
      BmiView amBmiView = ViewBindings.findChildViewById(rootView, id);
      if (amBmiView == null) {
        break missingId;
      }

      id = R.id.amChest;
      TextView amChest = ViewBindings.findChildViewById(rootView, id);
      if (amChest == null) {
        break missingId;
      }

      id = R.id.amChestChange;
      TextView amChestChange = ViewBindings.findChildViewById(rootView, id);
      if (amChestChange == null) {
        break missingId;
      }

      id = R.id.amChestChangeIcon;
      ImageView amChestChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (amChestChangeIcon == null) {
        break missingId;
      }

      id = R.id.amChestIcon;
      ImageView amChestIcon = ViewBindings.findChildViewById(rootView, id);
      if (amChestIcon == null) {
        break missingId;
      }

      id = R.id.amChestL;
      ConstraintLayout amChestL = ViewBindings.findChildViewById(rootView, id);
      if (amChestL == null) {
        break missingId;
      }

      id = R.id.amDate;
      TextView amDate = ViewBindings.findChildViewById(rootView, id);
      if (amDate == null) {
        break missingId;
      }

      id = R.id.amHelperText;
      TextView amHelperText = ViewBindings.findChildViewById(rootView, id);
      if (amHelperText == null) {
        break missingId;
      }

      id = R.id.amHips;
      TextView amHips = ViewBindings.findChildViewById(rootView, id);
      if (amHips == null) {
        break missingId;
      }

      id = R.id.amHipsChange;
      TextView amHipsChange = ViewBindings.findChildViewById(rootView, id);
      if (amHipsChange == null) {
        break missingId;
      }

      id = R.id.amHipsChangeIcon;
      ImageView amHipsChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (amHipsChangeIcon == null) {
        break missingId;
      }

      id = R.id.amHipsIcon;
      ImageView amHipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (amHipsIcon == null) {
        break missingId;
      }

      id = R.id.amHipsL;
      ConstraintLayout amHipsL = ViewBindings.findChildViewById(rootView, id);
      if (amHipsL == null) {
        break missingId;
      }

      id = R.id.amParamGl;
      Guideline amParamGl = ViewBindings.findChildViewById(rootView, id);
      if (amParamGl == null) {
        break missingId;
      }

      id = R.id.amParamsTitle;
      TextView amParamsTitle = ViewBindings.findChildViewById(rootView, id);
      if (amParamsTitle == null) {
        break missingId;
      }

      id = R.id.amPhoto;
      ImageView amPhoto = ViewBindings.findChildViewById(rootView, id);
      if (amPhoto == null) {
        break missingId;
      }

      id = R.id.amPhotoL;
      CardView amPhotoL = ViewBindings.findChildViewById(rootView, id);
      if (amPhotoL == null) {
        break missingId;
      }

      id = R.id.amPhotoNo;
      ImageView amPhotoNo = ViewBindings.findChildViewById(rootView, id);
      if (amPhotoNo == null) {
        break missingId;
      }

      id = R.id.amWaist;
      TextView amWaist = ViewBindings.findChildViewById(rootView, id);
      if (amWaist == null) {
        break missingId;
      }

      id = R.id.amWaistChange;
      TextView amWaistChange = ViewBindings.findChildViewById(rootView, id);
      if (amWaistChange == null) {
        break missingId;
      }

      id = R.id.amWaistChangeIcon;
      ImageView amWaistChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (amWaistChangeIcon == null) {
        break missingId;
      }

      id = R.id.amWaistIcon;
      ImageView amWaistIcon = ViewBindings.findChildViewById(rootView, id);
      if (amWaistIcon == null) {
        break missingId;
      }

      id = R.id.amWaistL;
      ConstraintLayout amWaistL = ViewBindings.findChildViewById(rootView, id);
      if (amWaistL == null) {
        break missingId;
      }

      id = R.id.amWeight;
      TextView amWeight = ViewBindings.findChildViewById(rootView, id);
      if (amWeight == null) {
        break missingId;
      }

      id = R.id.amWeightChange;
      TextView amWeightChange = ViewBindings.findChildViewById(rootView, id);
      if (amWeightChange == null) {
        break missingId;
      }

      id = R.id.amWeightChangeIcon;
      ImageView amWeightChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (amWeightChangeIcon == null) {
        break missingId;
      }

      id = R.id.amWeightIcon;
      ImageView amWeightIcon = ViewBindings.findChildViewById(rootView, id);
      if (amWeightIcon == null) {
        break missingId;
      }

      id = R.id.amWeightL;
      ConstraintLayout amWeightL = ViewBindings.findChildViewById(rootView, id);
      if (amWeightL == null) {
        break missingId;
      }

      // Every local is non-null at this point. rootView is cast because getRoot promises a
      // CoordinatorLayout.
      return new ActivityAddMeasureBinding((CoordinatorLayout) rootView, aMeasContent, aMeasToolbar,
          aMeasToolbarL, amBmiInfo, amBmiL, amBmiTitle, amBmiView, amChest, amChestChange,
          amChestChangeIcon, amChestIcon, amChestL, amDate, amHelperText, amHips, amHipsChange,
          amHipsChangeIcon, amHipsIcon, amHipsL, amParamGl, amParamsTitle, amPhoto, amPhotoL,
          amPhotoNo, amWaist, amWaistChange, amWaistChangeIcon, amWaistIcon, amWaistL, amWeight,
          amWeightChange, amWeightChangeIcon, amWeightIcon, amWeightL);
    }
    // Resources.getResourceName turns the numeric ID into its package:type/entry name, so the
    // message shows the ID as written in the layout instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly bound
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
