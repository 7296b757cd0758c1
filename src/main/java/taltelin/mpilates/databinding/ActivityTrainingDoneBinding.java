/*
 * Gives an activity typed, non-null handles on thirty-two views of the activity_training_done
 * layout, plus its ConstraintLayout root. Either inflate method builds the view tree from
 * R.layout.activity_training_done and hands the root to bind. bind looks up each view by resource
 * ID in a fixed order, then either stores them all in a new instance or throws on the first one it
 * cannot find. Every field is final and set once in the private constructor, so instances come
 * only from bind or inflate and never change afterwards.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

/**
 * An instance exists only after a complete lookup, so code holding one can use any public field
 * without a null check. The fields refer to the views inside the tree returned by getRoot.
 */
public final class ActivityTrainingDoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the layout's
   * top-level view with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose R.id has the same name. bind looks the views up in the
   * same order as these declarations, and that order decides which ID is reported when several are
   * absent.
   */
  @NonNull
  public final AppBarLayout atdAppBar;

  @NonNull
  public final TextView atdCalory;

  @NonNull
  public final TextView atdComment;

  @NonNull
  public final TextView atdExercises;

  @NonNull
  public final Button atdFinish;

  @NonNull
  public final LinearLayout atdHardType0;

  @NonNull
  public final ImageView atdHardType0I;

  @NonNull
  public final TextView atdHardType0T;

  @NonNull
  public final LinearLayout atdHardType1;

  @NonNull
  public final ImageView atdHardType1I;

  @NonNull
  public final TextView atdHardType1T;

  @NonNull
  public final LinearLayout atdHardType2;

  @NonNull
  public final ImageView atdHardType2I;

  @NonNull
  public final TextView atdHardType2T;

  @NonNull
  public final TextView atdHardTypeComment;

  @NonNull
  public final ConstraintLayout atdHardTypeL;

  @NonNull
  public final TextView atdHardTypeSubtitle;

  @NonNull
  public final TextView atdHardTypeTitle;

  @NonNull
  public final ImageView atdImgBg;

  @NonNull
  public final TextView atdMeasurementComment;

  @NonNull
  public final ConstraintLayout atdMeasurementL;

  @NonNull
  public final TextView atdMeasurementTitle;

  @NonNull
  public final ImageView atdMedal;

  @NonNull
  public final ConstraintLayout atdNotifL;

  @NonNull
  public final TextView atdTime;

  @NonNull
  public final TextView atdTitle;

  @NonNull
  public final MaterialToolbar atdToolbar;

  /**
   * Fields named like imageView21 and textView34 are bound exactly like the others and are just as
   * required: if their IDs are missing from the layout, bind throws.
   */
  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView212;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout tdHardTypeLL;

  @NonNull
  public final TextView textView34;

  /**
   * Private, so instances come only from bind after every argument has been checked for null. The
   * constructor itself performs no checks and only stores the references.
   */
  private ActivityTrainingDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout atdAppBar, @NonNull TextView atdCalory, @NonNull TextView atdComment,
      @NonNull TextView atdExercises, @NonNull Button atdFinish,
      @NonNull LinearLayout atdHardType0, @NonNull ImageView atdHardType0I,
      @NonNull TextView atdHardType0T, @NonNull LinearLayout atdHardType1,
      @NonNull ImageView atdHardType1I, @NonNull TextView atdHardType1T,
      @NonNull LinearLayout atdHardType2, @NonNull ImageView atdHardType2I,
      @NonNull TextView atdHardType2T, @NonNull TextView atdHardTypeComment,
      @NonNull ConstraintLayout atdHardTypeL, @NonNull TextView atdHardTypeSubtitle,
      @NonNull TextView atdHardTypeTitle, @NonNull ImageView atdImgBg,
      @NonNull TextView atdMeasurementComment, @NonNull ConstraintLayout atdMeasurementL,
      @NonNull TextView atdMeasurementTitle, @NonNull ImageView atdMedal,
      @NonNull ConstraintLayout atdNotifL, @NonNull TextView atdTime, @NonNull TextView atdTitle,
      @NonNull MaterialToolbar atdToolbar, @NonNull ImageView imageView21,
      @NonNull ImageView imageView212, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout tdHardTypeLL, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.atdAppBar = atdAppBar;
    this.atdCalory = atdCalory;
    this.atdComment = atdComment;
    this.atdExercises = atdExercises;
    this.atdFinish = atdFinish;
    this.atdHardType0 = atdHardType0;
    this.atdHardType0I = atdHardType0I;
    this.atdHardType0T = atdHardType0T;
    this.atdHardType1 = atdHardType1;
    this.atdHardType1I = atdHardType1I;
    this.atdHardType1T = atdHardType1T;
    this.atdHardType2 = atdHardType2;
    this.atdHardType2I = atdHardType2I;
    this.atdHardType2T = atdHardType2T;
    this.atdHardTypeComment = atdHardTypeComment;
    this.atdHardTypeL = atdHardTypeL;
    this.atdHardTypeSubtitle = atdHardTypeSubtitle;
    this.atdHardTypeTitle = atdHardTypeTitle;
    this.atdImgBg = atdImgBg;
    this.atdMeasurementComment = atdMeasurementComment;
    this.atdMeasurementL = atdMeasurementL;
    this.atdMeasurementTitle = atdMeasurementTitle;
    this.atdMedal = atdMedal;
    this.atdNotifL = atdNotifL;
    this.atdTime = atdTime;
    this.atdTitle = atdTitle;
    this.atdToolbar = atdToolbar;
    this.imageView21 = imageView21;
    this.imageView212 = imageView212;
    this.linearLayout4 = linearLayout4;
    this.tdHardTypeLL = tdHardTypeLL;
    this.textView34 = textView34;
  }

  /**
   * Returns the same view that was passed to bind. With inflate, that is the freshly inflated
   * root, the top of the tree all public fields live in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so any layout_
   * attributes on the root element are ignored and the view comes back unattached.
   */
  @NonNull
  public static ActivityTrainingDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null. Passing true with a null parent reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityTrainingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot is false, so the root is not attached here and is added at most once, below.
    View root = inflater.inflate(R.layout.activity_training_done, parent, false);
    if (attachToParent) {
      // addView uses the layout params set during inflation, so the result matches inflating with
      // attachToRoot true. The difference is that the binding is still built for the inflated root
      // rather than for the parent.
      parent.addView(root);
    }
    // If the layout lacks a required ID, this call throws. When attachToParent is true, the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, not only one produced by inflate. The
   * root itself must be a ConstraintLayout, or the cast at construction fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityTrainingDoneBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out of the block; its ID is then reported below.
    int id;
    // The labeled block acts as a structured jump: success returns from inside it, so the code
    // after it runs only when a lookup failed.
    missingId: {
      // id is written before each lookup so that after a break it still holds the ID that was not
      // found. For example, if atdAppBar is found but atdCalory is not, the exception names
      // atdCalory and no later ID is looked up.
      id = R.id.atdAppBar;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when rootView is not a ViewGroup, in which case this first lookup fails and atdAppBar
      // is the ID reported.
      AppBarLayout atdAppBar = ViewBindings.findChildViewById(rootView, id);
      if (atdAppBar == null) {
        break missingId;
      }

      id = R.id.atdCalory;
      TextView atdCalory = ViewBindings.findChildViewById(rootView, id);
      if (atdCalory == null) {
        break missingId;
      }

      id = R.id.atdComment;
      TextView atdComment = ViewBindings.findChildViewById(rootView, id);
      if (atdComment == null) {
        break missingId;
      }

      id = R.id.atdExercises;
      TextView atdExercises = ViewBindings.findChildViewById(rootView, id);
      if (atdExercises == null) {
        break missingId;
      }

      id = R.id.atdFinish;
      // If a view carries this ID but has a different class, the implicit cast to the declared
      // type throws ClassCastException instead of yielding null. The same holds for every lookup
      // here.
      Button atdFinish = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.atdHardType0T;
      TextView atdHardType0T = ViewBindings.findChildViewById(rootView, id);
      if (atdHardType0T == null) {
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

      id = R.id.atdHardType1T;
      TextView atdHardType1T = ViewBindings.findChildViewById(rootView, id);
      if (atdHardType1T == null) {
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

      id = R.id.atdHardType2T;
      TextView atdHardType2T = ViewBindings.findChildViewById(rootView, id);
      if (atdHardType2T == null) {
        break missingId;
      }

      id = R.id.atdHardTypeComment;
      TextView atdHardTypeComment = ViewBindings.findChildViewById(rootView, id);
      if (atdHardTypeComment == null) {
        break missingId;
      }

      // Container views like this one are looked up from rootView directly rather than through
      // their parents, because the search covers the whole subtree.
      id = R.id.atdHardTypeL;
      ConstraintLayout atdHardTypeL = ViewBindings.findChildViewById(rootView, id);
      if (atdHardTypeL == null) {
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

      id = R.id.atdImgBg;
      ImageView atdImgBg = ViewBindings.findChildViewById(rootView, id);
      if (atdImgBg == null) {
        break missingId;
      }

      id = R.id.atdMeasurementComment;
      TextView atdMeasurementComment = ViewBindings.findChildViewById(rootView, id);
      if (atdMeasurementComment == null) {
        break missingId;
      }

      id = R.id.atdMeasurementL;
      ConstraintLayout atdMeasurementL = ViewBindings.findChildViewById(rootView, id);
      if (atdMeasurementL == null) {
        break missingId;
      }

      id = R.id.atdMeasurementTitle;
      TextView atdMeasurementTitle = ViewBindings.findChildViewById(rootView, id);
      if (atdMeasurementTitle == null) {
        break missingId;
      }

      id = R.id.atdMedal;
      ImageView atdMedal = ViewBindings.findChildViewById(rootView, id);
      if (atdMedal == null) {
        break missingId;
      }

      // Duplicate IDs in the subtree bind whichever view the depth-first search reaches first; the
      // others get no field.
      id = R.id.atdNotifL;
      ConstraintLayout atdNotifL = ViewBindings.findChildViewById(rootView, id);
      if (atdNotifL == null) {
        break missingId;
      }

      id = R.id.atdTime;
      TextView atdTime = ViewBindings.findChildViewById(rootView, id);
      if (atdTime == null) {
        break missingId;
      }

      id = R.id.atdTitle;
      TextView atdTitle = ViewBindings.findChildViewById(rootView, id);
      if (atdTitle == null) {
        break missingId;
      }

      id = R.id.atdToolbar;
      MaterialToolbar atdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atdToolbar == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView212;
      ImageView imageView212 = ViewBindings.findChildViewById(rootView, id);
      if (imageView212 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tdHardTypeLL;
      LinearLayout tdHardTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (tdHardTypeLL == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds is every local known to be non-null.
      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups, so a root of another type is reported
      // only when every ID was present.
      return new ActivityTrainingDoneBinding((ConstraintLayout) rootView, atdAppBar, atdCalory,
          atdComment, atdExercises, atdFinish, atdHardType0, atdHardType0I, atdHardType0T,
          atdHardType1, atdHardType1I, atdHardType1T, atdHardType2, atdHardType2I, atdHardType2T,
          atdHardTypeComment, atdHardTypeL, atdHardTypeSubtitle, atdHardTypeTitle, atdImgBg,
          atdMeasurementComment, atdMeasurementL, atdMeasurementTitle, atdMedal, atdNotifL, atdTime,
          atdTitle, atdToolbar, imageView21, imageView212, linearLayout4, tdHardTypeLL, textView34);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form so the message names the view. It throws Resources.NotFoundException if the ID is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked failure at bind time instead of as a null field used
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
