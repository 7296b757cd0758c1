/*
 * Gives typed access to the id'd views of the activity_set_training layout through a single
 * object. The static inflate overloads build the view tree from that layout and hand its root to
 * bind. bind looks up each required id under the root in field order and stops at the first one it
 * cannot find; otherwise it passes all the views to the private constructor. The instance then
 * only holds final references, so callers read the views straight from its fields, and getRoot
 * gives the tree's top ConstraintLayout.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

/**
 * Each instance is complete: the constructor is private and bind calls it only after every lookup
 * returned a view, so no public field is ever null.
 */
public final class ActivitySetTrainingBinding implements ViewBinding {
  /**
   * Same object as astParent, since bind passes the root for both; it is private and reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind stores the root view itself here, so this field and
   * getRoot() return the same layout.
   */
  @NonNull
  public final ConstraintLayout astParent;

  @NonNull
  public final AppBarLayout asttAppBar;

  @NonNull
  public final MaterialToolbar asttToolbar;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final TextView stActNum;

  @NonNull
  public final TextView stCalories;

  @NonNull
  public final TextView stCircles;

  @NonNull
  public final LinearLayout stCirclesL;

  @NonNull
  public final ImageView stCirclesMinus;

  @NonNull
  public final ImageView stCirclesPlus;

  @NonNull
  public final TextView stDo;

  @NonNull
  public final LinearLayout stDoL;

  @NonNull
  public final ImageView stDoMinus;

  @NonNull
  public final ImageView stDoPlus;

  @NonNull
  public final TextView stEditExercises;

  @NonNull
  public final ImageView stEditExercisesLock;

  @NonNull
  public final RecyclerView stExercisesImgs;

  @NonNull
  public final ImageView stHard;

  @NonNull
  public final LinearLayout stHardL;

  @NonNull
  public final ImageView stHardMinus;

  @NonNull
  public final ImageView stHardPlus;

  @NonNull
  public final ImageView stHardWorkout;

  @NonNull
  public final TextView stLength;

  @NonNull
  public final TextView stPrepare;

  @NonNull
  public final ImageView stPrepareMinus;

  @NonNull
  public final ImageView stPreparePlus;

  @NonNull
  public final TextView stProgram;

  @NonNull
  public final TextView stRest;

  @NonNull
  public final ImageView stRestMinus;

  @NonNull
  public final ImageView stRestPlus;

  @NonNull
  public final Button stStart;

  @NonNull
  public final LinearLayout stStartL;

