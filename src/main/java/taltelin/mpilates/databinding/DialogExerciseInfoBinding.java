/*
 * Wraps the dialog_exercise_info layout, a LinearLayout containing five TextViews, in an object
 * that exposes each view as a final field. inflate creates the view tree from the layout and hands
 * it to bind. bind searches the tree for each ID in turn and either returns a filled binding or
 * throws a NullPointerException naming the first ID it could not find. getRoot returns the same
 * LinearLayout that bind received.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class DialogExerciseInfoBinding implements ViewBinding {
  /**
   * Set only through the private constructor, which bind alone calls.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deiBreath;
  @NonNull
  public final TextView deiBreathT;
  @NonNull
  public final TextView deiOk;
  @NonNull
  public final TextView deiText;
  @NonNull
  public final TextView deiTitle;

  private DialogExerciseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView deiBreath, @NonNull TextView deiBreathT,
      @NonNull TextView deiOk, @NonNull TextView deiText, @NonNull TextView deiTitle) {
    this.rootView = rootView;
    this.deiBreath = deiBreath;
    this.deiBreathT = deiBreathT;
    this.deiOk = deiOk;
    this.deiText = deiText;
    this.deiTitle = deiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static DialogExerciseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exercise_info, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run deiBreath, deiBreathT, deiOk, deiText, deiTitle; a null result leaves the
    // labeled block at once, with id set to that view's ID for the message below.
    missingId: {
      id = R.id.deiBreath;
      TextView deiBreath = ViewBindings.findChildViewById(rootView, id);
      if (deiBreath == null) {
        break missingId;
      }
      id = R.id.deiBreathT;
      TextView deiBreathT = ViewBindings.findChildViewById(rootView, id);
      if (deiBreathT == null) {
        break missingId;
      }
      id = R.id.deiOk;
      TextView deiOk = ViewBindings.findChildViewById(rootView, id);
      if (deiOk == null) {
        break missingId;
      }
      id = R.id.deiText;
      TextView deiText = ViewBindings.findChildViewById(rootView, id);
      if (deiText == null) {
        break missingId;
      }
      id = R.id.deiTitle;
      TextView deiTitle = ViewBindings.findChildViewById(rootView, id);
      if (deiTitle == null) {
        break missingId;
      }
      // Each local was assigned from the generic findChildViewById, so a view of another class at
      // one of these IDs would already have thrown ClassCastException; the root cast applies the
      // same check for LinearLayout.
      return new DialogExerciseInfoBinding((LinearLayout) rootView, deiBreath, deiBreathT, deiOk, deiText, deiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
