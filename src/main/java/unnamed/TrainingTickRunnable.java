/*
 * Repeating timer ticks for a training screen, each re-posting itself on the activity's handler
 * until its own end condition is met. Variant 0 runs a five-second countdown that beeps, fills the
 * progress bar, then shows the exercise views and starts the exercise runnable. Variant 1 writes
 * elapsed exercise seconds into the state once a second. Any other variant drives the rest timer:
 * every 25 ms it updates the time, speed and progress, and in some modes it raises the speed and
 * speaks the final seconds.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

import taltelin.mpilates.R;
import taltelin.mpilates.TrainingActivity;
import taltelin.mpilates.helpers.progresbars.TrainProgress;

public final class TrainingTickRunnable implements Runnable {
    public final TrainingActivity activity;
    public final int variant;

    public TrainingTickRunnable(TrainingActivity trainingActivity, int i) {
        this.variant = i;
        this.activity = trainingActivity;
    }

    @Override
    public final void run() {
        int i2 = this.variant;
        TrainingActivity trainingActivity = this.activity;
        switch (i2) {
            case 0:
                // Start countdown before the exercise begins
                long currentTimeMillis = System.currentTimeMillis() - trainingActivity.countdownStart;
                if (currentTimeMillis <= trainingActivity.countdownDuration) {
                    // With ticks 50 ms apart, the remainder usually lands in 950 to 999 about once
                    // a second, so a beep plays near each second boundary during the first five
                    // seconds. For example, 1960 ms plays a beep and 2010 ms does not.
                    if (currentTimeMillis % 1000L >= 950L && currentTimeMillis <= 5000L) {
                        trainingActivity.getSoundPlayer().play(SoundType.countdown);
                    }
                    // Progress is the elapsed time over 5000 ms as a percentage, capped at 100, so
                    // 2500 ms gives 50.
                    float progress = Float.min(currentTimeMillis / 5000.0f * 100.0f, 100.0f);
                    ActivityBinding binding = trainingActivity.binding;
                    // binding is checked on every access, and a null binding throws through
                    // throwUninitialized before any view is touched.
                    if (binding == null) {
                        ExceptionThrower.throwUninitialized("binding");
                        throw null;
                    }
                    ((TrainProgress) binding.trainProgress).setValue((int) progress);
                    // The timer gets the whole seconds remaining, so at 1800 ms it shows 5 - 1 = 4
                    // out of 5.
                    TrainingActivity.updateTimer(trainingActivity, 5 - ((int) (currentTimeMillis / 1000L)), 5, true);
                    // Re-posting every 50 ms keeps the countdown running until the elapsed time
                    // passes countdownDuration.
                    trainingActivity.getHandler().postDelayed(this, 50L);
                    return;
                }
                // Once the countdown ends, progress and timer are pinned to their full values, and
                // any pending tick of this runnable is removed.
                ActivityBinding binding1 = trainingActivity.binding;
                if (binding1 == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }
                ((TrainProgress) binding1.trainProgress).setValue(100);
                TrainingActivity.updateTimer(trainingActivity, 5, 5, true);
                trainingActivity.getHandler().removeCallbacks(this);
                ActivityBinding binding2 = trainingActivity.binding;
                if (binding2 == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }
                // The info text and the five icons are made visible (0 is View.VISIBLE) only after
                // the countdown completes.
                TextView textView = (TextView) binding2.infoText;
                textView.setVisibility(0);
                ActivityBinding binding3 = trainingActivity.binding;
                if (binding3 == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }
                ImageView imageView = (ImageView) binding3.leftIcon;
                imageView.setVisibility(0);
                ActivityBinding binding4 = trainingActivity.binding;
                if (binding4 == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }
                ImageView imageView2 = (ImageView) binding4.rightIcon;
                imageView2.setVisibility(0);
                ActivityBinding binding5 = trainingActivity.binding;
                if (binding5 == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }
                ImageView imageView3 = (ImageView) binding5.centerIcon;
                imageView3.setVisibility(0);
                ActivityBinding binding6 = trainingActivity.binding;
                if (binding6 == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }
                ImageView imageView4 = (ImageView) binding6.nextIcon;
                imageView4.setVisibility(0);
                ActivityBinding binding7 = trainingActivity.binding;
                if (binding7 == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }
                ImageView imageView5 = (ImageView) binding7.extraIcon;
                imageView5.setVisibility(0);
                // startTime is stamped before onCountdownFinished runs and before the exercise
                // runnable is posted, so exercise time measured from startTime begins at this
                // moment.
                trainingActivity.getState().startTime = System.currentTimeMillis();
                trainingActivity.onCountdownFinished();
                // A zero delay still puts exerciseRunnable on the handler's queue rather than
                // running it inline.
                trainingActivity.getHandler().postDelayed(trainingActivity.exerciseRunnable, 0L);
                return;
            case 1:
                TrainingState m = trainingActivity.getState();
                // Elapsed exercise time is now minus startTime minus the accumulated exercise
                // pauses.
                long currentTimeMillis2 = System.currentTimeMillis() - trainingActivity.getState().startTime - trainingActivity.getPauses().exercisePause;
                TimeOffset timeOffset = trainingActivity.timeOffset;
                // timeOffset must be set before this branch runs, otherwise throwUninitialized
                // throws.
                if (timeOffset != null) {
                    // Whole seconds after subtracting the offset, so 65400 ms elapsed with a 5000
                    // ms offset gives 60.
                    int seconds = (int) ((currentTimeMillis2 - timeOffset.offset) / 1000L);
                    trainingActivity.getState();
                    // The count is stored in roundCount of the state fetched at the start of this
                    // tick.
                    m.roundCount = seconds;
                    // This branch never stops itself and keeps re-posting every 1000 ms.
                    trainingActivity.getHandler().postDelayed(this, 1000L);
                    return;
                } else {
                    ExceptionThrower.throwUninitialized("");
                    throw null;
                }
            default:
                // Rest time is now minus lastTick minus the accumulated rest pauses, and i3 is
                // that value truncated to whole seconds, so 2999 ms gives 2.
                long currentTimeMillis3 = System.currentTimeMillis() - trainingActivity.getState().lastTick - trainingActivity.getPauses().restPause;
                int i3 = (int) (currentTimeMillis3 / 1000);
                // The time text receives roundCount and the total time computed from the time
                // remaining after i3 seconds, both formatted by DateUtils.formatSeconds.
                ActivityBinding binding8 = trainingActivity.binding;
                if (binding8 == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) binding8.timeText).setText(String.format("", Arrays.copyOf(new Object[]{DateUtils.formatSeconds(trainingActivity.getState().roundCount), DateUtils.formatSeconds(trainingActivity.getState().computeTotalTime(trainingActivity.getState().computeRemaining(i3)))}, 2)));
                // Speed is multiplied by 0.18055555 before display and formatted with Locale.US,
                // so the decimal separator does not depend on the device locale.
                ActivityBinding binding9 = trainingActivity.binding;
                if (binding9 == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) binding9.speedText).setText(String.format(Locale.US, "", Arrays.copyOf(new Object[]{Float.valueOf(trainingActivity.getState().speed * 0.18055555f)}, 1)));
                // Progress is elapsed ms divided by 10 and by the rest duration in seconds, which
                // gives the percent done: 15000 ms of a 30 s rest gives 15000 / 10 / 30 = 50.
                ActivityBinding binding10 = trainingActivity.binding;
                if (binding10 == null) {
                    ExceptionThrower.throwUninitialized("binding");
                    throw null;
                }
                ((TrainProgress) binding10.trainProgress).setValue((int) ((int) (float) currentTimeMillis3 / 10.0f / trainingActivity.getState().getRestDuration()));
                // The rest ends once elapsed ms exceeds the duration times 1000. The runnable then
                // stops re-posting itself and calls onTimerFinished.
                if (currentTimeMillis3 > trainingActivity.getState().getRestDuration() * 1000) {
                    trainingActivity.getHandler().removeCallbacks(this);
                    trainingActivity.onTimerFinished();
                } else {
                    // While the rest is running, the timer shows elapsed seconds against the rest
                    // duration.
                    TrainingActivity.updateTimer(trainingActivity, i3, trainingActivity.getState().getRestDuration(), false);
                    int i4 = trainingActivity.getState().mode;
                    // Only modes 4 and 7 raise the speed and give spoken cues.
                    if (i4 == 4 || i4 == 7) {
                        // The speed rises by 0.025 on each tick, about 1.0 per second at 25 ms
                        // ticks.
                        trainingActivity.getState().speed += 0.025f;
                        // With 10 or fewer seconds left in a rest of at least 20 s, one warning is
                        // spoken if the COUNTTDOWN setting is on. isRunning is cleared whether or
                        // not anything was spoken, so the warning fires at most once; with a 30 s
                        // rest it fires at i3 = 20.
                        if (trainingActivity.getState().getRestDuration() - i3 <= 10 && trainingActivity.getState().getRestDuration() >= 20 && trainingActivity.getState().isRunning) {
                            TtsHelper tts = trainingActivity.getTts();
                            TaggedDelegate taggedDelegate = tts.settings;
                            if (taggedDelegate.isEnabled(CountdownType.COUNTTDOWN)) {
                                String string = tts.context.getString(R.string.tts_10);
                                tts.speak(string);
                            }
                            trainingActivity.getState().isRunning = false;
                        }
                        // The 3, 2 and 1 cues each fire once, guarded by isSoundOn, isVibrating
                        // and isCompleted, which are cleared after speaking. With a 30 s rest they
                        // fire at i3 = 27, 28 and 29, and a late tick can fire several in one
                        // pass.
                        if (trainingActivity.getState().getRestDuration() - i3 <= 3 && trainingActivity.getState().isSoundOn) {
                            trainingActivity.getTts().speakNumber("3");
                            trainingActivity.getState().isSoundOn = false;
                        }
                        if (trainingActivity.getState().getRestDuration() - i3 <= 2 && trainingActivity.getState().isVibrating) {
                            trainingActivity.getTts().speakNumber("2");
                            trainingActivity.getState().isVibrating = false;
                        }
                        if (trainingActivity.getState().getRestDuration() - i3 <= 1 && trainingActivity.getState().isCompleted) {
                            trainingActivity.getTts().speakNumber("1");
                            trainingActivity.getState().isCompleted = false;
                        }
                    }
                    // Rest ticks repeat every 25 ms until the end check above stops them.
                    trainingActivity.getHandler().postDelayed(this, 25L);
                    return;
                }
        }
    }
}