  @NonNull
  public final Button stStartStart;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * values are stored as given, in the same order as the fields.
   */
  private ActivitySetTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout astParent, @NonNull AppBarLayout asttAppBar,
      @NonNull MaterialToolbar asttToolbar, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ConstraintLayout linearLayout3, @NonNull TextView stActNum,
      @NonNull TextView stCalories, @NonNull TextView stCircles, @NonNull LinearLayout stCirclesL,
      @NonNull ImageView stCirclesMinus, @NonNull ImageView stCirclesPlus, @NonNull TextView stDo,
      @NonNull LinearLayout stDoL, @NonNull ImageView stDoMinus, @NonNull ImageView stDoPlus,
      @NonNull TextView stEditExercises, @NonNull ImageView stEditExercisesLock,
      @NonNull RecyclerView stExercisesImgs, @NonNull ImageView stHard,
      @NonNull LinearLayout stHardL, @NonNull ImageView stHardMinus, @NonNull ImageView stHardPlus,
      @NonNull ImageView stHardWorkout, @NonNull TextView stLength, @NonNull TextView stPrepare,
      @NonNull ImageView stPrepareMinus, @NonNull ImageView stPreparePlus,
      @NonNull TextView stProgram, @NonNull TextView stRest, @NonNull ImageView stRestMinus,
      @NonNull ImageView stRestPlus, @NonNull Button stStart, @NonNull LinearLayout stStartL,
      @NonNull Button stStartStart, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19) {
    // Plain field copies with no checks of their own, since bind, the only caller, has already
    // ensured that nothing is null.
    this.rootView = rootView;
    this.astParent = astParent;
    this.asttAppBar = asttAppBar;
    this.asttToolbar = asttToolbar;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.linearLayout3 = linearLayout3;
    this.stActNum = stActNum;
    this.stCalories = stCalories;
    this.stCircles = stCircles;
    this.stCirclesL = stCirclesL;
    this.stCirclesMinus = stCirclesMinus;
    this.stCirclesPlus = stCirclesPlus;
    this.stDo = stDo;
    this.stDoL = stDoL;
    this.stDoMinus = stDoMinus;
    this.stDoPlus = stDoPlus;
    this.stEditExercises = stEditExercises;
    this.stEditExercisesLock = stEditExercisesLock;
    this.stExercisesImgs = stExercisesImgs;
    this.stHard = stHard;
    this.stHardL = stHardL;
    this.stHardMinus = stHardMinus;
    this.stHardPlus = stHardPlus;
    this.stHardWorkout = stHardWorkout;
    this.stLength = stLength;
    this.stPrepare = stPrepare;
    this.stPrepareMinus = stPrepareMinus;
    this.stPreparePlus = stPreparePlus;
    this.stProgram = stProgram;
    this.stRest = stRest;
    this.stRestMinus = stRestMinus;
    this.stRestPlus = stRestPlus;
    this.stStart = stStart;
    this.stStartL = stStartL;
    this.stStartStart = stStartStart;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without inflating or looking anything up again.
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
   * layout params; use the three-argument form when the tree will live inside a known ViewGroup.
   */
  @NonNull
  public static ActivitySetTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root, not the parent; a
    // non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_set_training, parent, false);
    // Attaching by hand keeps root as the value handed to bind; attachToParent true with a null
    // parent throws a NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the fresh tree, so a layout without one of the required ids fails here,
    // before any binding exists.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from this layout; rootView must itself be a
   * ConstraintLayout, or the cast below throws ClassCastException before any id is searched.
   */
  @NonNull
  public static ActivitySetTrainingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      ConstraintLayout astParent = (ConstraintLayout) rootView;

      // Setting id before each lookup is what lets the code after the block name the view that was
      // not found; every lookup below repeats this pattern.
      id = R.id.asttAppBar;
      // findChildViewById is generic, so this assignment casts the view it finds; a view of
      // another class under this id throws ClassCastException rather than reaching the null check.
      AppBarLayout asttAppBar = ViewBindings.findChildViewById(rootView, id);
      if (asttAppBar == null) {
        break missingId;
      }

      id = R.id.asttToolbar;
      MaterialToolbar asttToolbar = ViewBindings.findChildViewById(rootView, id);
      if (asttToolbar == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.stActNum;
      TextView stActNum = ViewBindings.findChildViewById(rootView, id);
      if (stActNum == null) {
        break missingId;
      }

      id = R.id.stCalories;
      TextView stCalories = ViewBindings.findChildViewById(rootView, id);
      if (stCalories == null) {
        break missingId;
      }

      id = R.id.stCircles;
      TextView stCircles = ViewBindings.findChildViewById(rootView, id);
      if (stCircles == null) {
        break missingId;
      }

      id = R.id.stCirclesL;
      LinearLayout stCirclesL = ViewBindings.findChildViewById(rootView, id);
      if (stCirclesL == null) {
        break missingId;
      }

      id = R.id.stCirclesMinus;
      ImageView stCirclesMinus = ViewBindings.findChildViewById(rootView, id);
      if (stCirclesMinus == null) {
        break missingId;
      }

      id = R.id.stCirclesPlus;
      ImageView stCirclesPlus = ViewBindings.findChildViewById(rootView, id);
      if (stCirclesPlus == null) {
        break missingId;
      }

      id = R.id.stDo;
      TextView stDo = ViewBindings.findChildViewById(rootView, id);
      if (stDo == null) {
        break missingId;
      }

      id = R.id.stDoL;
      LinearLayout stDoL = ViewBindings.findChildViewById(rootView, id);
      if (stDoL == null) {
        break missingId;
      }

      id = R.id.stDoMinus;
      ImageView stDoMinus = ViewBindings.findChildViewById(rootView, id);
      if (stDoMinus == null) {
        break missingId;
      }

      id = R.id.stDoPlus;
      ImageView stDoPlus = ViewBindings.findChildViewById(rootView, id);
      if (stDoPlus == null) {
        break missingId;
      }

      id = R.id.stEditExercises;
      TextView stEditExercises = ViewBindings.findChildViewById(rootView, id);
      if (stEditExercises == null) {
        break missingId;
      }

      id = R.id.stEditExercisesLock;
      ImageView stEditExercisesLock = ViewBindings.findChildViewById(rootView, id);
      if (stEditExercisesLock == null) {
        break missingId;
      }

      id = R.id.stExercisesImgs;
      // Only the view is bound; this object sets no adapter or layout manager on it.
      RecyclerView stExercisesImgs = ViewBindings.findChildViewById(rootView, id);
      if (stExercisesImgs == null) {
        break missingId;
      }

      id = R.id.stHard;
      // Declared and checked as an ImageView; the layout must give this id an ImageView or a
      // subclass, or the assignment cast fails.
      ImageView stHard = ViewBindings.findChildViewById(rootView, id);
      if (stHard == null) {
        break missingId;
      }

      id = R.id.stHardL;
      LinearLayout stHardL = ViewBindings.findChildViewById(rootView, id);
      if (stHardL == null) {
        break missingId;
      }

      id = R.id.stHardMinus;
      ImageView stHardMinus = ViewBindings.findChildViewById(rootView, id);
      if (stHardMinus == null) {
        break missingId;
      }

      id = R.id.stHardPlus;
      ImageView stHardPlus = ViewBindings.findChildViewById(rootView, id);
      if (stHardPlus == null) {
        break missingId;
      }

      id = R.id.stHardWorkout;
      ImageView stHardWorkout = ViewBindings.findChildViewById(rootView, id);
      if (stHardWorkout == null) {
        break missingId;
      }

      id = R.id.stLength;
      TextView stLength = ViewBindings.findChildViewById(rootView, id);
      if (stLength == null) {
        break missingId;
      }

      id = R.id.stPrepare;
      TextView stPrepare = ViewBindings.findChildViewById(rootView, id);
      if (stPrepare == null) {
        break missingId;
      }

      id = R.id.stPrepareMinus;
      ImageView stPrepareMinus = ViewBindings.findChildViewById(rootView, id);
      if (stPrepareMinus == null) {
        break missingId;
      }

      id = R.id.stPreparePlus;
      ImageView stPreparePlus = ViewBindings.findChildViewById(rootView, id);
      if (stPreparePlus == null) {
        break missingId;
      }

      id = R.id.stProgram;
      TextView stProgram = ViewBindings.findChildViewById(rootView, id);
      if (stProgram == null) {
        break missingId;
      }

      id = R.id.stRest;
      TextView stRest = ViewBindings.findChildViewById(rootView, id);
      if (stRest == null) {
        break missingId;
      }

      id = R.id.stRestMinus;
      ImageView stRestMinus = ViewBindings.findChildViewById(rootView, id);
      if (stRestMinus == null) {
        break missingId;
      }

      id = R.id.stRestPlus;
      ImageView stRestPlus = ViewBindings.findChildViewById(rootView, id);
      if (stRestPlus == null) {
        break missingId;
      }

      // stStart and stStartStart are separate Button ids, each checked on its own, so both must
      // exist in the layout.
      id = R.id.stStart;
      Button stStart = ViewBindings.findChildViewById(rootView, id);
      if (stStart == null) {
        break missingId;
      }

      id = R.id.stStartL;
      LinearLayout stStartL = ViewBindings.findChildViewById(rootView, id);
      if (stStartL == null) {
        break missingId;
      }

      id = R.id.stStartStart;
      Button stStartStart = ViewBindings.findChildViewById(rootView, id);
      if (stStartStart == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // Last lookup: reaching the return below needs every lookup above to have found its view.
      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // The root is passed twice, as the private rootView and as astParent, in the constructor's
      // parameter order.
      return new ActivitySetTrainingBinding((ConstraintLayout) rootView, astParent, asttAppBar,
          asttToolbar, imageView6, imageView7, imageView8, linearLayout3, stActNum, stCalories,
          stCircles, stCirclesL, stCirclesMinus, stCirclesPlus, stDo, stDoL, stDoMinus, stDoPlus,
          stEditExercises, stEditExercisesLock, stExercisesImgs, stHard, stHardL, stHardMinus,
          stHardPlus, stHardWorkout, stLength, stPrepare, stPrepareMinus, stPreparePlus, stProgram,
          stRest, stRestMinus, stRestPlus, stStart, stStartL, stStartStart, textView17, textView18,
          textView19);
    }
    // Runs only after a break, so id holds the id that was being searched. Example: if both stDo
    // and stHard are absent, the lookups stop at stDo and only stDo's resource name reaches the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the qualified package:type/entry name, so the message shows which
    // layout id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
