/*
 * Holds typed references to the views of the activity_strength_check layout, among them a
 * ProgressBar, several TextViews and a Button, so code using it reads fields instead of repeating
 * id lookups. The inflate overloads build the tree and call bind. bind checks each required id in
 * field order and aborts with a NullPointerException naming the first missing one. Otherwise it
 * constructs an instance whose fields never change; getRoot and ascParent give the same root
 * ConstraintLayout.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class ActivityStrengthCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ascDescription;

  /**
   * Holds the root view itself, not a child found by id, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout ascParent;

  @NonNull
  public final TextView scBeat;

  @NonNull
  public final ImageView scExit;

  @NonNull
  public final Button scFinish;

  @NonNull
  public final TextView scGetReady;

  @NonNull
  public final ImageView scIcon;

  @NonNull
  public final TextView scPreviousResult;

  @NonNull
  public final TextView scPreviousResult2;

  @NonNull
  public final ConstraintLayout scPreviousResultL;

  @NonNull
  public final ProgressBar scProgress;

  @NonNull
  public final ImageView scStrengthIcon;

  @NonNull
  public final TextView scTime;

  /**
   * Private; only bind calls it, after each argument has passed its null check.
   */
  private ActivityStrengthCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ascDescription, @NonNull ConstraintLayout ascParent,
      @NonNull TextView scBeat, @NonNull ImageView scExit, @NonNull Button scFinish,
      @NonNull TextView scGetReady, @NonNull ImageView scIcon, @NonNull TextView scPreviousResult,
      @NonNull TextView scPreviousResult2, @NonNull ConstraintLayout scPreviousResultL,
      @NonNull ProgressBar scProgress, @NonNull ImageView scStrengthIcon,
      @NonNull TextView scTime) {
    this.rootView = rootView;
    this.ascDescription = ascDescription;
    this.ascParent = ascParent;
    this.scBeat = scBeat;
    this.scExit = scExit;
    this.scFinish = scFinish;
    this.scGetReady = scGetReady;
    this.scIcon = scIcon;
    this.scPreviousResult = scPreviousResult;
    this.scPreviousResult2 = scPreviousResult2;
    this.scPreviousResultL = scPreviousResultL;
    this.scProgress = scProgress;
    this.scStrengthIcon = scStrengthIcon;
    this.scTime = scTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrengthCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrengthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done on the next line so
    // the returned root stays the layout's own.
    View root = inflater.inflate(R.layout.activity_strength_check, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrengthCheckBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      // ascDescription is searched before the root cast, so a tree missing it is reported by id
      // even when the root is not a ConstraintLayout.
      id = R.id.ascDescription;
      TextView ascDescription = ViewBindings.findChildViewById(rootView, id);
      if (ascDescription == null) {
        break missingId;
      }

      // With a root of another type this cast throws ClassCastException, but only after
      // ascDescription was found.
      ConstraintLayout ascParent = (ConstraintLayout) rootView;

      id = R.id.scBeat;
      TextView scBeat = ViewBindings.findChildViewById(rootView, id);
      if (scBeat == null) {
        break missingId;
      }

      id = R.id.scExit;
      ImageView scExit = ViewBindings.findChildViewById(rootView, id);
      if (scExit == null) {
        break missingId;
      }

      id = R.id.scFinish;
      Button scFinish = ViewBindings.findChildViewById(rootView, id);
      if (scFinish == null) {
        break missingId;
      }

      id = R.id.scGetReady;
      TextView scGetReady = ViewBindings.findChildViewById(rootView, id);
      if (scGetReady == null) {
        break missingId;
      }

      id = R.id.scIcon;
      ImageView scIcon = ViewBindings.findChildViewById(rootView, id);
      if (scIcon == null) {
        break missingId;
      }

      id = R.id.scPreviousResult;
      TextView scPreviousResult = ViewBindings.findChildViewById(rootView, id);
      if (scPreviousResult == null) {
        break missingId;
      }

      id = R.id.scPreviousResult2;
      TextView scPreviousResult2 = ViewBindings.findChildViewById(rootView, id);
      if (scPreviousResult2 == null) {
        break missingId;
      }

      id = R.id.scPreviousResultL;
      // scPreviousResultL is a nested ConstraintLayout found by id, distinct from ascParent.
      ConstraintLayout scPreviousResultL = ViewBindings.findChildViewById(rootView, id);
      if (scPreviousResultL == null) {
        break missingId;
      }

      id = R.id.scProgress;
      // Only the lookup happens here; progress range and value are left to whoever uses the
      // binding.
      ProgressBar scProgress = ViewBindings.findChildViewById(rootView, id);
      if (scProgress == null) {
        break missingId;
      }

      id = R.id.scStrengthIcon;
      ImageView scStrengthIcon = ViewBindings.findChildViewById(rootView, id);
      if (scStrengthIcon == null) {
        break missingId;
      }

      id = R.id.scTime;
      TextView scTime = ViewBindings.findChildViewById(rootView, id);
      if (scTime == null) {
        break missingId;
      }

      // The root goes in twice, as the private rootView and as ascParent, so both refer to one
      // object.
      return new ActivityStrengthCheckBinding((ConstraintLayout) rootView, ascDescription, ascParent,
          scBeat, scExit, scFinish, scGetReady, scIcon, scPreviousResult, scPreviousResult2,
          scPreviousResultL, scProgress, scStrengthIcon, scTime);
    }
    // id holds the id whose lookup failed. Example: if scFinish and scTime are both absent, the
    // lookups stop at scFinish, so only scFinish's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
