/*
 * Binds activity_training_start, a ConstraintLayout root, to thirty-nine public view fields.
 * Thirty-eight of them are looked up by id in bind, one after another in alphabetical order of
 * field name. The first lookup that returns null ends the search with a NullPointerException
 * naming that id. The remaining field, astParent, is the root view itself and is taken by cast
 * rather than by lookup. The inflate overloads always inflate detached, optionally add the root to
 * parent and hand it to bind, so every path to an instance goes through the same checks.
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

public final class ActivityTrainingStartBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as astParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from rootView in bind, not by a child lookup, so it is never searched for and cannot raise
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout astParent;
  @NonNull
  public final ImageView astTopHard;
  /**
   * asttToolbar and asttToolbarL have different types, MaterialToolbar and AppBarLayout, so the
   * compiler catches a swap between these two.
   */
  @NonNull
  public final MaterialToolbar asttToolbar;
  @NonNull
  public final AppBarLayout asttToolbarL;
  @NonNull
  public final LinearLayout atsDescr;
  @NonNull
  public final TextView atsDescrMore;
  @NonNull
  public final TextView atsDescrText;
  @NonNull
  public final ImageView atsExercisesEdit;
  /**
   * The only RecyclerView in the binding; bind sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView atsExercisesList;
  @NonNull
  public final ImageView atsExercisesListBlur;
  /**
   * atsImg1 and atsImg2 are both ImageViews that differ only by their digit, so they are among the
   * pairs most easily swapped in the constructor call without any compile error.
   */
  @NonNull
  public final ImageView atsImg1;
  @NonNull
  public final ImageView atsImg2;
  @NonNull
  public final TextView atsTopText2;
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
  public final ImageView stHard;
  @NonNull
  public final LinearLayout stHardL;
  @NonNull
  public final ImageView stHardMinus;
  @NonNull
  public final ImageView stHardPlus;
  @NonNull
  public final TextView stLength;
  @NonNull
  public final TextView stPrepare;
  @NonNull
  public final ImageView stPrepareMinus;
  @NonNull
  public final ImageView stPreparePlus;
  /**
   * stProgram sits between stPreparePlus and stRest because fields, parameters and lookups all
   * follow the same alphabetical order. Keeping a new field in that order in all three places
   * keeps the three lists easy to compare.
   */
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
  public final Button stStartPro;
  @NonNull
  public final Button stStartStart;

  /**
   * Arguments are positional and many share a type. Swapping two TextViews or two ImageViews in
   * the call from bind still compiles but binds the wrong view to a field, so the parameter order
   * here and the argument order there must change together.
   */
  private ActivityTrainingStartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout astParent,
      @NonNull ImageView astTopHard, @NonNull MaterialToolbar asttToolbar,
      @NonNull AppBarLayout asttToolbarL, @NonNull LinearLayout atsDescr,
      @NonNull TextView atsDescrMore, @NonNull TextView atsDescrText,
      @NonNull ImageView atsExercisesEdit, @NonNull RecyclerView atsExercisesList,
      @NonNull ImageView atsExercisesListBlur, @NonNull ImageView atsImg1,
      @NonNull ImageView atsImg2, @NonNull TextView atsTopText2, @NonNull TextView stActNum,
      @NonNull TextView stCalories, @NonNull TextView stCircles,
      @NonNull LinearLayout stCirclesL, @NonNull ImageView stCirclesMinus,
      @NonNull ImageView stCirclesPlus, @NonNull TextView stDo, @NonNull LinearLayout stDoL,
      @NonNull ImageView stDoMinus, @NonNull ImageView stDoPlus, @NonNull ImageView stHard,
      @NonNull LinearLayout stHardL, @NonNull ImageView stHardMinus,
      @NonNull ImageView stHardPlus, @NonNull TextView stLength, @NonNull TextView stPrepare,
      @NonNull ImageView stPrepareMinus, @NonNull ImageView stPreparePlus,
      @NonNull TextView stProgram, @NonNull TextView stRest, @NonNull ImageView stRestMinus,
      @NonNull ImageView stRestPlus, @NonNull Button stStart, @NonNull LinearLayout stStartL,
      @NonNull Button stStartPro, @NonNull Button stStartStart) {
    // Each parameter is stored unchanged; no view is read, modified or given a listener here.
    this.rootView = rootView;
    this.astParent = astParent;
    this.astTopHard = astTopHard;
    this.asttToolbar = asttToolbar;
    this.asttToolbarL = asttToolbarL;
    this.atsDescr = atsDescr;
    this.atsDescrMore = atsDescrMore;
    this.atsDescrText = atsDescrText;
    this.atsExercisesEdit = atsExercisesEdit;
    this.atsExercisesList = atsExercisesList;
    this.atsExercisesListBlur = atsExercisesListBlur;
    this.atsImg1 = atsImg1;
    this.atsImg2 = atsImg2;
    this.atsTopText2 = atsTopText2;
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
    this.stHard = stHard;
    this.stHardL = stHardL;
    this.stHardMinus = stHardMinus;
    this.stHardPlus = stHardPlus;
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
    this.stStartPro = stStartPro;
    this.stStartStart = stStartStart;
  }

  /**
   * Gives the outermost view of the layout, the same object held in astParent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in the inflater call whatever attachToParent says, so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_training_start, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingStartBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // A missing astTopHard is reported even when later views are missing too, because the search
      // stops at the first null.
      id = R.id.astTopHard;
      ImageView astTopHard = ViewBindings.findChildViewById(rootView, id);
      if (astTopHard == null) {
        break missingId;
      }
      id = R.id.asttToolbar;
      MaterialToolbar asttToolbar = ViewBindings.findChildViewById(rootView, id);
      if (asttToolbar == null) {
        break missingId;
      }
      id = R.id.asttToolbarL;
      AppBarLayout asttToolbarL = ViewBindings.findChildViewById(rootView, id);
      if (asttToolbarL == null) {
        break missingId;
      }
      id = R.id.atsDescr;
      LinearLayout atsDescr = ViewBindings.findChildViewById(rootView, id);
      if (atsDescr == null) {
        break missingId;
      }
      id = R.id.atsDescrMore;
      TextView atsDescrMore = ViewBindings.findChildViewById(rootView, id);
      if (atsDescrMore == null) {
        break missingId;
      }
      id = R.id.atsDescrText;
      TextView atsDescrText = ViewBindings.findChildViewById(rootView, id);
      if (atsDescrText == null) {
        break missingId;
      }
      id = R.id.atsExercisesEdit;
      ImageView atsExercisesEdit = ViewBindings.findChildViewById(rootView, id);
      if (atsExercisesEdit == null) {
        break missingId;
      }
      // Each lookup also fixes the type. The found view is assigned to a RecyclerView variable, so
      // a view with this id but of another class fails with a ClassCastException rather than the
      // missing-view error.
      id = R.id.atsExercisesList;
      RecyclerView atsExercisesList = ViewBindings.findChildViewById(rootView, id);
      if (atsExercisesList == null) {
        break missingId;
      }
      id = R.id.atsExercisesListBlur;
      ImageView atsExercisesListBlur = ViewBindings.findChildViewById(rootView, id);
      if (atsExercisesListBlur == null) {
        break missingId;
      }
      id = R.id.atsImg1;
      ImageView atsImg1 = ViewBindings.findChildViewById(rootView, id);
      if (atsImg1 == null) {
        break missingId;
      }
      id = R.id.atsImg2;
      ImageView atsImg2 = ViewBindings.findChildViewById(rootView, id);
      if (atsImg2 == null) {
        break missingId;
      }
      id = R.id.atsTopText2;
      TextView atsTopText2 = ViewBindings.findChildViewById(rootView, id);
      if (atsTopText2 == null) {
        break missingId;
      }
      // The st-prefixed lookups start here and continue to the end in the same alphabetical order.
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
      // LinearLayouts such as stCirclesL are checked the same way as the leaf views; the binding
      // keeps no record of which views sit inside which.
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
      id = R.id.stHard;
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
      id = R.id.stStartPro;
      Button stStartPro = ViewBindings.findChildViewById(rootView, id);
      if (stStartPro == null) {
        break missingId;
      }
      // Last of the thirty-eight lookups; reaching the next line means every id-bearing child was
      // found.
      id = R.id.stStartStart;
      Button stStartStart = ViewBindings.findChildViewById(rootView, id);
      if (stStartStart == null) {
        break missingId;
      }
      // astParent is just the root cast again, so it adds no check of its own; both casts fail
      // together if the root is not a ConstraintLayout.
      ConstraintLayout astParent = (ConstraintLayout) rootView;

      // The argument order matches the constructor's parameter list one for one, starting with the
      // root twice.
      return new ActivityTrainingStartBinding((ConstraintLayout) rootView, astParent, astTopHard, asttToolbar, asttToolbarL, atsDescr,
          atsDescrMore, atsDescrText, atsExercisesEdit, atsExercisesList, atsExercisesListBlur,
          atsImg1, atsImg2, atsTopText2, stActNum, stCalories, stCircles, stCirclesL, stCirclesMinus,
          stCirclesPlus, stDo, stDoL, stDoMinus, stDoPlus, stHard, stHardL, stHardMinus, stHardPlus,
          stLength, stPrepare, stPrepareMinus, stPreparePlus, stProgram, stRest, stRestMinus,
          stRestPlus, stStart, stStartL, stStartPro, stStartStart);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown, not returned, so a layout that lacks any of the thirty-eight ids fails
    // at inflate or bind time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
