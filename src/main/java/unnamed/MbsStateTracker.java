/*
 * Tracks a state value of 1, 2 or 3 under a lock, changing it only when the current state matches
 * the expected one. setMbsState moves 1 to 2 or 2 to 1. When the reporting flag is on, it also
 * writes the new state to preferences. State 3 is reachable only through callers of transition,
 * and it decays back to 1 once the configured timeout has elapsed.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.common.util.Clock;

/**
 * Tri-State tracking of the MBS state
 */
public final class MbsStateTracker {
    public final PrefsProvider prefs;
    public final Object lock = new Object();
    public final Clock clock;
    public volatile int state = 1;
    /**
     * Set only when entering state 3; expireIfDue measures the timeout from it.
     */
    public volatile long lastChangeTime = 0;

    public MbsStateTracker(Clock clock, PrefsProvider prefs) {
        this.clock = clock;
        this.prefs = prefs;
    }

    public final void setMbsState(boolean isMbsEnabled) {
        if ((Boolean) zzbd.zzc().a(ConfigKeys.MBS_STATE_REPORTING)) {
            PrefsEditor editor = this.prefs.edit();
            editor.put("action", "mbs_state");
            editor.put("mbs_state", isMbsEnabled ? "1" : "0");
            editor.apply();
        }
        if (isMbsEnabled) {
            transition(1, 2);
        } else {
            transition(2, 1);
        }
    }

    public final void expireIfDue() {
        long now = this.clock.currentTimeMillis();
        synchronized (this.lock) {
            if (this.state == 3) {
                // Example: with state 3 entered at 1000 and a 500 ms timeout, the state resets to
                // 1 at time 1500 or later.
                if (this.lastChangeTime + (Long) zzbd.zzc().a(ConfigKeys.MBS_STATE_TIMEOUT_MILLIS) <= now) {
                    this.state = 1;
                }
            }
        }
    }

    public final void transition(int fromState, int toState) {
        // Expiry runs first, so a stale state 3 is back to 1 before fromState is compared.
        expireIfDue();
        long now = this.clock.currentTimeMillis();
        synchronized (this.lock) {
            if (this.state == fromState) {
                this.state = toState;
                if (this.state == 3) {
                    this.lastChangeTime = now;
                }
            }
        }
    }
}
