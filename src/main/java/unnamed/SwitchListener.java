/*
 * Keeps prefs, other switches and layout opacity in step with a toggled switch. The constructor
 * used fixes mode. Mode 0 stores the TTS countdown flag, dims and unchecks dependent views when
 * off, and restores them when on. Mode 1 stores the BREATHE flag only when extended is true.
 * Without extended, mode 1 only unchecks views.breatheToggle. Every path except that one ends by
 * calling refresher.refresh().
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    // 0 handles the TTS switch, 1 handles the breathe switch
    public final int mode;
    public final DialogState refresher;
    public final SwitchHolder views;
    public final boolean extended;
    public final TaggedDelegate prefs;

    /**
     * Gives mode 1; only the argument order (extended before prefs) tells it apart from the other
     * constructor.
     */
    public SwitchListener(boolean extended, TaggedDelegate prefs, SwitchHolder views, DialogState refresher) {
        this.mode = 1;
        this.extended = extended;
        this.prefs = prefs;
        this.views = views;
        this.refresher = refresher;
    }

    /**
     * Gives mode 0, picked by passing prefs as the first argument.
     */
    public SwitchListener(TaggedDelegate prefs, SwitchHolder views, boolean extended, DialogState refresher) {
        this.mode = 0;
        this.prefs = prefs;
        this.views = views;
        this.extended = extended;
        this.refresher = refresher;
    }

    /**
     * Runs the handling for the mode chosen at construction, with z as the switch's new checked
     * state.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                // The local names do not match the SwitchHolder fields they read (breatheLayout
                // holds views.ttsLayout, and so on), so go by the field.
                ConstraintLayout breatheLayout = ((ConstraintLayout) this.views.ttsLayout);
                SwitchCompat ttsToggle = ((SwitchCompat) this.views.breatheToggle);
                SwitchCompat ttsSwitch = ((SwitchCompat) this.views.ttsSwitch);
                ConstraintLayout ttsLayout = (ConstraintLayout) this.views.breatheLayout;
                this.prefs.setEnabled(CountdownType.TTS, z);
                // Off dims both layouts to 0.6 alpha and clears both dependent switches, whatever
                // extended is.
                if (!z) {
                    ttsLayout.setAlpha(0.6F);
                    breatheLayout.setAlpha(0.6F);
                    if (ttsToggle.isChecked()) {
                        ttsToggle.setChecked(false);
                    }
                    if (ttsSwitch.isChecked()) {
                        ttsSwitch.setChecked(false);
                    }
                } else {
                    breatheLayout.setAlpha(1.0F);
                    ttsSwitch.setChecked(true);
                    // Without extended, views.breatheLayout stays dimmed and views.breatheToggle
                    // stays unchecked after turning on.
                    if (this.extended) {
                        ttsLayout.setAlpha(1.0F);
                        ttsToggle.setChecked(true);
                    }
                }

                this.refresher.refresh();
                return;
            default:
                SwitchCompat ttsSwitch2 = (SwitchCompat) this.views.breatheSwitch;
                // Only this branch saves and refreshes; the non-extended path below does neither.
                if (this.extended) {
                    this.prefs.setEnabled(CountdownType.BREATHE, z);
                    // Turning on also checks views.breatheSwitch and restores views.breatheLayout
                    // to full opacity, but only if that switch was off.
                    if (z && !ttsSwitch2.isChecked()) {
                        ttsSwitch2.setChecked(true);
                        ConstraintLayout ttsLayout2 = (ConstraintLayout) this.views.breatheLayout;
                        ttsLayout2.setAlpha(1.0F);
                    }

                    this.refresher.refresh();
                    return;
                }
                ((SwitchCompat) this.views.breatheToggle).setChecked(false);
        }
    }
}
