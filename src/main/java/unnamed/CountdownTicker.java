/*
 * Drives a strength exercise screen once per second by reposting itself on the activity's handler.
 * Mode 0 runs the lead-in countdown. Each tick plays a countdown sound and shows the remaining
 * seconds until durationMs has passed since startTime. It then stops, fills in the previous-result
 * panel, announces the exercise by speech, records resumeTime and posts the activity's
 * tickRunnable. Any other mode counts whole seconds since resumeTime and refreshes the display.
 * All state lives on the activity: binding, previousStrength, strength, tts and sounds must be set
 * before the branch that reads them runs.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;
import java.util.Calendar;

import taltelin.mpilates.R;
import taltelin.mpilates.StrengthActivity;

public final class CountdownTicker implements Runnable {

    /**
     * Selects the branch in run: 0 is the countdown, and any other value is the elapsed-time
     * counter.
     */
    public final int mode;
    public final StrengthActivity activity;

    public CountdownTicker(StrengthActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        StrengthActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // Uses wall-clock milliseconds, so startTime must also come from
                // System.currentTimeMillis.
                long elapsed = System.currentTimeMillis() - activity.startTime;
                int duration = activity.durationMs;
                // The test is strictly greater, so when elapsed equals duration the countdown
                // branch runs once more and shows 0 remaining.
                if (elapsed > duration) {
                    // Countdown finished: show the previous result and start the exercise timer.
                    Handler handler = activity.handler;
                    // getClass() forces a NullPointerException here if the handler is null.
                    handler.getClass();
                    // Drops any queued repeat of this countdown runnable, so the lead-in cannot
                    // tick again after the switch to the exercise.
                    handler.removeCallbacks(this);
                    StrengthBinding binding = activity.binding;
                    // Every read of binding, previousStrength, strength, tts and sounds is
                    // null-checked. On null, Checks.throwUninitialized gets the field name and the
                    // throw null ends the path with an exception.
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) binding.previousLabel).setVisibility(0);
                    binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    View previousLayout = (ConstraintLayout) binding.previousLayout;
                    StrengthSummary previous = activity.previousStrength;
                    if (previous == null) {
                        Checks.throwUninitialized("previusstrength");
                        throw null;
                    }
                    // Visibility 0 is VISIBLE and 8 is GONE, so the panel appears only when the
                    // previous value is above zero.
                    previousLayout.setVisibility(previous.value > 0 ? 0 : 8);
                    previous = activity.previousStrength;
                    if (previous == null) {
                        Checks.throwUninitialized("previusstrength");
                        throw null;
                    }
                    int previousValue = previous.value;
                    if (previousValue > 0) {
                        binding = activity.binding;
                        if (binding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) binding.previousValue).setText(Utils.formatResult(activity, previousValue, false, false));
                        binding = activity.binding;
                        if (binding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        TextView previousDate = (TextView) binding.previousDate;
                        String label = activity.getString(R.string.scPreviousResult);
                        previous = activity.previousStrength;
                        if (previous == null) {
                            Checks.throwUninitialized("previusstrength");
                            throw null;
                        }
                        Calendar date = previous.date;
                        date.getClass();
                        String formattedDate;
                        // If formatting the date fails for any reason, the date text is left empty
                        // instead of aborting the switch to the exercise.
                        try {
                            formattedDate = Utils.getDateFormat().format(date.getTime());
                            formattedDate.getClass();
                        } catch (Exception e) {
                            formattedDate = "";
                        }
                        previousDate.setText(String.format("", Arrays.copyOf(new Object[]{label, formattedDate}, 2)));
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) binding.statusText).setText(R.string.t_doactivity);
                    activity.refreshState();
                    TtsHelper tts = activity.tts;
                    if (tts == null) {
                        Checks.throwUninitialized("");
                        throw null;
                    }
                    String[] descriptions = activity.getResources().getStringArray(R.array.strengthTypesDescriptions);
                    StrengthSummary strength = activity.strength;
                    if (strength == null) {
                        Checks.throwUninitialized("strength");
                        throw null;
                    }
                    // typeIndex must be a valid index into strengthTypesDescriptions; otherwise an
                    // ArrayIndexOutOfBoundsException stops this tick.
                    String description = descriptions[strength.typeIndex];
                    description.getClass();
                    tts.speak(description);
                    binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) binding.countdownText).clearAnimation();
                    // Sets the start point that the other mode measures from, so it must be
                    // assigned before tickRunnable runs.
                    activity.resumeTime = System.currentTimeMillis();
                    PhaseSoundPlayer sounds = activity.sounds;
                    if (sounds == null) {
                        Checks.throwUninitialized("sounds");
                        throw null;
                    }
                    sounds.playForPhase(SoundPhase.prepare);
                    handler = activity.handler;
                    handler.getClass();
                    // A delay of 0 queues the exercise ticker to run next on the handler instead
                    // of calling it inline.
                    handler.postDelayed(activity.tickRunnable, 0L);
                } else {
                    PhaseSoundPlayer sounds = activity.sounds;
                    if (sounds == null) {
                        Checks.throwUninitialized("sounds");
                        throw null;
                    }
                    sounds.playForPhase(SoundPhase.countdown);
                    // Integer division truncates: with durationMs 5000 and elapsed 3200, (5000 -
                    // 3200) / 1000 gives 1.
                    activity.updateDisplay((int) ((duration - elapsed) / 1000L), true);
                    StrengthBinding binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    View countdownText = (TextView) binding.countdownText;
                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.tv_scale_countdown);
                    animation.setStartOffset(300L);
                    animation.reset();
                    // Clearing the old animation first restarts the scale effect on every tick,
                    // and it begins 300 ms into the tick.
                    countdownText.clearAnimation();
                    countdownText.setAnimation(animation);
                    Handler handler = activity.handler;
                    handler.getClass();
                    // Reposts itself one second later until the elapsed check switches to the
                    // exercise.
                    handler.postDelayed(this, 1000L);
                }
                return;
            }
            default: {
                // Recomputed from resumeTime on each tick, so handler delays do not add up; for
                // example, 2500 ms elapsed gives 2.
                int seconds = (int) ((System.currentTimeMillis() - activity.resumeTime) / 1000L);
                activity.elapsedSeconds = seconds;
                // -1 marks that no second has been recorded yet, so initialSecond keeps the first
                // value seen after the resume.
                if (activity.initialSecond == -1) {
                    activity.initialSecond = seconds;
                }

                activity.updateDisplay(seconds, false);
                activity.refreshState();
                Handler handler = activity.handler;
                handler.getClass();
                handler.postDelayed(this, 1000L);
                return;
            }
        }
    }
}
