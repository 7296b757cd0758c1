/*
 * Singleton that tracks two lock flags and tells every registered web session when the effective
 * lock state changes. The state counts as locked when either flag is true, and only a change of
 * that combined value calls setDeviceLockState on each session whose WebView is still reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collections;

public final class DeviceLockManager {
    public static final DeviceLockManager INSTANCE = new DeviceLockManager();
    public boolean locked = false;
    public boolean unlocked = false;
    public WeakReference callbackRef;

    public final void applyLockState(boolean locked, boolean unlocked) {
        // Example: going from (false, true) to (true, false) leaves the combined value true, so no
        // session is called.
        boolean currentEffective = unlocked || locked;
        boolean previousEffective = this.unlocked || this.locked;
        if (currentEffective != previousEffective) {
            for (Object entry : Collections.unmodifiableCollection(SessionRegistry.instance.sessions)) {
                TrackedSession plugin = (TrackedSession) entry;
                SessionPublisher lockPlugin = plugin.publisher;
                int isLocked = currentEffective ? 1 : 0;
                // Sessions whose weak WebView reference has been cleared are skipped.
                if (lockPlugin.webViewRef.get() != null) {
                    ScriptBridge.shared.callMethod(lockPlugin.getWebView(), "setDeviceLockState", isLocked != 1 ? "unlocked" : "locked");
                }
            }
        }
        // The new flags are stored even when nothing was sent, so the next call compares against
        // them.
        this.locked = locked;
        this.unlocked = unlocked;
    }

}
