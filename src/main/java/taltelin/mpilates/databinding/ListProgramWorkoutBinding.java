/*
 * Wraps one inflated list_program_workout layout, whose root is a CardView, and holds direct
 * references to its eight required child views so callers avoid repeated lookups. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. It then either builds
 * the instance or throws, naming the first id it did not find. The fields are set once in the
 * private constructor and never change, so an instance stays tied to the one view tree it was
 * bound from.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;

public final class ListProgramWorkoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; its type
   * is narrowed to CardView here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView lcvBg;

  @NonNull
  public final TextView lvcDay;

  @NonNull
  public final TextView lvcDayActive;

  @NonNull
  public final TextView lvcDone;

  @NonNull
  public final ImageView lvcHard;

  @NonNull
  public final ImageView lvcIconTime;

  @NonNull
  public final TextView lvcLength;

  @NonNull
  public final ConstraintLayout lvcParent;

  private ListProgramWorkoutBinding(@NonNull CardView rootView, @NonNull ImageView lcvBg,
      @NonNull TextView lvcDay, @NonNull TextView lvcDayActive, @NonNull TextView lvcDone,
      @NonNull ImageView lvcHard, @NonNull ImageView lvcIconTime, @NonNull TextView lvcLength,
      @NonNull ConstraintLayout lvcParent) {
    this.rootView = rootView;
    this.lcvBg = lcvBg;
    this.lvcDay = lvcDay;
    this.lvcDayActive = lvcDayActive;
    this.lvcDone = lvcDone;
    this.lvcHard = lvcHard;
    this.lvcIconTime = lvcIconTime;
    this.lvcLength = lvcLength;
    this.lvcParent = lvcParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProgramWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProgramWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, yet a non-null parent still supplies layout
    // parameters. The inflater then returns the layout's own root, which bind needs, rather than
    // the parent. With attachToParent true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.list_program_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProgramWorkoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, so when several children are absent the first one decides the
    // message: if lvcDay and lvcDone were both missing, id would hold R.id.lvcDay at the break.
    missingId: {
      id = R.id.lcvBg;
      ImageView lcvBg = ViewBindings.findChildViewById(rootView, id);
      if (lcvBg == null) {
        break missingId;
      }

      id = R.id.lvcDay;
      TextView lvcDay = ViewBindings.findChildViewById(rootView, id);
      if (lvcDay == null) {
        break missingId;
      }

      id = R.id.lvcDayActive;
      TextView lvcDayActive = ViewBindings.findChildViewById(rootView, id);
      if (lvcDayActive == null) {
        break missingId;
      }

      id = R.id.lvcDone;
      TextView lvcDone = ViewBindings.findChildViewById(rootView, id);
      if (lvcDone == null) {
        break missingId;
      }

      id = R.id.lvcHard;
      ImageView lvcHard = ViewBindings.findChildViewById(rootView, id);
      if (lvcHard == null) {
        break missingId;
      }

      id = R.id.lvcIconTime;
      ImageView lvcIconTime = ViewBindings.findChildViewById(rootView, id);
      if (lvcIconTime == null) {
        break missingId;
      }

      id = R.id.lvcLength;
      TextView lvcLength = ViewBindings.findChildViewById(rootView, id);
      if (lvcLength == null) {
        break missingId;
      }

      id = R.id.lvcParent;
      ConstraintLayout lvcParent = ViewBindings.findChildViewById(rootView, id);
      if (lvcParent == null) {
        break missingId;
      }

      // The CardView cast happens only after every child is found; a root of another type fails
      // here with a ClassCastException rather than the missing-id message.
      return new ListProgramWorkoutBinding((CardView) rootView, lcvBg, lvcDay, lvcDayActive,
          lvcDone, lvcHard, lvcIconTime, lvcLength, lvcParent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
