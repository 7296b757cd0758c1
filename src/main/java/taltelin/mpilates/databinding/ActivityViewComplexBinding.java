/*
 * Binds the activity_view_complex layout, whose root is a LinearLayout, to twelve typed view
 * fields. The inflate methods create the tree and pass its root to bind. bind resolves each ID in
 * declaration order and either returns a populated instance or throws NullPointerException naming
 * the first ID that is absent. All fields are final and set once by the private constructor.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import taltelin.mpilates.R;

/**
 * Holds views whose names start with alc and with avc in one object. bind requires both groups in
 * the same subtree, so a layout holding only one group cannot be bound.
 */
public final class ActivityViewComplexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alcDays;

  @NonNull
  public final TextView alcDescr;

  @NonNull
  public final ImageView alcHard;

  @NonNull
  public final ImageView alcIcon;

  @NonNull
  public final ConstraintLayout alcLL;

  @NonNull
  public final CardView alcLL0;

  @NonNull
  public final TextView alcName;

  @NonNull
  public final ProgressBar alcProgress;

  @NonNull
  public final ListView avcList;

  @NonNull
  public final Button avcNew;

  @NonNull
  public final LinearLayout avcNoTrain;

  @NonNull
  public final ImageView avcTopBg;

  /**
   * Private, so only bind creates instances, and only after all twelve lookups returned non-null.
   */
  private ActivityViewComplexBinding(@NonNull LinearLayout rootView, @NonNull TextView alcDays,
      @NonNull TextView alcDescr, @NonNull ImageView alcHard, @NonNull ImageView alcIcon,
      @NonNull ConstraintLayout alcLL, @NonNull CardView alcLL0, @NonNull TextView alcName,
      @NonNull ProgressBar alcProgress, @NonNull ListView avcList, @NonNull Button avcNew,
      @NonNull LinearLayout avcNoTrain, @NonNull ImageView avcTopBg) {
    this.rootView = rootView;
    this.alcDays = alcDays;
    this.alcDescr = alcDescr;
    this.alcHard = alcHard;
    this.alcIcon = alcIcon;
    this.alcLL = alcLL;
    this.alcLL0 = alcLL0;
    this.alcName = alcName;
    this.alcProgress = alcProgress;
    this.avcList = avcList;
    this.avcNew = avcNew;
    this.avcNoTrain = avcNoTrain;
    this.avcTopBg = avcTopBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are dropped, and the caller gets an
   * unattached LinearLayout from getRoot.
   */
  @NonNull
  public static ActivityViewComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewComplexBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      // id records the current lookup so the failure path can name it. For example, a layout
      // lacking only avcTopBg fails after eleven successful searches and reports avcTopBg.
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

      id = R.id.alcLL;
      ConstraintLayout alcLL = ViewBindings.findChildViewById(rootView, id);
      if (alcLL == null) {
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

      // A ListView is resolved like any other view: the search walks rootView's children in order,
      // and the first match in the subtree wins.
      id = R.id.avcList;
      ListView avcList = ViewBindings.findChildViewById(rootView, id);
      if (avcList == null) {
        break missingId;
      }

      id = R.id.avcNew;
      Button avcNew = ViewBindings.findChildViewById(rootView, id);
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

      // The LinearLayout cast runs last, so a wrong root type surfaces as ClassCastException only
      // after every ID was found.
      return new ActivityViewComplexBinding((LinearLayout) rootView, alcDays, alcDescr, alcHard,
          alcIcon, alcLL, alcLL0, alcName, alcProgress, avcList, avcNew, avcNoTrain, avcTopBg);
    }
    // Reached only through a break. Turns the recorded ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
