/*
 * Animator update listener that feeds each frame's float value into an AnimationController. Modes
 * 1 and 2 pass the value to setProgress, while mode 0 and any other mode apply it as the alpha of
 * the controller's three views.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ViewAlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimationController controller;

    public ViewAlphaAnimatorListener(AnimationController progressController, int mode) {
        this.mode = mode;
        controller = progressController;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value;
        switch (this.mode) {
            case 0:
                // The animated value must be a Float: any other type throws ClassCastException,
                // and null fails on unboxing.
                value = (Float) animation.getAnimatedValue();
                // Each view may be null and is then skipped, so the remaining views still fade.
                if (controller.primaryView != null) {
                    controller.primaryView.setAlpha(value);
                }
                if (controller.secondaryView != null) {
                    controller.secondaryView.setAlpha(value);
                }
                if (controller.accentView != null) {
                    controller.accentView.setAlpha(value);
                }
                break;
            case 1:
                value = (Float) animation.getAnimatedValue();
                controller.setProgress(value);
                break;
            case 2:
                value = (Float) animation.getAnimatedValue();
                controller.setProgress(value);
                break;
            // Any mode other than 1 and 2 fades the views the same way as mode 0.
            default:
                value = (Float) animation.getAnimatedValue();
                if (controller.primaryView != null) {
                    controller.primaryView.setAlpha(value);
                }
                if (controller.secondaryView != null) {
                    controller.secondaryView.setAlpha(value);
                }
                if (controller.accentView != null) {
                    controller.accentView.setAlpha(value);
                }
        }

    }
}
