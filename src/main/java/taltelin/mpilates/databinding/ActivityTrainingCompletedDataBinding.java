/*
 * Binds the views of the activity_training_completed_data layout, whose root is a LinearLayout, to
 * typed final fields. inflate builds the tree from that layout and passes its root to bind. bind
 * resolves each of the fourteen children by R.id in declaration order and gives them to the
 * private constructor. A missing id stops the sequence at that view, and bind throws a
 * NullPointerException carrying its resource name.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

public final class ActivityTrainingCompletedDataBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout's root must be one; getRoot
   * returns it typed that way.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as R.id.aTCDToolbar. Resource ids are case-sensitive, so this field's capitalisation
   * must match that id even though it differs from the atcd fields.
   */
  @NonNull
  public final MaterialToolbar aTCDToolbar;

  @NonNull
  public final TextView atcdActNum;

  @NonNull
  public final TextView atcdActNumText;

  @NonNull
  public final TextView atcdCalories;

  @NonNull
  public final TextView atcdCaloriesText;

  @NonNull
  public final CardView atcdData1;

  @NonNull
  public final CardView atcdData2;

  @NonNull
  public final CardView atcdData3;

  @NonNull
  public final TextView atcdExercisesTitle;

  @NonNull
  public final TextView atcdLength;

  @NonNull
  public final TextView atcdLengthText;

  @NonNull
  public final RecyclerView avtdActivitys;

  @NonNull
  public final TextView avtdDate;

  @NonNull
  public final TextView avtdName;

  /**
   * Private, reached only from bind after every view has been found non-null; it just stores the
   * references.
   */
  private ActivityTrainingCompletedDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar aTCDToolbar, @NonNull TextView atcdActNum,
      @NonNull TextView atcdActNumText, @NonNull TextView atcdCalories,
      @NonNull TextView atcdCaloriesText, @NonNull CardView atcdData1, @NonNull CardView atcdData2,
      @NonNull CardView atcdData3, @NonNull TextView atcdExercisesTitle,
      @NonNull TextView atcdLength, @NonNull TextView atcdLengthText,
      @NonNull RecyclerView avtdActivitys, @NonNull TextView avtdDate, @NonNull TextView avtdName) {
    this.rootView = rootView;
    this.aTCDToolbar = aTCDToolbar;
    this.atcdActNum = atcdActNum;
    this.atcdActNumText = atcdActNumText;
    this.atcdCalories = atcdCalories;
    this.atcdCaloriesText = atcdCaloriesText;
    this.atcdData1 = atcdData1;
    this.atcdData2 = atcdData2;
    this.atcdData3 = atcdData3;
    this.atcdExercisesTitle = atcdExercisesTitle;
    this.atcdLength = atcdLength;
    this.atcdLengthText = atcdLengthText;
    this.avtdActivitys = avtdActivitys;
    this.avtdDate = avtdDate;
    this.avtdName = avtdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingCompletedDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-generated layout params and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingCompletedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the layout's own root as the
    // returned view. The parent, when present, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_training_completed_data, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingCompletedDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the view that was not
    // found.
    missingId: {
      // The toolbar is checked first, so if it and later views are all missing, only the toolbar's
      // id appears in the exception.
      id = R.id.aTCDToolbar;
      MaterialToolbar aTCDToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aTCDToolbar == null) {
        break missingId;
      }

      id = R.id.atcdActNum;
      TextView atcdActNum = ViewBindings.findChildViewById(rootView, id);
      if (atcdActNum == null) {
        break missingId;
      }

      id = R.id.atcdActNumText;
      TextView atcdActNumText = ViewBindings.findChildViewById(rootView, id);
      if (atcdActNumText == null) {
        break missingId;
      }

      id = R.id.atcdCalories;
      TextView atcdCalories = ViewBindings.findChildViewById(rootView, id);
      if (atcdCalories == null) {
        break missingId;
      }

      id = R.id.atcdCaloriesText;
      TextView atcdCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (atcdCaloriesText == null) {
        break missingId;
      }

      id = R.id.atcdData1;
      CardView atcdData1 = ViewBindings.findChildViewById(rootView, id);
      if (atcdData1 == null) {
        break missingId;
      }

      id = R.id.atcdData2;
      CardView atcdData2 = ViewBindings.findChildViewById(rootView, id);
      if (atcdData2 == null) {
        break missingId;
      }

      id = R.id.atcdData3;
      CardView atcdData3 = ViewBindings.findChildViewById(rootView, id);
      if (atcdData3 == null) {
        break missingId;
      }

      id = R.id.atcdExercisesTitle;
      TextView atcdExercisesTitle = ViewBindings.findChildViewById(rootView, id);
      if (atcdExercisesTitle == null) {
        break missingId;
      }

      id = R.id.atcdLength;
      TextView atcdLength = ViewBindings.findChildViewById(rootView, id);
      if (atcdLength == null) {
        break missingId;
      }

      id = R.id.atcdLengthText;
      TextView atcdLengthText = ViewBindings.findChildViewById(rootView, id);
      if (atcdLengthText == null) {
        break missingId;
      }

      id = R.id.avtdActivitys;
      RecyclerView avtdActivitys = ViewBindings.findChildViewById(rootView, id);
      if (avtdActivitys == null) {
        break missingId;
      }

      id = R.id.avtdDate;
      TextView avtdDate = ViewBindings.findChildViewById(rootView, id);
      if (avtdDate == null) {
        break missingId;
      }

      id = R.id.avtdName;
      TextView avtdName = ViewBindings.findChildViewById(rootView, id);
      if (avtdName == null) {
        break missingId;
      }

      // The root's type is only checked by this cast, so a non-LinearLayout root throws
      // ClassCastException after every child lookup has passed.
      return new ActivityTrainingCompletedDataBinding((LinearLayout) rootView, aTCDToolbar,
          atcdActNum, atcdActNumText, atcdCalories, atcdCaloriesText, atcdData1, atcdData2, atcdData3,
          atcdExercisesTitle, atcdLength, atcdLengthText, avtdActivitys, avtdDate, avtdName);
    }
    // Runs only after a break. The numeric id becomes its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
