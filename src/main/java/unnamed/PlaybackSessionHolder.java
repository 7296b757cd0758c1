/*
 * Holds an optional SessionIdWrapper built from a LogSessionId; the no-argument constructor leaves
 * impl null, and its state check requires an SDK level below 31, which the static block also
 * branches on.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class PlaybackSessionHolder {
    public final SessionIdWrapper impl;
    static {
        if (MathUtils.sdkVersion < 31) {
            new PlaybackSessionHolder();
        } else {
            int ignored = SessionIdWrapper.unsetMarker;
        }
    }
    public PlaybackSessionHolder() {
        Preconditions2.checkState(MathUtils.sdkVersion < 31);
        this.impl = null;
    }
    public PlaybackSessionHolder(LogSessionId logSessionId) {
        SessionIdWrapper wrapper = new SessionIdWrapper(logSessionId);
        this.impl = wrapper;
    }
}
