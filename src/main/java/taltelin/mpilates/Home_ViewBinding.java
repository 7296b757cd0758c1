/*
 * Binds the views of a Home object to the views found by id under a caller-supplied root view, and
 * later clears them. The constructor resolves every field through ButterKnife's
 * Utils.findRequiredViewAsType, which searches source for the id, casts the result to the
 * requested class and fails with a message naming the field if the view is missing or of another
 * type. unbind() may run only once after construction: it drops the held target and sets every
 * bound field back to null.
 */
package taltelin.mpilates;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import taltelin.mpilates.classes.measure.BmiView;

public class Home_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as already cleared.
   */
  private Home target;

  /**
   * Unlike the activity bindings, there is no overload that falls back to a window's decor view,
   * so the caller must pass a source view that already contains every id listed below.
   */
  public Home_ViewBinding(Home target, View source) {
    this.target = target;

    // The quoted string is used only in the failure message, so it identifies which field could
    // not be bound if the layout lacks this id.
    target.fhBlock3Title = Utils.findRequiredViewAsType(source, R.id.fhBlock3Title, "field 'fhBlock3Title'", TextView.class);
    target.fhCal = Utils.findRequiredViewAsType(source, R.id.fhCal, "field 'fhCal'", MaterialCalendarView.class);
    target.fhCalendar = Utils.findRequiredViewAsType(source, R.id.fhCalendar, "field 'fhCalendar'", ImageView.class);
    target.fhWorkoutsWeek = Utils.findRequiredViewAsType(source, R.id.fhWorkoutsWeek, "field 'fhWorkoutsWeek'", TextView.class);
    target.fhWorkoutsComment = Utils.findRequiredViewAsType(source, R.id.fhWorkoutsComment, "field 'fhWorkoutsComment'", TextView.class);
    target.fhViewHistory = Utils.findRequiredViewAsType(source, R.id.fhViewHistory, "field 'fhViewHistory'", TextView.class);
    target.fhBlock4Icon = Utils.findRequiredViewAsType(source, R.id.fhBlock4Icon, "field 'fhBlock4Icon'", ImageView.class);
    target.fhBlock4Title = Utils.findRequiredViewAsType(source, R.id.fhBlock4Title, "field 'fhBlock4Title'", TextView.class);
    target.fhBlock4Text = Utils.findRequiredViewAsType(source, R.id.fhBlock4Text, "field 'fhBlock4Text'", TextView.class);
    target.fhFastWorkout = Utils.findRequiredViewAsType(source, R.id.fhFastWorkout, "field 'fhFastWorkout'", RelativeLayout.class);
    target.fhBlock2Title = Utils.findRequiredViewAsType(source, R.id.fhBlock2Title, "field 'fhBlock2Title'", TextView.class);
    target.fhChest = Utils.findRequiredViewAsType(source, R.id.fhChest, "field 'fhChest'", TextView.class);
    target.fhWaist = Utils.findRequiredViewAsType(source, R.id.fhWaist, "field 'fhWaist'", TextView.class);
    target.fhHips = Utils.findRequiredViewAsType(source, R.id.fhHips, "field 'fhHips'", TextView.class);
    // The requested class must match the widget in the layout, for example a ConstraintLayout
    // here; a different widget class for this id would make the cast fail at bind time rather than
    // later.
    target.fhMeasurementsL = Utils.findRequiredViewAsType(source, R.id.fhMeasurementsL, "field 'fhMeasurementsL'", ConstraintLayout.class);
    target.fhWeight = Utils.findRequiredViewAsType(source, R.id.fhWeight, "field 'fhWeight'", TextView.class);
    target.fhAddMeasurement = Utils.findRequiredViewAsType(source, R.id.fhAddMeasurement, "field 'fhAddMeasurement'", TextView.class);
    target.fhHistory = Utils.findRequiredViewAsType(source, R.id.fhHistory, "field 'fhHistory'", TextView.class);
    // Bound as a ViewPager, so any code in Home that sets its adapter relies on this lookup having
    // succeeded first.
    target.fhProgramsSlider = Utils.findRequiredViewAsType(source, R.id.fhProgramsSlider, "field 'fhProgramsSlider'", ViewPager.class);
    target.fhBreaathingBg = Utils.findRequiredViewAsType(source, R.id.fhBreaathingBg, "field 'fhBreaathingBg'", ImageView.class);
    target.fhBlock4Bg = Utils.findRequiredViewAsType(source, R.id.fhBlock4Bg, "field 'fhBlock4Bg'", ImageView.class);
    target.fhWorkoutsWeekText = Utils.findRequiredViewAsType(source, R.id.fhWorkoutsWeekText, "field 'fhWorkoutsWeekText'", TextView.class);
    target.fhBreathingTitle = Utils.findRequiredViewAsType(source, R.id.fhBreathingTitle, "field 'fhBreathingTitle'", TextView.class);
    target.fhBreathingText = Utils.findRequiredViewAsType(source, R.id.fhBreathingText, "field 'fhBreathingText'", TextView.class);
    target.fhBreathingL = Utils.findRequiredViewAsType(source, R.id.fhBreathingL, "field 'fhBreathingL'", RelativeLayout.class);
    target.ghMeasND1 = Utils.findRequiredViewAsType(source, R.id.ghMeasND1, "field 'ghMeasND1'", ImageView.class);
    target.ghMeasND2 = Utils.findRequiredViewAsType(source, R.id.ghMeasND2, "field 'ghMeasND2'", TextView.class);
    target.fhBuffer = Utils.findRequiredViewAsType(source, R.id.fhBuffer, "field 'fhBuffer'", FrameLayout.class);
    target.fhFAQ = Utils.findRequiredViewAsType(source, R.id.fhFAQ, "field 'fhFAQ'", TextView.class);
    // The cast targets the app's own BmiView class, so the layout must declare that exact custom
    // view under this id.
    target.bmiView = Utils.findRequiredViewAsType(source, R.id.bmiView, "field 'bmiView'", BmiView.class);
    target.fhStrengthT1 = Utils.findRequiredViewAsType(source, R.id.fhStrengthT1, "field 'fhStrengthT1'", TextView.class);
    target.fhStrengthT2 = Utils.findRequiredViewAsType(source, R.id.fhStrengthT2, "field 'fhStrengthT2'", TextView.class);
    target.fhStrengthT3 = Utils.findRequiredViewAsType(source, R.id.fhStrengthT3, "field 'fhStrengthT3'", TextView.class);
    target.fhStrengthR1 = Utils.findRequiredViewAsType(source, R.id.fhStrengthR1, "field 'fhStrengthR1'", TextView.class);
    target.fhStrengthR2 = Utils.findRequiredViewAsType(source, R.id.fhStrengthR2, "field 'fhStrengthR2'", TextView.class);
    target.fhStrengthR3 = Utils.findRequiredViewAsType(source, R.id.fhStrengthR3, "field 'fhStrengthR3'", TextView.class);
    target.fhStrengthHistory = Utils.findRequiredViewAsType(source, R.id.fhStrengthHistory, "field 'fhStrengthHistory'", TextView.class);
    target.fhStrengthI1 = Utils.findRequiredViewAsType(source, R.id.fhStrengthI1, "field 'fhStrengthI1'", ImageView.class);
    target.fhStrengthI2 = Utils.findRequiredViewAsType(source, R.id.fhStrengthI2, "field 'fhStrengthI2'", ImageView.class);
    target.fhStrengthI3 = Utils.findRequiredViewAsType(source, R.id.fhStrengthI3, "field 'fhStrengthI3'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the field can be cleared before the views are released.
    Home target = this.target;
    // A second call to unbind, or a call after the target is gone, fails loudly instead of
    // silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the guard above.
    this.target = null;

    // Each bound field is reset to null so the Home object no longer keeps views alive once they
    // are unbound; code in Home that touches these fields afterwards will see null.
    target.fhBlock3Title = null;
    target.fhCal = null;
    target.fhCalendar = null;
    target.fhWorkoutsWeek = null;
    target.fhWorkoutsComment = null;
    target.fhViewHistory = null;
    target.fhBlock4Icon = null;
    target.fhBlock4Title = null;
    target.fhBlock4Text = null;
    target.fhFastWorkout = null;
    target.fhBlock2Title = null;
    target.fhChest = null;
    target.fhWaist = null;
    target.fhHips = null;
    target.fhMeasurementsL = null;
    target.fhWeight = null;
    target.fhAddMeasurement = null;
    target.fhHistory = null;
    target.fhProgramsSlider = null;
    target.fhBreaathingBg = null;
    target.fhBlock4Bg = null;
    target.fhWorkoutsWeekText = null;
    target.fhBreathingTitle = null;
    target.fhBreathingText = null;
    target.fhBreathingL = null;
    target.ghMeasND1 = null;
    target.ghMeasND2 = null;
    target.fhBuffer = null;
    target.fhFAQ = null;
    target.bmiView = null;
    target.fhStrengthT1 = null;
    target.fhStrengthT2 = null;
    target.fhStrengthT3 = null;
    target.fhStrengthR1 = null;
    target.fhStrengthR2 = null;
    target.fhStrengthR3 = null;
    target.fhStrengthHistory = null;
    target.fhStrengthI1 = null;
    target.fhStrengthI2 = null;
    target.fhStrengthI3 = null;
  }
}
