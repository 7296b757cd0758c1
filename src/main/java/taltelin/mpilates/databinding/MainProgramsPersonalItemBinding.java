/*
 * Gives typed access to the main_programs_personal_item layout: a CardView root holding eight
 * child views, namely two images, four texts, a ConstraintLayout and a ProgressBar. The inflate
 * overloads pass the new root to bind. bind looks each child up by id in a fixed order and builds
 * the binding only when all eight are found. The first one missing ends the search with an
 * exception naming it. The constructor is private, so bind is the only way to get an instance.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class MainProgramsPersonalItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ms1More;
  @NonNull
  public final TextView ms1Name;
  @NonNull
  public final ConstraintLayout ms1Parent;
  @NonNull
  public final ProgressBar ms1Progress;
  @NonNull
  public final TextView ms1ProgressStatus;
  @NonNull
  public final TextView ms1ProgressT;
  @NonNull
  public final TextView ms1Start;
  @NonNull
  public final ImageView msEdit;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a built binding is
   * null.
   */
  private MainProgramsPersonalItemBinding(@NonNull CardView rootView, @NonNull ImageView ms1More, @NonNull TextView ms1Name,
      @NonNull ConstraintLayout ms1Parent, @NonNull ProgressBar ms1Progress,
      @NonNull TextView ms1ProgressStatus, @NonNull TextView ms1ProgressT,
      @NonNull TextView ms1Start, @NonNull ImageView msEdit) {
    this.rootView = rootView;
    this.ms1More = ms1More;
    this.ms1Name = ms1Name;
    this.ms1Parent = ms1Parent;
    this.ms1Progress = ms1Progress;
    this.ms1ProgressStatus = ms1ProgressStatus;
    this.ms1ProgressT = ms1ProgressT;
    this.ms1Start = ms1Start;
    this.msEdit = msEdit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainProgramsPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgramsPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and joins the parent only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_programs_personal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainProgramsPersonalItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // The lookups stop at the first null. If both ms1Name and msEdit were absent, only ms1Name
      // would be reported, because the block exits before msEdit is looked up.
      id = R.id.ms1More;
      ImageView ms1More = ViewBindings.findChildViewById(rootView, id);
      if (ms1More == null) {
        break missingId;
      }
      id = R.id.ms1Name;
      TextView ms1Name = ViewBindings.findChildViewById(rootView, id);
      if (ms1Name == null) {
        break missingId;
      }
      id = R.id.ms1Parent;
      ConstraintLayout ms1Parent = ViewBindings.findChildViewById(rootView, id);
      if (ms1Parent == null) {
        break missingId;
      }
      id = R.id.ms1Progress;
      ProgressBar ms1Progress = ViewBindings.findChildViewById(rootView, id);
      if (ms1Progress == null) {
        break missingId;
      }
      id = R.id.ms1ProgressStatus;
      TextView ms1ProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (ms1ProgressStatus == null) {
        break missingId;
      }
      id = R.id.ms1ProgressT;
      TextView ms1ProgressT = ViewBindings.findChildViewById(rootView, id);
      if (ms1ProgressT == null) {
        break missingId;
      }
      id = R.id.ms1Start;
      TextView ms1Start = ViewBindings.findChildViewById(rootView, id);
      if (ms1Start == null) {
        break missingId;
      }
      id = R.id.msEdit;
      ImageView msEdit = ViewBindings.findChildViewById(rootView, id);
      if (msEdit == null) {
        break missingId;
      }
      // The root is cast to CardView, so a layout whose root is another type throws
      // ClassCastException here rather than the missing-view error.
      return new MainProgramsPersonalItemBinding((CardView) rootView, ms1More, ms1Name, ms1Parent, ms1Progress, ms1ProgressStatus,
          ms1ProgressT, ms1Start, msEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
