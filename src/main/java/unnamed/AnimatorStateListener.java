/*
 * Reports an animation's progress to an AnimationController. Every start sets state 3. An end sets
 * state 1 for mode 0 and state 2 for any other mode. On end, if the controller's pendingPost flag
 * is set, its pendingAction is posted to the view and the flag is cleared, so a deferred action
 * runs after the animation finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AnimatedView view;
    public final AnimationController owner;

    public AnimatorStateListener(AnimationController owner, AnimatedView view, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int mode = this.mode;

        // All three branches set the same state, so mode has no effect when the animation starts.
        switch (mode) {
            case 0: {
                this.owner.setState(3);
                return;
            }
            case 1: {
                this.owner.setState(3);
                return;
            }
            default: {
                this.owner.setState(3);
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int mode = this.mode;
        AnimatedView container = this.view;
        AnimationController owner = this.owner;

        switch (mode) {
            case 0: {
                owner.setState(1);

                if (owner.pendingPost) {
                    // pendingAction must be a PendingRunnable here or the cast throws.
                    container.post(((PendingRunnable) owner.pendingAction));
                    // Clearing the flag after posting keeps the same action from being posted
                    // again on a later animation end.
                    owner.pendingPost = false;
                }

                return;
            }
            case 1: {
                owner.setState(2);

                if (owner.pendingPost) {
                    container.post(((PendingRunnable) owner.pendingAction));
                    owner.pendingPost = false;
                }

                return;
            }
            default: {
                owner.setState(2);

                if (owner.pendingPost) {
                    container.post(((PendingRunnable) owner.pendingAction));
                    owner.pendingPost = false;
                }
            }
        }

    }
}
