/*
 * A Runnable that replays one update(value, flag) call later. Kind 0 sends the call to the updater
 * of a TimedUpdaterOwner, and any other kind sends it straight to a TimedUpdater target.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final long value;
    public final Object target;
    public final boolean flag;
    public final int kind;

    public DeferredCall(Object target, boolean flag, long time, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.value = time;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        if (this.kind != 0) {
            ((TimedUpdater) this.target).update(this.value, flag);
            return;
        }
        ((TimedUpdaterOwner) this.target).updater.update(this.value, flag);
    }
}
