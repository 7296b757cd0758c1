/*
 * Connects the TrainingStarter screen to its layout by looking up each required view, casting it
 * into the matching field on the screen, and attaching click listeners to thirteen controls. All
 * thirteen listeners forward to a single onViewClicked method on the screen. The binding object
 * stores the screen and the clicked views so that unbind can later clear the screen's view fields
 * and detach every listener. Binding must happen once, after the layout exists. Unbind may run
 * only once.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrainingStarter_ViewBinding implements Unbinder {
  /**
   * The screen whose fields get filled. Unbind sets this to null, which is how a second unbind is
   * detected and rejected.
   */
  private TrainingStarter target;

  /**
   * These thirteen fields keep the raw views that received click listeners, separate from the
   * typed fields on target. Unbind clears the target fields first and still needs these references
   * to detach the listeners.
   */
  private View stPrepareMinusView;
  private View stPreparePlusView;
  private View stDoMinusView;
  private View stDoPlusView;
  private View stRestMinusView;
  private View stRestPlusView;
  private View stHardMinusView;
  private View stHardPlusView;
  private View stCirclesMinusView;
  private View stCirclesPlusView;
  private View stStartView;
  private View stEditExercisesView;
  private View stStartStartView;

  public TrainingStarter_ViewBinding(TrainingStarter target) {
    // Uses the window's decor view as the search root. The layout must already be set as the
    // content view before this runs; otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingStarter_ViewBinding(final TrainingStarter target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is absent from source or the view
    // is not of the given class, and the message names the field. A layout change that drops or
    // retypes one of these views therefore fails at bind time rather than later with a null.
    target.stProgram = Utils.findRequiredViewAsType(source, R.id.stProgram, "field 'stProgram'", TextView.class);
    target.stHard = Utils.findRequiredViewAsType(source, R.id.stHard, "field 'stHard'", ImageView.class);
    target.stLength = Utils.findRequiredViewAsType(source, R.id.stLength, "field 'stLength'", TextView.class);
    target.stActNum = Utils.findRequiredViewAsType(source, R.id.stActNum, "field 'stActNum'", TextView.class);
    target.stCalories = Utils.findRequiredViewAsType(source, R.id.stCalories, "field 'stCalories'", TextView.class);
    target.stExercisesImgs = Utils.findRequiredViewAsType(source, R.id.stExercisesImgs, "field 'stExercisesImgs'", RecyclerView.class);
    // Clickable views are fetched untyped first so the same instance can be both cast into the
    // target field and stored for unbinding. The message names the method too, because this one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.stPrepareMinus, "field 'stPrepareMinus' and method 'onViewClicked'");
    target.stPrepareMinus = Utils.castView(view, R.id.stPrepareMinus, "field 'stPrepareMinus'", ImageView.class);
    stPrepareMinusView = view;
    // Every listener here forwards to the same onViewClicked, so that method must tell the
    // controls apart by the view it receives, for example by its id. DebouncingOnClickListener
    // drops a click that arrives too soon after another, and that throttle is shared by all such
    // listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stPrepare = Utils.findRequiredViewAsType(source, R.id.stPrepare, "field 'stPrepare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stPreparePlus, "field 'stPreparePlus' and method 'onViewClicked'");
    target.stPreparePlus = Utils.castView(view, R.id.stPreparePlus, "field 'stPreparePlus'", ImageView.class);
    stPreparePlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stDoMinus, "field 'stDoMinus' and method 'onViewClicked'");
    target.stDoMinus = Utils.castView(view, R.id.stDoMinus, "field 'stDoMinus'", ImageView.class);
    stDoMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stDo = Utils.findRequiredViewAsType(source, R.id.stDo, "field 'stDo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stDoPlus, "field 'stDoPlus' and method 'onViewClicked'");
    target.stDoPlus = Utils.castView(view, R.id.stDoPlus, "field 'stDoPlus'", ImageView.class);
    stDoPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The LinearLayout fields stDoL, stHardL and stCirclesL are bound only as references and get
    // no click listener.
    target.stDoL = Utils.findRequiredViewAsType(source, R.id.stDoL, "field 'stDoL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stRestMinus, "field 'stRestMinus' and method 'onViewClicked'");
    target.stRestMinus = Utils.castView(view, R.id.stRestMinus, "field 'stRestMinus'", ImageView.class);
    stRestMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stRest = Utils.findRequiredViewAsType(source, R.id.stRest, "field 'stRest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stRestPlus, "field 'stRestPlus' and method 'onViewClicked'");
    target.stRestPlus = Utils.castView(view, R.id.stRestPlus, "field 'stRestPlus'", ImageView.class);
    stRestPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stHardMinus, "field 'stHardMinus' and method 'onViewClicked'");
    target.stHardMinus = Utils.castView(view, R.id.stHardMinus, "field 'stHardMinus'", ImageView.class);
    stHardMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stHardWorkout = Utils.findRequiredViewAsType(source, R.id.stHardWorkout, "field 'stHardWorkout'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stHardPlus, "field 'stHardPlus' and method 'onViewClicked'");
    target.stHardPlus = Utils.castView(view, R.id.stHardPlus, "field 'stHardPlus'", ImageView.class);
    stHardPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stHardL = Utils.findRequiredViewAsType(source, R.id.stHardL, "field 'stHardL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stCirclesMinus, "field 'stCirclesMinus' and method 'onViewClicked'");
    target.stCirclesMinus = Utils.castView(view, R.id.stCirclesMinus, "field 'stCirclesMinus'", ImageView.class);
    stCirclesMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stCircles = Utils.findRequiredViewAsType(source, R.id.stCircles, "field 'stCircles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stCirclesPlus, "field 'stCirclesPlus' and method 'onViewClicked'");
    target.stCirclesPlus = Utils.castView(view, R.id.stCirclesPlus, "field 'stCirclesPlus'", ImageView.class);
    stCirclesPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stCirclesL = Utils.findRequiredViewAsType(source, R.id.stCirclesL, "field 'stCirclesL'", LinearLayout.class);
    // stStart is cast to Button rather than ImageView like the plus and minus icons, so the
    // element with this id must be a Button or a subclass.
    view = Utils.findRequiredView(source, R.id.stStart, "field 'stStart' and method 'onViewClicked'");
    target.stStart = Utils.castView(view, R.id.stStart, "field 'stStart'", Button.class);
    stStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stEditExercisesLock = Utils.findRequiredViewAsType(source, R.id.stEditExercisesLock, "field 'stEditExercisesLock'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stEditExercises, "field 'stEditExercises' and method 'onViewClicked'");
    target.stEditExercises = Utils.castView(view, R.id.stEditExercises, "field 'stEditExercises'", TextView.class);
    stEditExercisesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // stStartStart is a second Button with its own listener. Its clicks reach the same
    // onViewClicked as stStart, distinguished only by the view passed in.
    view = Utils.findRequiredView(source, R.id.stStartStart, "field 'stStartStart' and method 'onViewClicked'");
    target.stStartStart = Utils.castView(view, R.id.stStartStart, "field 'stStartStart'", Button.class);
    stStartStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in the order written, so a missing view stops binding partway through. By then,
    // earlier fields and listeners are already set on the screen.
    target.astParent = Utils.findRequiredViewAsType(source, R.id.astParent, "field 'astParent'", RelativeLayout.class);
    target.stExercisesImgsEdit = Utils.findRequiredViewAsType(source, R.id.stExercisesImgsEdit, "field 'stExercisesImgsEdit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrainingStarter target = this.target;
    // A second call fails fast here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later unbind sees null and throws.
    this.target = null;

    // Setting the screen's view fields to null lets the views be freed along with the layout. The
    // screen must not use these fields after unbind.
    target.stProgram = null;
    target.stHard = null;
    target.stLength = null;
    target.stActNum = null;
    target.stCalories = null;
    target.stExercisesImgs = null;
    target.stPrepareMinus = null;
    target.stPrepare = null;
    target.stPreparePlus = null;
    target.stDoMinus = null;
    target.stDo = null;
    target.stDoPlus = null;
    target.stDoL = null;
    target.stRestMinus = null;
    target.stRest = null;
    target.stRestPlus = null;
    target.stHardMinus = null;
    target.stHardWorkout = null;
    target.stHardPlus = null;
    target.stHardL = null;
    target.stCirclesMinus = null;
    target.stCircles = null;
    target.stCirclesPlus = null;
    target.stCirclesL = null;
    target.stStart = null;
    target.stEditExercisesLock = null;
    target.stEditExercises = null;
    target.stStartStart = null;
    target.astParent = null;
    target.stExercisesImgsEdit = null;

    // Removing the listeners matters because each anonymous listener captures target, so a view
    // that outlives the screen would otherwise keep it reachable. These fields are dereferenced
    // without a null check, which relies on the constructor having assigned all thirteen before
    // returning.
    stPrepareMinusView.setOnClickListener(null);
    stPrepareMinusView = null;
    stPreparePlusView.setOnClickListener(null);
    stPreparePlusView = null;
    stDoMinusView.setOnClickListener(null);
    stDoMinusView = null;
    stDoPlusView.setOnClickListener(null);
    stDoPlusView = null;
    stRestMinusView.setOnClickListener(null);
    stRestMinusView = null;
    stRestPlusView.setOnClickListener(null);
    stRestPlusView = null;
    stHardMinusView.setOnClickListener(null);
    stHardMinusView = null;
    stHardPlusView.setOnClickListener(null);
    stHardPlusView = null;
    stCirclesMinusView.setOnClickListener(null);
    stCirclesMinusView = null;
    stCirclesPlusView.setOnClickListener(null);
    stCirclesPlusView = null;
    stStartView.setOnClickListener(null);
    stStartView = null;
    stEditExercisesView.setOnClickListener(null);
    stEditExercisesView = null;
    stStartStartView.setOnClickListener(null);
    stStartStartView = null;
  }
}
