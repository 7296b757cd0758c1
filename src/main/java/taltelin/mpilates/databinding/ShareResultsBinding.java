/*
 * Binds the share_results layout, a LinearLayout root with six TextViews and one FrameLayout, and
 * exposes each child as a public final field. Instances come only from bind, since the constructor
 * is private. Both inflate variants delegate to bind. bind looks the children up in a fixed order
 * and stops at the first missing one. It turns that view's id into a resource name for the
 * exception message, so a half-built binding is never returned.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class ShareResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sCalories;

  @NonNull
  public final TextView sCancel;

  @NonNull
  public final TextView sExercises;

  @NonNull
  public final TextView sProgress;

  @NonNull
  public final TextView sShare;

  @NonNull
  public final TextView sTime;

  /**
   * The only child looked up as a FrameLayout; if a view of another class carried this id, the
   * generic lookup would fail with a ClassCastException when assigned.
   */
  @NonNull
  public final FrameLayout srView;

  private ShareResultsBinding(@NonNull LinearLayout rootView, @NonNull TextView sCalories,
      @NonNull TextView sCancel, @NonNull TextView sExercises, @NonNull TextView sProgress,
      @NonNull TextView sShare, @NonNull TextView sTime, @NonNull FrameLayout srView) {
    this.rootView = rootView;
    this.sCalories = sCalories;
    this.sCancel = sCancel;
    this.sExercises = sExercises;
    this.sProgress = sProgress;
    this.sShare = sShare;
    this.sTime = sTime;
    this.srView = srView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached, so the caller must
    // place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply; attachment happens separately through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.share_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareResultsBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return straight to the throw, with id still holding the view being
    // searched. Example: if sCalories and sCancel are found but sExercises is not, id is
    // R.id.sExercises and the message names that view.
    missingId: {
      id = R.id.sCalories;
      TextView sCalories = ViewBindings.findChildViewById(rootView, id);
      if (sCalories == null) {
        break missingId;
      }

      id = R.id.sCancel;
      TextView sCancel = ViewBindings.findChildViewById(rootView, id);
      if (sCancel == null) {
        break missingId;
      }

      id = R.id.sExercises;
      TextView sExercises = ViewBindings.findChildViewById(rootView, id);
      if (sExercises == null) {
        break missingId;
      }

      id = R.id.sProgress;
      TextView sProgress = ViewBindings.findChildViewById(rootView, id);
      if (sProgress == null) {
        break missingId;
      }

      id = R.id.sShare;
      TextView sShare = ViewBindings.findChildViewById(rootView, id);
      if (sShare == null) {
        break missingId;
      }

      id = R.id.sTime;
      TextView sTime = ViewBindings.findChildViewById(rootView, id);
      if (sTime == null) {
        break missingId;
      }

      id = R.id.srView;
      FrameLayout srView = ViewBindings.findChildViewById(rootView, id);
      if (srView == null) {
        break missingId;
      }

      return new ShareResultsBinding((LinearLayout) rootView, sCalories, sCancel, sExercises,
          sProgress, sShare, sTime, srView);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // missing view without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
