/*
 * Binds the views of the fragment_main_slider layout to typed fields, so callers reach them
 * without repeated lookups. The inflate methods build the view tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * one is found. The root is exposed by getRoot, and the eleven children are public final fields.
 * If an id is absent, bind stops at the first missing one and throws an exception naming that id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class FragmentMainSliderBinding implements ViewBinding {
  /**
   * bind casts the view it receives to CardView, so a layout whose top view is not a CardView
   * fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ms1BG;

  @NonNull
  public final Guideline ms1Guideline;

  @NonNull
  public final ImageView ms1Hard;

  @NonNull
  public final ImageView ms1Icon;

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

  private FragmentMainSliderBinding(@NonNull CardView rootView, @NonNull ImageView ms1BG,
      @NonNull Guideline ms1Guideline, @NonNull ImageView ms1Hard, @NonNull ImageView ms1Icon,
      @NonNull TextView ms1Name, @NonNull ConstraintLayout ms1Parent,
      @NonNull ProgressBar ms1Progress, @NonNull TextView ms1ProgressStatus,
      @NonNull TextView ms1ProgressT, @NonNull TextView ms1Start, @NonNull ImageView msEdit) {
    this.rootView = rootView;
    this.ms1BG = ms1BG;
    this.ms1Guideline = ms1Guideline;
    this.ms1Hard = ms1Hard;
    this.ms1Icon = ms1Icon;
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
  public static FragmentMainSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when attachment is requested, while still passing
    // parent so the inflater can give the root layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_main_slider, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, and the root is added after the parent's existing
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSliderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path through a single break,
    // and id keeps the value of the lookup that failed.
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that was not
      // found. For example, if ms1Icon is absent, the first three lookups succeed and id ends at
      // R.id.ms1Icon.
      id = R.id.ms1BG;
      ImageView ms1BG = ViewBindings.findChildViewById(rootView, id);
      if (ms1BG == null) {
        break missingId;
      }

      id = R.id.ms1Guideline;
      Guideline ms1Guideline = ViewBindings.findChildViewById(rootView, id);
      if (ms1Guideline == null) {
        break missingId;
      }

      id = R.id.ms1Hard;
      ImageView ms1Hard = ViewBindings.findChildViewById(rootView, id);
      if (ms1Hard == null) {
        break missingId;
      }

      id = R.id.ms1Icon;
      ImageView ms1Icon = ViewBindings.findChildViewById(rootView, id);
      if (ms1Icon == null) {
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

      // Reached only when all eleven lookups returned a non-null view.
      return new FragmentMainSliderBinding((CardView) rootView, ms1BG, ms1Guideline, ms1Hard,
          ms1Icon, ms1Name, ms1Parent, ms1Progress, ms1ProgressStatus, ms1ProgressT, ms1Start,
          msEdit);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
