/*
 * Holds typed references to the views of the activity_money layout, so callers reach them without
 * doing their own id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds 27 child views by id and throws a NullPointerException naming the first id it
 * cannot find; otherwise it hands all of them to the private constructor. Because bind is the only
 * caller of that constructor, every public field on a returned binding refers to a view that was
 * actually found, and getRoot returns the same ConstraintLayout that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

/**
 * Meets the ViewBinding contract through getRoot; the class is final and every field is final, so
 * the view references a binding holds never change after construction.
 */
public final class ActivityMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amL1;

  @NonNull
  public final TextView amL1P;

  @NonNull
  public final TextView amL1PM;

  @NonNull
  public final TextView amL1Title;

  @NonNull
  public final LinearLayout amL2;

  @NonNull
  public final TextView amL2P;

  @NonNull
  public final TextView amL2PM;

  @NonNull
  public final TextView amL2Title;

  /**
   * Unlike amL1 and amL2, this group is a ConstraintLayout, so code that handles the three groups
   * alike must go through a shared supertype such as ViewGroup.
   */
  @NonNull
  public final ConstraintLayout amL3;

  @NonNull
  public final TextView amL3P;

  @NonNull
  public final TextView amL3PM;

  @NonNull
  public final TextView amL3Title;

  @NonNull
  public final LinearLayout amLoadingL;

  @NonNull
  public final TextView amPayComment;

  @NonNull
  public final TextView amPolicy;

  @NonNull
  public final TextView amPrice;

  @NonNull
  public final LinearLayout amPriceL;

  @NonNull
  public final TextView amRestore;

  @NonNull
  public final NestedScrollView amScroll;

  @NonNull
  public final ConstraintLayout amSubL;

  /**
   * Guidelines are views in the tree as well, so bind requires both of them to be present exactly
   * like the visible children.
   */
  @NonNull
  public final Guideline amSubsGl1;

  @NonNull
  public final Guideline amSubsGl2;

  @NonNull
  public final TextView amSubscribe;

  @NonNull
  public final TextView amTerms;

  @NonNull
  public final ImageView amTop;

  @NonNull
  public final MaterialToolbar astToolbar;

  @NonNull
  public final AppBarLayout astToolbarL;

  private ActivityMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout amL1,
      @NonNull TextView amL1P, @NonNull TextView amL1PM, @NonNull TextView amL1Title,
      @NonNull LinearLayout amL2, @NonNull TextView amL2P, @NonNull TextView amL2PM,
      @NonNull TextView amL2Title, @NonNull ConstraintLayout amL3, @NonNull TextView amL3P,
      @NonNull TextView amL3PM, @NonNull TextView amL3Title, @NonNull LinearLayout amLoadingL,
      @NonNull TextView amPayComment, @NonNull TextView amPolicy, @NonNull TextView amPrice,
      @NonNull LinearLayout amPriceL, @NonNull TextView amRestore, @NonNull NestedScrollView amScroll,
      @NonNull ConstraintLayout amSubL, @NonNull Guideline amSubsGl1, @NonNull Guideline amSubsGl2,
      @NonNull TextView amSubscribe, @NonNull TextView amTerms, @NonNull ImageView amTop,
      @NonNull MaterialToolbar astToolbar, @NonNull AppBarLayout astToolbarL) {
    this.rootView = rootView;
    this.amL1 = amL1;
    this.amL1P = amL1P;
    this.amL1PM = amL1PM;
    this.amL1Title = amL1Title;
    this.amL2 = amL2;
    this.amL2P = amL2P;
    this.amL2PM = amL2PM;
    this.amL2Title = amL2Title;
    this.amL3 = amL3;
    this.amL3P = amL3P;
    this.amL3PM = amL3PM;
    this.amL3Title = amL3Title;
    this.amLoadingL = amLoadingL;
    this.amPayComment = amPayComment;
    this.amPolicy = amPolicy;
    this.amPrice = amPrice;
    this.amPriceL = amPriceL;
    this.amRestore = amRestore;
    this.amScroll = amScroll;
    this.amSubL = amSubL;
    this.amSubsGl1 = amSubsGl1;
    this.amSubsGl2 = amSubsGl2;
    this.amSubscribe = amSubscribe;
    this.amTerms = amTerms;
    this.amTop = amTop;
    this.astToolbar = astToolbar;
    this.astToolbarL = astToolbarL;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout; the object is the same
   * rootView that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the layout root's own layout_ attributes into
   * LayoutParams, and the result is attached nowhere, so the caller must place it itself.
   */
  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // adding the view; with true it would return the parent instead, and bind would then receive
    // the wrong root.
    View root = inflater.inflate(R.layout.activity_money, parent, false);
    // A true flag with a null parent fails here, so callers asking for attachment must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id; the root itself must also be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityMoneyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code after it; control
    // reaches the return inside the block only when all 27 views were found.
    missingId: {
      id = R.id.amL1;
      LinearLayout amL1 = ViewBindings.findChildViewById(rootView, id);
      if (amL1 == null) {
        break missingId;
      }

      id = R.id.amL1P;
      TextView amL1P = ViewBindings.findChildViewById(rootView, id);
      if (amL1P == null) {
        break missingId;
      }

      id = R.id.amL1PM;
      TextView amL1PM = ViewBindings.findChildViewById(rootView, id);
      if (amL1PM == null) {
        break missingId;
      }

      id = R.id.amL1Title;
      TextView amL1Title = ViewBindings.findChildViewById(rootView, id);
      if (amL1Title == null) {
        break missingId;
      }

      id = R.id.amL2;
      LinearLayout amL2 = ViewBindings.findChildViewById(rootView, id);
      if (amL2 == null) {
        break missingId;
      }

      id = R.id.amL2P;
      TextView amL2P = ViewBindings.findChildViewById(rootView, id);
      if (amL2P == null) {
        break missingId;
      }

      id = R.id.amL2PM;
      TextView amL2PM = ViewBindings.findChildViewById(rootView, id);
      if (amL2PM == null) {
        break missingId;
      }

      id = R.id.amL2Title;
      TextView amL2Title = ViewBindings.findChildViewById(rootView, id);
      if (amL2Title == null) {
        break missingId;
      }

      id = R.id.amL3;
      ConstraintLayout amL3 = ViewBindings.findChildViewById(rootView, id);
      if (amL3 == null) {
        break missingId;
      }

      id = R.id.amL3P;
      TextView amL3P = ViewBindings.findChildViewById(rootView, id);
      if (amL3P == null) {
        break missingId;
      }

      id = R.id.amL3PM;
      TextView amL3PM = ViewBindings.findChildViewById(rootView, id);
      if (amL3PM == null) {
        break missingId;
      }

      id = R.id.amL3Title;
      TextView amL3Title = ViewBindings.findChildViewById(rootView, id);
      if (amL3Title == null) {
        break missingId;
      }

      id = R.id.amLoadingL;
      LinearLayout amLoadingL = ViewBindings.findChildViewById(rootView, id);
      if (amLoadingL == null) {
        break missingId;
      }

      id = R.id.amPayComment;
      TextView amPayComment = ViewBindings.findChildViewById(rootView, id);
      if (amPayComment == null) {
        break missingId;
      }

      id = R.id.amPolicy;
      TextView amPolicy = ViewBindings.findChildViewById(rootView, id);
      if (amPolicy == null) {
        break missingId;
      }

      id = R.id.amPrice;
      TextView amPrice = ViewBindings.findChildViewById(rootView, id);
      if (amPrice == null) {
        break missingId;
      }

      id = R.id.amPriceL;
      LinearLayout amPriceL = ViewBindings.findChildViewById(rootView, id);
      if (amPriceL == null) {
        break missingId;
      }

      id = R.id.amRestore;
      TextView amRestore = ViewBindings.findChildViewById(rootView, id);
      if (amRestore == null) {
        break missingId;
      }

      id = R.id.amScroll;
      NestedScrollView amScroll = ViewBindings.findChildViewById(rootView, id);
      if (amScroll == null) {
        break missingId;
      }

      id = R.id.amSubL;
      ConstraintLayout amSubL = ViewBindings.findChildViewById(rootView, id);
      if (amSubL == null) {
        break missingId;
      }

      id = R.id.amSubsGl1;
      Guideline amSubsGl1 = ViewBindings.findChildViewById(rootView, id);
      if (amSubsGl1 == null) {
        break missingId;
      }

      id = R.id.amSubsGl2;
      Guideline amSubsGl2 = ViewBindings.findChildViewById(rootView, id);
      if (amSubsGl2 == null) {
        break missingId;
      }

      id = R.id.amSubscribe;
      TextView amSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (amSubscribe == null) {
        break missingId;
      }

      id = R.id.amTerms;
      TextView amTerms = ViewBindings.findChildViewById(rootView, id);
      if (amTerms == null) {
        break missingId;
      }

      id = R.id.amTop;
      ImageView amTop = ViewBindings.findChildViewById(rootView, id);
      if (amTop == null) {
        break missingId;
      }

      id = R.id.astToolbar;
      MaterialToolbar astToolbar = ViewBindings.findChildViewById(rootView, id);
      if (astToolbar == null) {
        break missingId;
      }

      id = R.id.astToolbarL;
      AppBarLayout astToolbarL = ViewBindings.findChildViewById(rootView, id);
      if (astToolbarL == null) {
        break missingId;
      }

      // Even when every child was found, a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMoneyBinding((ConstraintLayout) rootView, amL1, amL1P, amL1PM, amL1Title,
          amL2, amL2P, amL2PM, amL2Title, amL3, amL3P, amL3PM, amL3Title, amLoadingL, amPayComment,
          amPolicy, amPrice, amPriceL, amRestore, amScroll, amSubL, amSubsGl1, amSubsGl2,
          amSubscribe, amTerms, amTop, astToolbar, astToolbarL);
    }
    // For example, if amL1 through amPolicy are found but amPrice is not, id still holds
    // R.id.amPrice when control lands here; getResourceName turns that number into its full
    // package:id/amPrice name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so a caller catching that type will also
    // catch this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
