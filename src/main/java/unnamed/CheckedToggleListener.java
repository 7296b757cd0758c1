/*
 * Handles a countdown switch being toggled: it stores the new state on the controller, turns on
 * the main switch when the countdown is turned on, then refreshes the dialog.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckedToggleListener
  implements CompoundButton.OnCheckedChangeListener
{
  public final TaggedDelegate controller;
  public final BackProgramsBinding binding;
  public final DialogState refresher;

  public CheckedToggleListener(TaggedDelegate controller, BackProgramsBinding binding, DialogState refresher) {
    this.controller = controller;
    this.binding = binding;
    this.refresher = refresher;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    BackProgramsBinding backProgramsBinding = this.binding;
    SwitchCompat switchCompat = (SwitchCompat)backProgramsBinding.toggleSwitch;
    // Fails with NullPointerException if the button is null, before any state changes.
    button.getClass();
    TaggedDelegate taggedDelegate = this.controller;

    taggedDelegate.setEnabled(CountdownType.COUNTTDOWN, isChecked);

    // Turning the countdown on also turns on the main switch.
    if (isChecked && !switchCompat.isChecked()) {
      switchCompat.setChecked(true);
      ((ConstraintLayout)backProgramsBinding.contentLayout).setAlpha(1.0F);
    }
    // Runs on both on and off, after the updates, so the refresh sees the new state.
    this.refresher.refresh();
  }
}
