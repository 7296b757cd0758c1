/*
 * Binds the views of the activity_training_completed layout to typed final fields, so callers
 * reach each child without their own lookups. Both inflate methods build the tree from that layout
 * resource and hand its root to bind. bind can also be used alone on a tree inflated elsewhere. It
 * resolves every child by its R.id in a fixed sequence and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. If any listed id is absent, no binding is created
 * and bind throws a NullPointerException naming that id's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

/**
 * Each id-bearing view gets one reference, and every field is final and set once by the
 * constructor. A binding therefore describes exactly one inflated tree, and a new tree needs a new
 * call to inflate or bind.
 */
public final class ActivityTrainingCompletedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atdActNum;

  @NonNull
  public final TextView atdActNumText;

  /**
   * Only the list view itself is bound here; its adapter and items come from whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView atdAddRV;

  @NonNull
  public final TextView atdCalories;

  @NonNull
  public final TextView atdCaloriesText;

  @NonNull
  public final TextView atdComment;

  @NonNull
  public final ConstraintLayout atdData;

  @NonNull
  public final CardView atdData1;

  @NonNull
  public final CardView atdData2;

  @NonNull
  public final CardView atdData3;

  @NonNull
  public final TextView atdFinish;

  @NonNull
  public final LinearLayout atdHardType0;

  @NonNull
  public final ImageView atdHardType0I;

  @NonNull
  public final LinearLayout atdHardType1;

  @NonNull
  public final ImageView atdHardType1I;

  @NonNull
  public final LinearLayout atdHardType2;

  @NonNull
  public final ImageView atdHardType2I;

  @NonNull
  public final TextView atdHardTypeComment;

  @NonNull
  public final TextView atdHardTypeSubtitle;

  @NonNull
  public final TextView atdHardTypeTitle;

  @NonNull
  public final TextView atdLength;

  @NonNull
  public final TextView atdLengthText;

  @NonNull
  public final TextView atdMeasurementCreate;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing, yet it is bound and required like
   * the visible views.
   */
  @NonNull
  public final Guideline atdMeasurementGl;

  @NonNull
  public final ConstraintLayout atdMeasurementL;

  @NonNull
  public final TextView atdMeasurementText;

  @NonNull
  public final TextView atdMeasurementTitle;

  @NonNull
  public final Guideline atdNotifGl;

  @NonNull
  public final ConstraintLayout atdNotifL;

  @NonNull
  public final TextView atdNotifText;

  @NonNull
  public final LinearLayout atdProCreate;

  @NonNull
  public final Guideline atdProGl;

  @NonNull
  public final ConstraintLayout atdProL;

  @NonNull
  public final TextView atdProTitle;

  @NonNull
  public final MaterialToolbar atdToolbar;

  @NonNull
  public final AppBarLayout atdToolbarL;

  @NonNull
  public final ConstraintLayout atdTop;

  @NonNull
  public final Guideline atdTopGl;

  @NonNull
  public final Guideline atdTopGl2;

  /**
   * bind looks this up by R.id.tdHardTypeLL, so the field name mirrors that id rather than the atd
   * prefix the other fields share.
   */
  @NonNull
  public final LinearLayout tdHardTypeLL;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * is non-null. The constructor stores each view without further checks.
   */
  private ActivityTrainingCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atdActNum, @NonNull TextView atdActNumText, @NonNull RecyclerView atdAddRV,
      @NonNull TextView atdCalories, @NonNull TextView atdCaloriesText,
      @NonNull TextView atdComment, @NonNull ConstraintLayout atdData,
      @NonNull CardView atdData1, @NonNull CardView atdData2, @NonNull CardView atdData3,
      @NonNull TextView atdFinish, @NonNull LinearLayout atdHardType0,
      @NonNull ImageView atdHardType0I, @NonNull LinearLayout atdHardType1,
      @NonNull ImageView atdHardType1I, @NonNull LinearLayout atdHardType2,
      @NonNull ImageView atdHardType2I, @NonNull TextView atdHardTypeComment,
      @NonNull TextView atdHardTypeSubtitle, @NonNull TextView atdHardTypeTitle,
      @NonNull TextView atdLength, @NonNull TextView atdLengthText,
      @NonNull TextView atdMeasurementCreate, @NonNull Guideline atdMeasurementGl,
      @NonNull ConstraintLayout atdMeasurementL, @NonNull TextView atdMeasurementText,
      @NonNull TextView atdMeasurementTitle, @NonNull Guideline atdNotifGl,
      @NonNull ConstraintLayout atdNotifL, @NonNull TextView atdNotifText,
      @NonNull LinearLayout atdProCreate, @NonNull Guideline atdProGl,
      @NonNull ConstraintLayout atdProL, @NonNull TextView atdProTitle,
      @NonNull MaterialToolbar atdToolbar, @NonNull AppBarLayout atdToolbarL,
      @NonNull ConstraintLayout atdTop, @NonNull Guideline atdTopGl, @NonNull Guideline atdTopGl2,
      @NonNull LinearLayout tdHardTypeLL) {
    this.rootView = rootView;
    this.atdActNum = atdActNum;
    this.atdActNumText = atdActNumText;
    this.atdAddRV = atdAddRV;
    this.atdCalories = atdCalories;
    this.atdCaloriesText = atdCaloriesText;
    this.atdComment = atdComment;
    this.atdData = atdData;
    this.atdData1 = atdData1;
    this.atdData2 = atdData2;
    this.atdData3 = atdData3;
    this.atdFinish = atdFinish;
    this.atdHardType0 = atdHardType0;
    this.atdHardType0I = atdHardType0I;
    this.atdHardType1 = atdHardType1;
    this.atdHardType1I = atdHardType1I;
    this.atdHardType2 = atdHardType2;
    this.atdHardType2I = atdHardType2I;
    this.atdHardTypeComment = atdHardTypeComment;
    this.atdHardTypeSubtitle = atdHardTypeSubtitle;
    this.atdHardTypeTitle = atdHardTypeTitle;
    this.atdLength = atdLength;
    this.atdLengthText = atdLengthText;
    this.atdMeasurementCreate = atdMeasurementCreate;
    this.atdMeasurementGl = atdMeasurementGl;
    this.atdMeasurementL = atdMeasurementL;
    this.atdMeasurementText = atdMeasurementText;
    this.atdMeasurementTitle = atdMeasurementTitle;
    this.atdNotifGl = atdNotifGl;
    this.atdNotifL = atdNotifL;
    this.atdNotifText = atdNotifText;
    this.atdProCreate = atdProCreate;
    this.atdProGl = atdProGl;
    this.atdProL = atdProL;
    this.atdProTitle = atdProTitle;
    this.atdToolbar = atdToolbar;
    this.atdToolbarL = atdToolbarL;
    this.atdTop = atdTop;
    this.atdTopGl = atdTopGl;
    this.atdTopGl2 = atdTopGl2;
    this.tdHardTypeLL = tdHardTypeLL;
  }

  /**
   * Returns the same object bind received, narrowed from View to ConstraintLayout through this
   * covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means no parent layout params are generated for the root. The caller gets a
   * detached tree and must place the root itself.
   */
  @NonNull
  public static ActivityTrainingCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is never passed to LayoutInflater; inflating with false and adding
    // the view by hand still lets a non-null parent supply layout params. It also keeps root as
    // the layout's own root, because inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_training_completed, parent, false);
    // Requires a non-null parent when attachToParent is true. With a null parent, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Every lookup uses ViewBindings.findChildViewById on rootView itself, so nested views such as
   * those inside atdData are found from the top rather than through their containers.
   */
  @NonNull
  public static ActivityTrainingCompletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Because id always
    // holds the last id tried, the code after the block can report which view was missing.
    missingId: {
      // Lookups run in field order and the first missing view ends the search. If both atdActNum
      // and atdComment were missing, only atdActNum would be reported, since it is checked first.
      id = R.id.atdActNum;
      TextView atdActNum = ViewBindings.findChildViewById(rootView, id);
      if (atdActNum == null) {
        break missingId;
      }

      id = R.id.atdActNumText;
      TextView atdActNumText = ViewBindings.findChildViewById(rootView, id);
      if (atdActNumText == null) {
        break missingId;
      }

      id = R.id.atdAddRV;
      RecyclerView atdAddRV = ViewBindings.findChildViewById(rootView, id);
      if (atdAddRV == null) {
        break missingId;
      }

      id = R.id.atdCalories;
      TextView atdCalories = ViewBindings.findChildViewById(rootView, id);
      if (atdCalories == null) {
        break missingId;
      }

      id = R.id.atdCaloriesText;
      TextView atdCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (atdCaloriesText == null) {
        break missingId;
      }

      id = R.id.atdComment;
      TextView atdComment = ViewBindings.findChildViewById(rootView, id);
      if (atdComment == null) {
        break missingId;
      }

      // Container views like this ConstraintLayout are required the same way as the leaf views
      // inside them. Removing the container from the layout would therefore fail here even if its
      // children moved elsewhere.
      id = R.id.atdData;
      ConstraintLayout atdData = ViewBindings.findChildViewById(rootView, id);
      if (atdData == null) {
        break missingId;
      }

      id = R.id.atdData1;
      CardView atdData1 = ViewBindings.findChildViewById(rootView, id);
      if (atdData1 == null) {
        break missingId;
      }

      id = R.id.atdData2;
      CardView atdData2 = ViewBindings.findChildViewById(rootView, id);
      if (atdData2 == null) {
        break missingId;
      }

      id = R.id.atdData3;
      CardView atdData3 = ViewBindings.findChildViewById(rootView, id);
      if (atdData3 == null) {
        break missingId;
      }

      id = R.id.atdFinish;
      TextView atdFinish = ViewBindings.findChildViewById(rootView, id);
      if (atdFinish == null) {
        break missingId;
      }

      id = R.id.atdHardType0;
      LinearLayout atdHardType0 = ViewBindings.findChildViewById(rootView, id);
      if (atdHardType0 == null) {
        break missingId;
      }

      id = R.id.atdHardType0I;
      ImageView atdHardType0I = ViewBindings.findChildViewById(rootView, id);
      if (atdHardType0I == null) {
        break missingId;
      }

      id = R.id.atdHardType1;
      LinearLayout atdHardType1 = ViewBindings.findChildViewById(rootView, id);
      if (atdHardType1 == null) {
        break missingId;
      }

      id = R.id.atdHardType1I;
      ImageView atdHardType1I = ViewBindings.findChildViewById(rootView, id);
      if (atdHardType1I == null) {
        break missingId;
      }

      id = R.id.atdHardType2;
      LinearLayout atdHardType2 = ViewBindings.findChildViewById(rootView, id);
      if (atdHardType2 == null) {
        break missingId;
      }

      id = R.id.atdHardType2I;
      ImageView atdHardType2I = ViewBindings.findChildViewById(rootView, id);
      if (atdHardType2I == null) {
        break missingId;
      }

      id = R.id.atdHardTypeComment;
      TextView atdHardTypeComment = ViewBindings.findChildViewById(rootView, id);
      if (atdHardTypeComment == null) {
        break missingId;
      }

      id = R.id.atdHardTypeSubtitle;
      TextView atdHardTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (atdHardTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.atdHardTypeTitle;
      TextView atdHardTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (atdHardTypeTitle == null) {
        break missingId;
      }

      id = R.id.atdLength;
      TextView atdLength = ViewBindings.findChildViewById(rootView, id);
      if (atdLength == null) {
        break missingId;
      }

      id = R.id.atdLengthText;
      TextView atdLengthText = ViewBindings.findChildViewById(rootView, id);
      if (atdLengthText == null) {
        break missingId;
      }

      id = R.id.atdMeasurementCreate;
      TextView atdMeasurementCreate = ViewBindings.findChildViewById(rootView, id);
      if (atdMeasurementCreate == null) {
        break missingId;
      }

      // A layout edit that removes this guideline makes bind throw, even though nothing in this
      // class reads it beyond storing it.
      id = R.id.atdMeasurementGl;
      Guideline atdMeasurementGl = ViewBindings.findChildViewById(rootView, id);
      if (atdMeasurementGl == null) {
        break missingId;
      }

      id = R.id.atdMeasurementL;
      ConstraintLayout atdMeasurementL = ViewBindings.findChildViewById(rootView, id);
      if (atdMeasurementL == null) {
        break missingId;
      }

      id = R.id.atdMeasurementText;
      TextView atdMeasurementText = ViewBindings.findChildViewById(rootView, id);
      if (atdMeasurementText == null) {
        break missingId;
      }

      id = R.id.atdMeasurementTitle;
      TextView atdMeasurementTitle = ViewBindings.findChildViewById(rootView, id);
      if (atdMeasurementTitle == null) {
        break missingId;
      }

      id = R.id.atdNotifGl;
      Guideline atdNotifGl = ViewBindings.findChildViewById(rootView, id);
      if (atdNotifGl == null) {
        break missingId;
      }

      id = R.id.atdNotifL;
      ConstraintLayout atdNotifL = ViewBindings.findChildViewById(rootView, id);
      if (atdNotifL == null) {
        break missingId;
      }

      id = R.id.atdNotifText;
      TextView atdNotifText = ViewBindings.findChildViewById(rootView, id);
      if (atdNotifText == null) {
        break missingId;
      }

      id = R.id.atdProCreate;
      LinearLayout atdProCreate = ViewBindings.findChildViewById(rootView, id);
      if (atdProCreate == null) {
        break missingId;
      }

      id = R.id.atdProGl;
      Guideline atdProGl = ViewBindings.findChildViewById(rootView, id);
      if (atdProGl == null) {
        break missingId;
      }

      id = R.id.atdProL;
      ConstraintLayout atdProL = ViewBindings.findChildViewById(rootView, id);
      if (atdProL == null) {
        break missingId;
      }

      id = R.id.atdProTitle;
      TextView atdProTitle = ViewBindings.findChildViewById(rootView, id);
      if (atdProTitle == null) {
        break missingId;
      }

      id = R.id.atdToolbar;
      MaterialToolbar atdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atdToolbar == null) {
        break missingId;
      }

      id = R.id.atdToolbarL;
      AppBarLayout atdToolbarL = ViewBindings.findChildViewById(rootView, id);
      if (atdToolbarL == null) {
        break missingId;
      }

      id = R.id.atdTop;
      ConstraintLayout atdTop = ViewBindings.findChildViewById(rootView, id);
      if (atdTop == null) {
        break missingId;
      }

      id = R.id.atdTopGl;
      Guideline atdTopGl = ViewBindings.findChildViewById(rootView, id);
      if (atdTopGl == null) {
        break missingId;
      }

      id = R.id.atdTopGl2;
      Guideline atdTopGl2 = ViewBindings.findChildViewById(rootView, id);
      if (atdTopGl2 == null) {
        break missingId;
      }

      // This is the last check; once it passes, every local handed to the constructor is non-null.
      id = R.id.tdHardTypeLL;
      LinearLayout tdHardTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (tdHardTypeLL == null) {
        break missingId;
      }

      // The root's type is not checked before this cast. A root of another type would throw
      // ClassCastException here, only after all child lookups had succeeded.
      return new ActivityTrainingCompletedBinding((ConstraintLayout) rootView, atdActNum,
          atdActNumText, atdAddRV, atdCalories, atdCaloriesText, atdComment, atdData, atdData1,
          atdData2, atdData3, atdFinish, atdHardType0, atdHardType0I, atdHardType1, atdHardType1I,
          atdHardType2, atdHardType2I, atdHardTypeComment, atdHardTypeSubtitle, atdHardTypeTitle,
          atdLength, atdLengthText, atdMeasurementCreate, atdMeasurementGl, atdMeasurementL,
          atdMeasurementText, atdMeasurementTitle, atdNotifGl, atdNotifL, atdNotifText,
          atdProCreate, atdProGl, atdProL, atdProTitle, atdToolbar, atdToolbarL, atdTop, atdTopGl,
          atdTopGl2, tdHardTypeLL);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block; its message
    // carries the resource name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
