/*
 * Drives the content fade of a bar from animator callbacks, with phase choosing the behaviour.
 * Phase 1 fades the layout's views in when the animation starts, phase 2 fades them out, and any
 * other phase just passes the start through. On end, phases 0 and 2 call onHidden on the
 * controller and every other phase calls onShown. Durations come from the controller, and the
 * interpolator comes from its layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    /**
     * Supplies the layout and durations and receives the shown or hidden callback.
     */
    public final PlaybackController bar;
    public final int phase;

    public SnackbarAnimationListener(PlaybackController bar, int phase) {
        this.phase = phase;
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        PlaybackController controller;
        switch (phase) {
            case 1: {
                controller = bar;
                SnackbarContentLayout workaroundFadeInWithSnackbar;
                workaroundFadeInWithSnackbar = controller.layout;
                int contentViewsAdditionalFadeDuration = controller.fadeInDuration;
                // The fade is delayed by totalDuration minus fadeInDuration and lasts
                // fadeInDuration, so it ends with the whole animation; e.g. total 250 and fade-in
                // 180 give a delay of 70.
                int additionalContentFadeDuration = controller.totalDuration - controller.fadeInDuration;
                workaroundFadeInWithSnackbar.a.setAlpha(0.0f);
                final ViewPropertyAnimator animate = workaroundFadeInWithSnackbar.a
                        .animate().alpha(1.0f)
                        .setDuration(contentViewsAdditionalFadeDuration)
                        .setInterpolator(workaroundFadeInWithSnackbar.c)
                        .setStartDelay(additionalContentFadeDuration);
                animate.start();
                // The second view is faded only when visible; otherwise its alpha is left
                // untouched.
                if (workaroundFadeInWithSnackbar.b.getVisibility() == View.VISIBLE) {
                    workaroundFadeInWithSnackbar.b.setAlpha(0.0f);
                    workaroundFadeInWithSnackbar.b
                            .animate()
                            .alpha(1.0f)
                            .setDuration(contentViewsAdditionalFadeDuration)
                            .setInterpolator(workaroundFadeInWithSnackbar.c)
                            .setStartDelay(additionalContentFadeDuration)
                            .start();
                }
                break;
            }
            case 2: {
                controller = bar;
                SnackbarContentLayout workaroundFadeOutWithSnackbar = controller.layout;
                // Fade-out starts at once from full alpha and lasts fadeOutDuration.
                int contentViewsAdditionalFadeDuration = controller.fadeOutDuration;
                workaroundFadeOutWithSnackbar.a.setAlpha(1.0f);
                final ViewPropertyAnimator animate = workaroundFadeOutWithSnackbar.a
                        .animate().alpha(0.0f)
                        .setDuration(contentViewsAdditionalFadeDuration)
                        .setInterpolator(workaroundFadeOutWithSnackbar.c)
                        .setStartDelay(0);
                animate.start();
                if (workaroundFadeOutWithSnackbar.b.getVisibility() == View.VISIBLE) {
                    workaroundFadeOutWithSnackbar.b.setAlpha(1.0f);
                    workaroundFadeOutWithSnackbar.b
                            .animate()
                            .alpha(0.0f)
                            .setDuration(contentViewsAdditionalFadeDuration)
                            .setInterpolator(workaroundFadeOutWithSnackbar.c)
                            .setStartDelay(0)
                            .start();
                }
                break;
            }
            default:
                super.onAnimationStart(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (phase) {
            case 0:
                bar.onHidden();
                break;
            // Phase 1 and any unknown phase report the bar as shown.
            case 1:
            default:
                bar.onShown();
                break;
            case 2:
                bar.onHidden();
        }
    }

    /**
     * Behaves like the two-argument constructor; marker is not kept.
     */
    public SnackbarAnimationListener(PlaybackController bar, int marker, int phase) {
        this.phase = phase;
        this.bar = bar;
    }
}
