/*
 * Adapts a task to Runnable, with the variant choosing which of two static methods on the task's
 * class is called with the task.
 */
package unnamed;

public final class AppLovinTaskRunnable implements Runnable {
    public final int variant;
    public final com.applovin.impl.sdk.l task;

    public AppLovinTaskRunnable(com.applovin.impl.sdk.l lVar, int i) {
        this.variant = i;
        this.task = lVar;
    }

    @Override
    public final void run() {
        // Variant 0 calls d, and every other value falls through to b, so any unexpected variant
        // still runs b.
        switch (this.variant) {
            case 0:
                com.applovin.impl.sdk.l.d(this.task);
                return;
            default:
                com.applovin.impl.sdk.l.b(this.task);
                return;
        }
    }
}
