/*
 * Binds the activity_program_viewer layout, whose root is a LinearLayout rather than the
 * ConstraintLayout used by the other screens, to 13 typed child views. Callers obtain a binding
 * through inflate or bind. bind checks the ids in a fixed order and throws a NullPointerException
 * naming the first one missing. When all are found, the private constructor stores them in final
 * fields, and getRoot hands back the root typed as LinearLayout.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

public final class ActivityProgramViewerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout root; the cast in bind depends on the layout file
   * keeping that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar aPVToolbar;

  @NonNull
  public final TextView alcDays;

  @NonNull
  public final TextView alcDescr;

  @NonNull
  public final ImageView alcHard;

  @NonNull
  public final ImageView alcIcon;

  /**
   * A CardView, a FrameLayout-based container, unlike the other layout fields here.
   */
  @NonNull
  public final CardView alcLL0;

  @NonNull
  public final TextView alcName;

  @NonNull
  public final ProgressBar alcProgress;

  @NonNull
  public final ListView avcList;

  @NonNull
  public final TextView avcNew;

  @NonNull
  public final LinearLayout avcNoTrain;

  @NonNull
  public final ImageView avcTopBg;

  @NonNull
  public final ConstraintLayout avcTopL;

  /**
   * Called only from bind with views it has already checked, so no field here is ever null.
   */
  private ActivityProgramViewerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar aPVToolbar, @NonNull TextView alcDays, @NonNull TextView alcDescr,
      @NonNull ImageView alcHard, @NonNull ImageView alcIcon, @NonNull CardView alcLL0,
      @NonNull TextView alcName, @NonNull ProgressBar alcProgress, @NonNull ListView avcList,
      @NonNull TextView avcNew, @NonNull LinearLayout avcNoTrain, @NonNull ImageView avcTopBg,
      @NonNull ConstraintLayout avcTopL) {
    this.rootView = rootView;
    this.aPVToolbar = aPVToolbar;
    this.alcDays = alcDays;
    this.alcDescr = alcDescr;
    this.alcHard = alcHard;
    this.alcIcon = alcIcon;
    this.alcLL0 = alcLL0;
    this.alcName = alcName;
    this.alcProgress = alcProgress;
    this.avcList = avcList;
    this.avcNew = avcNew;
    this.avcNoTrain = avcNoTrain;
    this.avcTopBg = avcTopBg;
    this.avcTopL = avcTopL;
  }

  /**
   * Narrows the ViewBinding result to LinearLayout, so callers can use LinearLayout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; if it were true,
    // the parent would be returned instead and bind would search from it.
    View root = inflater.inflate(R.layout.activity_program_viewer, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramViewerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Lookups go from aPVToolbar to avcTopL in this order; for instance, if avcList and avcNew
    // were both absent, id would hold R.id.avcList when the block is left.
    missingId: {
      id = R.id.aPVToolbar;
      MaterialToolbar aPVToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aPVToolbar == null) {
        break missingId;
      }

      id = R.id.alcDays;
      TextView alcDays = ViewBindings.findChildViewById(rootView, id);
      if (alcDays == null) {
        break missingId;
      }

      id = R.id.alcDescr;
      TextView alcDescr = ViewBindings.findChildViewById(rootView, id);
      if (alcDescr == null) {
        break missingId;
      }

      id = R.id.alcHard;
      ImageView alcHard = ViewBindings.findChildViewById(rootView, id);
      if (alcHard == null) {
        break missingId;
      }

      id = R.id.alcIcon;
      ImageView alcIcon = ViewBindings.findChildViewById(rootView, id);
      if (alcIcon == null) {
        break missingId;
      }

      id = R.id.alcLL0;
      CardView alcLL0 = ViewBindings.findChildViewById(rootView, id);
      if (alcLL0 == null) {
        break missingId;
      }

      id = R.id.alcName;
      TextView alcName = ViewBindings.findChildViewById(rootView, id);
      if (alcName == null) {
        break missingId;
      }

      id = R.id.alcProgress;
      ProgressBar alcProgress = ViewBindings.findChildViewById(rootView, id);
      if (alcProgress == null) {
        break missingId;
      }

      id = R.id.avcList;
      ListView avcList = ViewBindings.findChildViewById(rootView, id);
      if (avcList == null) {
        break missingId;
      }

      id = R.id.avcNew;
      TextView avcNew = ViewBindings.findChildViewById(rootView, id);
      if (avcNew == null) {
        break missingId;
      }

      id = R.id.avcNoTrain;
      LinearLayout avcNoTrain = ViewBindings.findChildViewById(rootView, id);
      if (avcNoTrain == null) {
        break missingId;
      }

      id = R.id.avcTopBg;
      ImageView avcTopBg = ViewBindings.findChildViewById(rootView, id);
      if (avcTopBg == null) {
        break missingId;
      }

      id = R.id.avcTopL;
      ConstraintLayout avcTopL = ViewBindings.findChildViewById(rootView, id);
      if (avcTopL == null) {
        break missingId;
      }

      // This cast is to LinearLayout, not ConstraintLayout, so binding a tree whose root is a
      // different type throws ClassCastException here.
      return new ActivityProgramViewerBinding((LinearLayout) rootView, aPVToolbar, alcDays,
          alcDescr, alcHard, alcIcon, alcLL0, alcName, alcProgress, avcList, avcNew, avcNoTrain,
          avcTopBg, avcTopL);
    }
    // Reached only after a break, so id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
