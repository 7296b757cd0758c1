/*
 * Moves a shared TransferMonitor to a new state while holding its lock. A change happens only when
 * the new state differs and either no state is set yet (0) or resetOnStateChange is on. For any
 * new state other than 0, 1 or 8, it refreshes the estimate, reports the open sample, and starts a
 * new one with cleared byte counters and an emptied percentile window.
 */
package unnamed;

import android.os.SystemClock;

public final class StateUpdater {
    public final TransferMonitor owner;

    public StateUpdater(TransferMonitor playbackStatsTracker) {
        this.owner = playbackStatsTracker;
    }

    public final void setState(int playbackState) {
        TransferMonitor tracker = this.owner;
        synchronized (tracker) {
            int current = tracker.state;
            if ((current == 0 || tracker.resetOnStateChange)) {
                if (current != playbackState) {
                    tracker.state = playbackState;
                    if ((playbackState == 1 || playbackState == 0 || (playbackState == 8))){
                    } else {
                        tracker.estimate = tracker.estimateFor(playbackState);
                        tracker.clock.getClass();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Elapsed time counts only while transfers are active: with sampleStartMs
                        // 1000, now 1500 and one active transfer, 500 is reported; with none
                        // active, 0 is reported.
                        int i = tracker.activeTransfers > 0 ? (int) (elapsedRealtime - tracker.sampleStartMs) : 0;
                        tracker.report(tracker.sampleBytes, tracker.estimate, i);
                        tracker.sampleStartMs = elapsedRealtime;
                        long j = 0;
                        tracker.sampleBytes = j;
                        tracker.totalBytes = j;
                        tracker.totalElapsedMs = j;
                        PercentileWindow percentile = tracker.percentile;
                        percentile.samples.clear();
                        percentile.sortOrder = -1;
                        percentile.nextIndex = 0;
                        percentile.totalWeight = 0;
                    }
                }
            }
        }
    }
}
