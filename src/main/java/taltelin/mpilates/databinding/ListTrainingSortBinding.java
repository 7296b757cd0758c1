/*
 * Gives direct access to the ten required children of the list_training_sort layout, all under a
 * ConstraintLayout root. These are three TextViews (name, sides, time), six ImageViews and a
 * LinearLayout named ltsTimes. Inflation and binding meet in bind, which checks each child in a
 * fixed order and builds the instance only when all ten were found. The public fields are final
 * and assigned once, so the binding reflects the one view tree passed to bind.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class ListTrainingSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ltsChecked;

  @NonNull
  public final ImageView ltsHard;

  @NonNull
  public final ImageView ltsIcon;

  @NonNull
  public final ImageView ltsMinus;

  @NonNull
  public final TextView ltsName;

  @NonNull
  public final ImageView ltsPlus;

  @NonNull
  public final TextView ltsSides;

  @NonNull
  public final ImageView ltsSort;

  @NonNull
  public final TextView ltsTime;

  /**
   * Only this LinearLayout itself is checked; its own children get no fields in this class.
   */
  @NonNull
  public final LinearLayout ltsTimes;

  /**
   * Argument order matches the order in which bind finds the views, which is alphabetical by id
   * name; adding a child means extending both.
   */
  private ListTrainingSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ltsChecked, @NonNull ImageView ltsHard, @NonNull ImageView ltsIcon,
      @NonNull ImageView ltsMinus, @NonNull TextView ltsName, @NonNull ImageView ltsPlus,
      @NonNull TextView ltsSides, @NonNull ImageView ltsSort, @NonNull TextView ltsTime,
      @NonNull LinearLayout ltsTimes) {
    this.rootView = rootView;
    this.ltsChecked = ltsChecked;
    this.ltsHard = ltsHard;
    this.ltsIcon = ltsIcon;
    this.ltsMinus = ltsMinus;
    this.ltsName = ltsName;
    this.ltsPlus = ltsPlus;
    this.ltsSides = ltsSides;
    this.ltsSort = ltsSort;
    this.ltsTime = ltsTime;
    this.ltsTimes = ltsTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTrainingSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTrainingSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent shape the root's layout parameters
    // while returning the root itself for bind. The manual addView then attaches it, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.list_training_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTrainingSortBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // With ten lookups the first failure wins: if ltsMinus and ltsTimes were both absent, the
    // break happens at ltsMinus and the message names that id alone.
    missingId: {
      id = R.id.ltsChecked;
      ImageView ltsChecked = ViewBindings.findChildViewById(rootView, id);
      if (ltsChecked == null) {
        break missingId;
      }

      id = R.id.ltsHard;
      ImageView ltsHard = ViewBindings.findChildViewById(rootView, id);
      if (ltsHard == null) {
        break missingId;
      }

      id = R.id.ltsIcon;
      ImageView ltsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ltsIcon == null) {
        break missingId;
      }

      id = R.id.ltsMinus;
      ImageView ltsMinus = ViewBindings.findChildViewById(rootView, id);
      if (ltsMinus == null) {
        break missingId;
      }

      id = R.id.ltsName;
      TextView ltsName = ViewBindings.findChildViewById(rootView, id);
      if (ltsName == null) {
        break missingId;
      }

      id = R.id.ltsPlus;
      ImageView ltsPlus = ViewBindings.findChildViewById(rootView, id);
      if (ltsPlus == null) {
        break missingId;
      }

      id = R.id.ltsSides;
      TextView ltsSides = ViewBindings.findChildViewById(rootView, id);
      if (ltsSides == null) {
        break missingId;
      }

      id = R.id.ltsSort;
      ImageView ltsSort = ViewBindings.findChildViewById(rootView, id);
      if (ltsSort == null) {
        break missingId;
      }

      id = R.id.ltsTime;
      TextView ltsTime = ViewBindings.findChildViewById(rootView, id);
      if (ltsTime == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id that is not a LinearLayout throws
      // ClassCastException at this assignment instead of reaching the missing-id path.
      id = R.id.ltsTimes;
      LinearLayout ltsTimes = ViewBindings.findChildViewById(rootView, id);
      if (ltsTimes == null) {
        break missingId;
      }

      // The root cast comes last, after all ten lookups succeeded, so a wrong root type surfaces
      // only in a layout that is otherwise complete.
      return new ListTrainingSortBinding((ConstraintLayout) rootView, ltsChecked, ltsHard, ltsIcon,
          ltsMinus, ltsName, ltsPlus, ltsSides, ltsSort, ltsTime, ltsTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
