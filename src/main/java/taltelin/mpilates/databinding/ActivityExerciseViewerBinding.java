/*
 * Wraps the activity_exercise_viewer layout in one immutable object that holds its
 * ConstraintLayout root and 26 child views in public final fields. inflate builds the view tree
 * with a LayoutInflater and hands the root to bind. bind looks up every child by id in a fixed
 * order. It either returns an object whose fields are all filled, or throws a NullPointerException
 * naming the first id it could not find. The constructor is private and is called only from bind,
 * so no field of a returned object is ever null.
 */
package taltelin.mpilates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import taltelin.mpilates.R;

public final class ActivityExerciseViewerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type. getRoot returns it with
   * that narrower type, which the ViewBinding interface accepts as a covariant return.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, by the constructor. Because bind rejects every null
   * lookup, each field always refers to a view found under the root.
   */
  @NonNull
  public final TextView aedBreathing;

  @NonNull
  public final TextView aedComments;

  @NonNull
  public final TextView aedDescr;

  @NonNull
  public final ImageView aedExerciseNext;

  @NonNull
  public final TextView aedExerciseNumber;

  @NonNull
  public final ImageView aedExercisePrev;

  @NonNull
  public final ImageView aedHard;

  @NonNull
  public final ImageView aedImg;

  @NonNull
  public final ImageView aedMinus;

  @NonNull
  public final TextView aedMuscle;

  @NonNull
  public final ImageView aedPlus;

  @NonNull
  public final TextView aedTime;

  @NonNull
  public final LinearLayout aedTimes;

  @NonNull
  public final TextView aedTitle;

  @NonNull
  public final PlayerView aedVideo;

  @NonNull
  public final AppBarLayout amAppBar;

  @NonNull
  public final MaterialToolbar amToolbar;

  @NonNull
  public final ImageView fevLikeNo;

  @NonNull
  public final ImageView fevLikeNoC;

  @NonNull
  public final ImageView fevLikeYes;

  @NonNull
  public final ImageView fevLikeYesC;

  @NonNull
  public final FrameLayout fevYTF;

  @NonNull
  public final TextView fpSelector1;

  @NonNull
  public final View fpSelector1L;

  @NonNull
  public final TextView fpSelector2;

  @NonNull
  public final View fpSelector2L;

  /**
   * Private, so bind is the only way to build an instance. Arguments arrive in the same order bind
   * looks them up, and no check is repeated here.
   */
  private ActivityExerciseViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aedBreathing, @NonNull TextView aedComments, @NonNull TextView aedDescr,
      @NonNull ImageView aedExerciseNext, @NonNull TextView aedExerciseNumber,
      @NonNull ImageView aedExercisePrev, @NonNull ImageView aedHard, @NonNull ImageView aedImg,
      @NonNull ImageView aedMinus, @NonNull TextView aedMuscle, @NonNull ImageView aedPlus,
      @NonNull TextView aedTime, @NonNull LinearLayout aedTimes, @NonNull TextView aedTitle,
      @NonNull PlayerView aedVideo, @NonNull AppBarLayout amAppBar,
      @NonNull MaterialToolbar amToolbar, @NonNull ImageView fevLikeNo, @NonNull ImageView fevLikeNoC,
      @NonNull ImageView fevLikeYes, @NonNull ImageView fevLikeYesC, @NonNull FrameLayout fevYTF,
      @NonNull TextView fpSelector1, @NonNull View fpSelector1L, @NonNull TextView fpSelector2,
      @NonNull View fpSelector2L) {
    this.rootView = rootView;
    this.aedBreathing = aedBreathing;
    this.aedComments = aedComments;
    this.aedDescr = aedDescr;
    this.aedExerciseNext = aedExerciseNext;
    this.aedExerciseNumber = aedExerciseNumber;
    this.aedExercisePrev = aedExercisePrev;
    this.aedHard = aedHard;
    this.aedImg = aedImg;
    this.aedMinus = aedMinus;
    this.aedMuscle = aedMuscle;
    this.aedPlus = aedPlus;
    this.aedTime = aedTime;
    this.aedTimes = aedTimes;
    this.aedTitle = aedTitle;
    this.aedVideo = aedVideo;
    this.amAppBar = amAppBar;
    this.amToolbar = amToolbar;
    this.fevLikeNo = fevLikeNo;
    this.fevLikeNoC = fevLikeNoC;
    this.fevLikeYes = fevLikeYes;
    this.fevLikeYesC = fevLikeYesC;
    this.fevYTF = fevYTF;
    this.fpSelector1 = fpSelector1;
    this.fpSelector1L = fpSelector1L;
    this.fpSelector2 = fpSelector2;
    this.fpSelector2L = fpSelector2L;
  }

  /**
   * Returns the root given to bind. On the inflate path that is the freshly inflated layout, which
   * is attached to a parent only if inflate was asked to do so.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, LayoutInflater builds layout params suited to the
    // parent's type but leaves the view detached. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_exercise_viewer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so when the block is left, id holds the view that
    // failed.
    missingId: {
      // Lookups run in this fixed order, so only the first absent id is reported. For example,
      // with both aedBreathing and aedVideo absent, the message names aedBreathing alone.
      id = R.id.aedBreathing;
      // findChildViewById is generic, so the result is cast to TextView at this assignment. A view
      // with this id but of another type throws ClassCastException instead of reaching the
      // missing-id path.
      TextView aedBreathing = ViewBindings.findChildViewById(rootView, id);
      if (aedBreathing == null) {
        break missingId;
      }

      id = R.id.aedComments;
      TextView aedComments = ViewBindings.findChildViewById(rootView, id);
      if (aedComments == null) {
        break missingId;
      }

      id = R.id.aedDescr;
      TextView aedDescr = ViewBindings.findChildViewById(rootView, id);
      if (aedDescr == null) {
        break missingId;
      }

      id = R.id.aedExerciseNext;
      ImageView aedExerciseNext = ViewBindings.findChildViewById(rootView, id);
      if (aedExerciseNext == null) {
        break missingId;
      }

      id = R.id.aedExerciseNumber;
      TextView aedExerciseNumber = ViewBindings.findChildViewById(rootView, id);
      if (aedExerciseNumber == null) {
        break missingId;
      }

      id = R.id.aedExercisePrev;
      ImageView aedExercisePrev = ViewBindings.findChildViewById(rootView, id);
      if (aedExercisePrev == null) {
        break missingId;
      }

      id = R.id.aedHard;
      ImageView aedHard = ViewBindings.findChildViewById(rootView, id);
      if (aedHard == null) {
        break missingId;
      }

      id = R.id.aedImg;
      ImageView aedImg = ViewBindings.findChildViewById(rootView, id);
      if (aedImg == null) {
        break missingId;
      }

      id = R.id.aedMinus;
      ImageView aedMinus = ViewBindings.findChildViewById(rootView, id);
      if (aedMinus == null) {
        break missingId;
      }

      id = R.id.aedMuscle;
      TextView aedMuscle = ViewBindings.findChildViewById(rootView, id);
      if (aedMuscle == null) {
        break missingId;
      }

      id = R.id.aedPlus;
      ImageView aedPlus = ViewBindings.findChildViewById(rootView, id);
      if (aedPlus == null) {
        break missingId;
      }

      id = R.id.aedTime;
      TextView aedTime = ViewBindings.findChildViewById(rootView, id);
      if (aedTime == null) {
        break missingId;
      }

      id = R.id.aedTimes;
      // The cast at this assignment requires the view with this id to be a LinearLayout or a
      // subclass of it.
      LinearLayout aedTimes = ViewBindings.findChildViewById(rootView, id);
      if (aedTimes == null) {
        break missingId;
      }

      id = R.id.aedTitle;
      TextView aedTitle = ViewBindings.findChildViewById(rootView, id);
      if (aedTitle == null) {
        break missingId;
      }

      id = R.id.aedVideo;
      PlayerView aedVideo = ViewBindings.findChildViewById(rootView, id);
      if (aedVideo == null) {
        break missingId;
      }

      id = R.id.amAppBar;
      AppBarLayout amAppBar = ViewBindings.findChildViewById(rootView, id);
      if (amAppBar == null) {
        break missingId;
      }

      id = R.id.amToolbar;
      MaterialToolbar amToolbar = ViewBindings.findChildViewById(rootView, id);
      if (amToolbar == null) {
        break missingId;
      }

      id = R.id.fevLikeNo;
      ImageView fevLikeNo = ViewBindings.findChildViewById(rootView, id);
      if (fevLikeNo == null) {
        break missingId;
      }

      id = R.id.fevLikeNoC;
      ImageView fevLikeNoC = ViewBindings.findChildViewById(rootView, id);
      if (fevLikeNoC == null) {
        break missingId;
      }

      id = R.id.fevLikeYes;
      ImageView fevLikeYes = ViewBindings.findChildViewById(rootView, id);
      if (fevLikeYes == null) {
        break missingId;
      }

      id = R.id.fevLikeYesC;
      ImageView fevLikeYesC = ViewBindings.findChildViewById(rootView, id);
      if (fevLikeYesC == null) {
        break missingId;
      }

      id = R.id.fevYTF;
      FrameLayout fevYTF = ViewBindings.findChildViewById(rootView, id);
      if (fevYTF == null) {
        break missingId;
      }

      id = R.id.fpSelector1;
      TextView fpSelector1 = ViewBindings.findChildViewById(rootView, id);
      if (fpSelector1 == null) {
        break missingId;
      }

      id = R.id.fpSelector1L;
      // Declared as plain View, so any kind of view with this id is accepted.
      View fpSelector1L = ViewBindings.findChildViewById(rootView, id);
      if (fpSelector1L == null) {
        break missingId;
      }

      id = R.id.fpSelector2;
      TextView fpSelector2 = ViewBindings.findChildViewById(rootView, id);
      if (fpSelector2 == null) {
        break missingId;
      }

      id = R.id.fpSelector2L;
      View fpSelector2L = ViewBindings.findChildViewById(rootView, id);
      if (fpSelector2L == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException, and it does so only after all 26 lookups have succeeded.
      return new ActivityExerciseViewerBinding((ConstraintLayout) rootView, aedBreathing,
          aedComments, aedDescr, aedExerciseNext, aedExerciseNumber, aedExercisePrev, aedHard,
          aedImg, aedMinus, aedMuscle, aedPlus, aedTime, aedTimes, aedTitle, aedVideo, amAppBar,
          amToolbar, fevLikeNo, fevLikeNoC, fevLikeYes, fevLikeYesC, fevYTF, fpSelector1,
          fpSelector1L, fpSelector2, fpSelector2L);
    }
    // Reached only through break. getResourceName gives "package:type/entry", for example
    // "taltelin.mpilates:id/aedVideo".
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception passes out of bind and both inflate methods without any
    // throws clause. The message ends with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
