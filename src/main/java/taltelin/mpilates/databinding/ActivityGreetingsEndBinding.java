/*
 * Keeps direct references to the 36 named views of the activity_greetings_end layout, so callers
 * can reach them without looking up ids again. An instance comes from one of the two inflate
 * overloads, which build the view tree and pass it on, or from bind when the tree already exists.
 * bind checks each of those views before it calls the private constructor, so every public field
 * is non-null once an instance exists. If any view is absent, bind throws instead of returning a
 * partly filled object. getRoot gives back the top ConstraintLayout that all the other views sit
 * under.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taltelin.mpilates.R;
import taltelin.mpilates.helpers.views.TrainProgress;

/**
 * Every field is final and set once, so an instance stays tied to the one view tree it was built
 * from; a new tree needs a new call to inflate or bind.
 */
public final class ActivityGreetingsEndBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, and typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ob12Start is the first view bind looks up, so if it and any later view are both absent, the
   * error names ob12Start.
   */
  @NonNull
  public final TextView ob12Start;

  /**
   * ob12View1 and the four fields that follow it are found separately in the whole tree, not from
   * inside this container, so each one only needs its id to exist somewhere below the root.
   */
  @NonNull
  public final ConstraintLayout ob12View1;

  @NonNull
  public final TextView ob12View1Goals;

  @NonNull
  public final ImageView ob12View1Img;

  @NonNull
  public final TextView ob12View1Number;

  /**
   * bind assigns the lookup result straight to TrainProgress, a view class from
   * taltelin.mpilates.helpers.views, so the view with this id must be that class or a subclass, or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final TrainProgress ob12View1Progress;

  /**
   * ob12View2 is a NestedScrollView, and the five fields after it share its name prefix; they are
   * all resolved by id in the same way.
   */
  @NonNull
  public final NestedScrollView ob12View2;

  @NonNull
  public final ConstraintLayout ob12View2Pros;

  @NonNull
  public final LinearLayout ob12View2Sch;

  @NonNull
  public final ConstraintLayout ob12View2Top;

  @NonNull
  public final ImageView ob12View2TopImg;

  @NonNull
  public final TextView ob12View2TopText1;

  /**
   * Declared as plain View, so a view of any class with this id is accepted, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View obEndNextLayer;

  /**
   * obEndProsL11 to obEndProsL33 come in three sets that share the first digit after L; the digits
   * 1 to 3 in each set are an ImageView followed by two TextViews.
   */
  @NonNull
  public final ImageView obEndProsL11;

  @NonNull
  public final TextView obEndProsL12;

  @NonNull
  public final TextView obEndProsL13;

  @NonNull
  public final ImageView obEndProsL21;

  @NonNull
  public final TextView obEndProsL22;

  @NonNull
  public final TextView obEndProsL23;

  @NonNull
  public final ImageView obEndProsL31;

  @NonNull
  public final TextView obEndProsL32;

  @NonNull
  public final TextView obEndProsL33;

  /**
   * The 14 obv12V2ScheduleDay fields are declared, passed and looked up in the text order of their
   * names (Day1, Day10 to Day14, then Day2 to Day9), not in numeric order, so code that walks them
   * by day number has to pick each field by name.
   */
  @NonNull
  public final TextView obv12V2ScheduleDay1;

  @NonNull
  public final TextView obv12V2ScheduleDay10;

  @NonNull
  public final TextView obv12V2ScheduleDay11;

  @NonNull
  public final TextView obv12V2ScheduleDay12;

  @NonNull
  public final TextView obv12V2ScheduleDay13;

  @NonNull
  public final TextView obv12V2ScheduleDay14;

  @NonNull
  public final TextView obv12V2ScheduleDay2;

  @NonNull
  public final TextView obv12V2ScheduleDay3;

  @NonNull
  public final TextView obv12V2ScheduleDay4;

  @NonNull
  public final TextView obv12V2ScheduleDay5;

  @NonNull
  public final TextView obv12V2ScheduleDay6;

  @NonNull
  public final TextView obv12V2ScheduleDay7;

  @NonNull
  public final TextView obv12V2ScheduleDay8;

  @NonNull
  public final TextView obv12V2ScheduleDay9;

  /**
   * Private, so only bind creates instances, and only after it has found every argument; the
   * parameters follow the field order exactly, so adding a view means changing the fields, this
   * signature and the call in bind together.
   */
  private ActivityGreetingsEndBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ob12Start,
      @NonNull ConstraintLayout ob12View1, @NonNull TextView ob12View1Goals,
      @NonNull ImageView ob12View1Img, @NonNull TextView ob12View1Number,
      @NonNull TrainProgress ob12View1Progress, @NonNull NestedScrollView ob12View2,
      @NonNull ConstraintLayout ob12View2Pros, @NonNull LinearLayout ob12View2Sch,
      @NonNull ConstraintLayout ob12View2Top, @NonNull ImageView ob12View2TopImg,
      @NonNull TextView ob12View2TopText1, @NonNull View obEndNextLayer,
      @NonNull ImageView obEndProsL11, @NonNull TextView obEndProsL12,
      @NonNull TextView obEndProsL13, @NonNull ImageView obEndProsL21,
      @NonNull TextView obEndProsL22, @NonNull TextView obEndProsL23,
      @NonNull ImageView obEndProsL31, @NonNull TextView obEndProsL32,
      @NonNull TextView obEndProsL33, @NonNull TextView obv12V2ScheduleDay1,
      @NonNull TextView obv12V2ScheduleDay10, @NonNull TextView obv12V2ScheduleDay11,
      @NonNull TextView obv12V2ScheduleDay12, @NonNull TextView obv12V2ScheduleDay13,
      @NonNull TextView obv12V2ScheduleDay14, @NonNull TextView obv12V2ScheduleDay2,
      @NonNull TextView obv12V2ScheduleDay3, @NonNull TextView obv12V2ScheduleDay4,
      @NonNull TextView obv12V2ScheduleDay5, @NonNull TextView obv12V2ScheduleDay6,
      @NonNull TextView obv12V2ScheduleDay7, @NonNull TextView obv12V2ScheduleDay8,
      @NonNull TextView obv12V2ScheduleDay9) {
    this.rootView = rootView;
    this.ob12Start = ob12Start;
    this.ob12View1 = ob12View1;
    this.ob12View1Goals = ob12View1Goals;
    this.ob12View1Img = ob12View1Img;
    this.ob12View1Number = ob12View1Number;
    this.ob12View1Progress = ob12View1Progress;
    this.ob12View2 = ob12View2;
    this.ob12View2Pros = ob12View2Pros;
    this.ob12View2Sch = ob12View2Sch;
    this.ob12View2Top = ob12View2Top;
    this.ob12View2TopImg = ob12View2TopImg;
    this.ob12View2TopText1 = ob12View2TopText1;
    this.obEndNextLayer = obEndNextLayer;
    this.obEndProsL11 = obEndProsL11;
    this.obEndProsL12 = obEndProsL12;
    this.obEndProsL13 = obEndProsL13;
    this.obEndProsL21 = obEndProsL21;
    this.obEndProsL22 = obEndProsL22;
    this.obEndProsL23 = obEndProsL23;
    this.obEndProsL31 = obEndProsL31;
    this.obEndProsL32 = obEndProsL32;
    this.obEndProsL33 = obEndProsL33;
    this.obv12V2ScheduleDay1 = obv12V2ScheduleDay1;
    this.obv12V2ScheduleDay10 = obv12V2ScheduleDay10;
    this.obv12V2ScheduleDay11 = obv12V2ScheduleDay11;
    this.obv12V2ScheduleDay12 = obv12V2ScheduleDay12;
    this.obv12V2ScheduleDay13 = obv12V2ScheduleDay13;
    this.obv12V2ScheduleDay14 = obv12V2ScheduleDay14;
    this.obv12V2ScheduleDay2 = obv12V2ScheduleDay2;
    this.obv12V2ScheduleDay3 = obv12V2ScheduleDay3;
    this.obv12V2ScheduleDay4 = obv12V2ScheduleDay4;
    this.obv12V2ScheduleDay5 = obv12V2ScheduleDay5;
    this.obv12V2ScheduleDay6 = obv12V2ScheduleDay6;
    this.obv12V2ScheduleDay7 = obv12V2ScheduleDay7;
    this.obv12V2ScheduleDay8 = obv12V2ScheduleDay8;
    this.obv12V2ScheduleDay9 = obv12V2ScheduleDay9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call; it is the root that bind received, not a
    // copy.
    return rootView;
  }

  @NonNull
  public static ActivityGreetingsEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams, and the
    // caller has to attach it or set params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingsEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build LayoutParams for the root
    // while the layout's own root is still the view returned; with true, LayoutInflater would
    // return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_greetings_end, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id that is missing from the new tree makes this throw rather than return.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout with all 36 ids below it, whether it came
   * from inflate or was built elsewhere.
   */
  @NonNull
  public static ActivityGreetingsEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after any break the variable id holds exactly
    // the id that failed; success returns from inside the block and never reaches the code after
    // it.
    missingId: {
      id = R.id.ob12Start;
      // findChildViewById is generic, so the cast to TextView happens at this assignment; a view
      // with this id of another class throws ClassCastException here instead of being reported as
      // missing.
      TextView ob12Start = ViewBindings.findChildViewById(rootView, id);
      if (ob12Start == null) {
        break missingId;
      }

      id = R.id.ob12View1;
      ConstraintLayout ob12View1 = ViewBindings.findChildViewById(rootView, id);
      if (ob12View1 == null) {
        break missingId;
      }

      id = R.id.ob12View1Goals;
      TextView ob12View1Goals = ViewBindings.findChildViewById(rootView, id);
      if (ob12View1Goals == null) {
        break missingId;
      }

      id = R.id.ob12View1Img;
      ImageView ob12View1Img = ViewBindings.findChildViewById(rootView, id);
      if (ob12View1Img == null) {
        break missingId;
      }

      id = R.id.ob12View1Number;
      TextView ob12View1Number = ViewBindings.findChildViewById(rootView, id);
      if (ob12View1Number == null) {
        break missingId;
      }

      id = R.id.ob12View1Progress;
      TrainProgress ob12View1Progress = ViewBindings.findChildViewById(rootView, id);
      if (ob12View1Progress == null) {
        break missingId;
      }

      id = R.id.ob12View2;
      NestedScrollView ob12View2 = ViewBindings.findChildViewById(rootView, id);
      if (ob12View2 == null) {
        break missingId;
      }

      id = R.id.ob12View2Pros;
      ConstraintLayout ob12View2Pros = ViewBindings.findChildViewById(rootView, id);
      if (ob12View2Pros == null) {
        break missingId;
      }

      id = R.id.ob12View2Sch;
      LinearLayout ob12View2Sch = ViewBindings.findChildViewById(rootView, id);
      if (ob12View2Sch == null) {
        break missingId;
      }

      id = R.id.ob12View2Top;
      ConstraintLayout ob12View2Top = ViewBindings.findChildViewById(rootView, id);
      if (ob12View2Top == null) {
        break missingId;
      }

      id = R.id.ob12View2TopImg;
      ImageView ob12View2TopImg = ViewBindings.findChildViewById(rootView, id);
      if (ob12View2TopImg == null) {
        break missingId;
      }

      id = R.id.ob12View2TopText1;
      TextView ob12View2TopText1 = ViewBindings.findChildViewById(rootView, id);
      if (ob12View2TopText1 == null) {
        break missingId;
      }

      id = R.id.obEndNextLayer;
      View obEndNextLayer = ViewBindings.findChildViewById(rootView, id);
      if (obEndNextLayer == null) {
        break missingId;
      }

      id = R.id.obEndProsL11;
      ImageView obEndProsL11 = ViewBindings.findChildViewById(rootView, id);
      if (obEndProsL11 == null) {
        break missingId;
      }

      id = R.id.obEndProsL12;
      TextView obEndProsL12 = ViewBindings.findChildViewById(rootView, id);
      if (obEndProsL12 == null) {
        break missingId;
      }

      id = R.id.obEndProsL13;
      TextView obEndProsL13 = ViewBindings.findChildViewById(rootView, id);
      if (obEndProsL13 == null) {
        break missingId;
      }

      id = R.id.obEndProsL21;
      ImageView obEndProsL21 = ViewBindings.findChildViewById(rootView, id);
      if (obEndProsL21 == null) {
        break missingId;
      }

      id = R.id.obEndProsL22;
      TextView obEndProsL22 = ViewBindings.findChildViewById(rootView, id);
      if (obEndProsL22 == null) {
        break missingId;
      }

      id = R.id.obEndProsL23;
      TextView obEndProsL23 = ViewBindings.findChildViewById(rootView, id);
      if (obEndProsL23 == null) {
        break missingId;
      }

      id = R.id.obEndProsL31;
      ImageView obEndProsL31 = ViewBindings.findChildViewById(rootView, id);
      if (obEndProsL31 == null) {
        break missingId;
      }

      id = R.id.obEndProsL32;
      TextView obEndProsL32 = ViewBindings.findChildViewById(rootView, id);
      if (obEndProsL32 == null) {
        break missingId;
      }

      id = R.id.obEndProsL33;
      TextView obEndProsL33 = ViewBindings.findChildViewById(rootView, id);
      if (obEndProsL33 == null) {
        break missingId;
      }

      id = R.id.obv12V2ScheduleDay1;
      TextView obv12V2ScheduleDay1 = ViewBindings.findChildViewById(rootView, id);
      if (obv12V2ScheduleDay1 == null) {
        break missingId;
      }

      // Because the lookups follow name order, if obv12V2ScheduleDay2 and obv12V2ScheduleDay10 are
      // both absent, this Day10 check breaks first, and Day10 is the id named in the error.
      id = R.id.obv12V2ScheduleDay10;
      TextView obv12V2ScheduleDay10 = ViewBindings.findChildViewById(rootView, id);
      if (obv12V2ScheduleDay10 == null) {
        break missingId;
      }

      id = R.id.obv12V2ScheduleDay11;
      TextView obv12V2ScheduleDay11 = ViewBindings.findChildViewById(rootView, id);
      if (obv12V2ScheduleDay11 == null) {
        break missingId;
      }

      id = R.id.obv12V2ScheduleDay12;
      TextView obv12V2ScheduleDay12 = ViewBindings.findChildViewById(rootView, id);
      if (obv12V2ScheduleDay12 == null) {
        break missingId;
      }

      id = R.id.obv12V2ScheduleDay13;
      TextView obv12V2ScheduleDay13 = ViewBindings.findChildViewById(rootView, id);
      if (obv12V2ScheduleDay13 == null) {
        break missingId;
      }

      id = R.id.obv12V2ScheduleDay14;
      TextView obv12V2ScheduleDay14 = ViewBindings.findChildViewById(rootView, id);
      if (obv12V2ScheduleDay14 == null) {
        break missingId;
      }

      id = R.id.obv12V2ScheduleDay2;
      TextView obv12V2ScheduleDay2 = ViewBindings.findChildViewById(rootView, id);
      if (obv12V2ScheduleDay2 == null) {
        break missingId;
      }

      id = R.id.obv12V2ScheduleDay3;
      TextView obv12V2ScheduleDay3 = ViewBindings.findChildViewById(rootView, id);
      if (obv12V2ScheduleDay3 == null) {
        break missingId;
      }

      id = R.id.obv12V2ScheduleDay4;
      TextView obv12V2ScheduleDay4 = ViewBindings.findChildViewById(rootView, id);
      if (obv12V2ScheduleDay4 == null) {
        break missingId;
      }

      id = R.id.obv12V2ScheduleDay5;
      TextView obv12V2ScheduleDay5 = ViewBindings.findChildViewById(rootView, id);
      if (obv12V2ScheduleDay5 == null) {
        break missingId;
      }

      id = R.id.obv12V2ScheduleDay6;
      TextView obv12V2ScheduleDay6 = ViewBindings.findChildViewById(rootView, id);
      if (obv12V2ScheduleDay6 == null) {
        break missingId;
      }

      id = R.id.obv12V2ScheduleDay7;
      TextView obv12V2ScheduleDay7 = ViewBindings.findChildViewById(rootView, id);
      if (obv12V2ScheduleDay7 == null) {
        break missingId;
      }

      id = R.id.obv12V2ScheduleDay8;
      TextView obv12V2ScheduleDay8 = ViewBindings.findChildViewById(rootView, id);
      if (obv12V2ScheduleDay8 == null) {
        break missingId;
      }

      id = R.id.obv12V2ScheduleDay9;
      TextView obv12V2ScheduleDay9 = ViewBindings.findChildViewById(rootView, id);
      if (obv12V2ScheduleDay9 == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a root of the wrong class, which would throw ClassCastException here.
      return new ActivityGreetingsEndBinding((ConstraintLayout) rootView, ob12Start, ob12View1,
          ob12View1Goals, ob12View1Img, ob12View1Number, ob12View1Progress, ob12View2,
          ob12View2Pros, ob12View2Sch, ob12View2Top, ob12View2TopImg, ob12View2TopText1,
          obEndNextLayer, obEndProsL11, obEndProsL12, obEndProsL13, obEndProsL21, obEndProsL22,
          obEndProsL23, obEndProsL31, obEndProsL32, obEndProsL33, obv12V2ScheduleDay1,
          obv12V2ScheduleDay10, obv12V2ScheduleDay11, obv12V2ScheduleDay12, obv12V2ScheduleDay13,
          obv12V2ScheduleDay14, obv12V2ScheduleDay2, obv12V2ScheduleDay3, obv12V2ScheduleDay4,
          obv12V2ScheduleDay5, obv12V2ScheduleDay6, obv12V2ScheduleDay7, obv12V2ScheduleDay8,
          obv12V2ScheduleDay9);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with absent views; a
    // missing ob12Start, for example, ends the message with the id entry ob12Start.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
