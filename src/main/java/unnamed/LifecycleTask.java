/*
 * Runs one ad view lifecycle action, chosen by kind, on the target when posted as a Runnable.
 */
package unnamed;

public final class LifecycleTask implements Runnable {
    public final AdViewHost target;
    public final int kind;

    public LifecycleTask(AdViewHost target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0, 1, 4 and 6 all destroy the target. 2 pauses it, 3 resumes it and 5 sends
        // "onSdkImpression" with a fresh payload. Any other kind runs performDefault.
        switch (this.kind) {
            case 0:
                this.target.destroy();
                return;
            case 1:
                this.target.destroy();
                return;
            case 2:
                this.target.onPause();
                return;
            case 3:
                this.target.onResume();
                return;
            case 4:
                this.target.destroy();
                return;
            case 5:
                this.target.sendEvent("onSdkImpression", new EventPayload(0));
                return;
            case 6:
                this.target.destroy();
                return;
            default:
                this.target.performDefault();
                return;
        }
    }
}
