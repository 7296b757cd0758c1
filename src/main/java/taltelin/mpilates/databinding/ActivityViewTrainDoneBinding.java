/*
 * Binds the activity_view_train_done layout: one RecyclerView and five TextViews below a
 * LinearLayout root. Inflation and lookup follow the same path as the other bindings: bind checks
 * the six IDs in order and throws NullPointerException for the first one missing.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

/**
 * All six fields are non-null in any instance, since only bind constructs one and does so after
 * every lookup has succeeded.
 */
public final class ActivityViewTrainDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView avtdActivitys;

  @NonNull
  public final TextView avtdCalories;

  @NonNull
  public final TextView avtdDate;

  @NonNull
  public final TextView avtdExercises;

  @NonNull
  public final TextView avtdName;

  @NonNull
  public final TextView avtdTime;

  private ActivityViewTrainDoneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView avtdActivitys, @NonNull TextView avtdCalories,
      @NonNull TextView avtdDate, @NonNull TextView avtdExercises, @NonNull TextView avtdName,
      @NonNull TextView avtdTime) {
    this.rootView = rootView;
    this.avtdActivitys = avtdActivitys;
    this.avtdCalories = avtdCalories;
    this.avtdDate = avtdDate;
    this.avtdExercises = avtdExercises;
    this.avtdName = avtdName;
    this.avtdTime = avtdTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewTrainDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTrainDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attachment, when requested, is the explicit
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_train_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTrainDoneBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, this lookup returns null and avtdActivitys is the ID
      // reported.
      id = R.id.avtdActivitys;
      RecyclerView avtdActivitys = ViewBindings.findChildViewById(rootView, id);
      if (avtdActivitys == null) {
        break missingId;
      }

      id = R.id.avtdCalories;
      TextView avtdCalories = ViewBindings.findChildViewById(rootView, id);
      if (avtdCalories == null) {
        break missingId;
      }

      id = R.id.avtdDate;
      TextView avtdDate = ViewBindings.findChildViewById(rootView, id);
      if (avtdDate == null) {
        break missingId;
      }

      id = R.id.avtdExercises;
      TextView avtdExercises = ViewBindings.findChildViewById(rootView, id);
      if (avtdExercises == null) {
        break missingId;
      }

      id = R.id.avtdName;
      TextView avtdName = ViewBindings.findChildViewById(rootView, id);
      if (avtdName == null) {
        break missingId;
      }

      id = R.id.avtdTime;
      TextView avtdTime = ViewBindings.findChildViewById(rootView, id);
      if (avtdTime == null) {
        break missingId;
      }

      // Cast after all lookups; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityViewTrainDoneBinding((LinearLayout) rootView, avtdActivitys, avtdCalories,
          avtdDate, avtdExercises, avtdName, avtdTime);
    }
    // getResourceName may itself throw Resources.NotFoundException for an ID the resources do not
    // know, in which case that exception propagates instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
