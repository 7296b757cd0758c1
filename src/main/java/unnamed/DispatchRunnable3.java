/*
 * Defers delivery of a load event to a LoadListener so that it can be posted and run later. The
 * runnable holds the forwarder, an Integer and PeriodId pair, and the load info and data. When
 * run, it calls either the start callback or the completion callback with them.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable3 implements Runnable {
    public final int variant;
    public final EventForwarder owner;
    public final LoadInfo eventInfo;
    public final Pair request;
    public final LoadData loadData;

    public DispatchRunnable3(EventForwarder eventForwarder, Pair pair, LoadInfo loadInfo, LoadData loadData, int i) {
        this.variant = i;
        this.owner = eventForwarder;
        this.request = pair;
        this.eventInfo = loadInfo;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        // Variant 0 reports load start, and any other value reports completion. The listener is
        // read from owner.source when the runnable runs, not when it is built, and the pair's
        // parts are cast to Integer and PeriodId at that point.
        switch (this.variant) {
            case 0:
                ((LoadListener) this.owner.source.listener).onLoadStarted((Integer) this.request.first, (PeriodId) this.request.second, this.eventInfo, this.loadData);
                return;
            default:
                ((LoadListener) this.owner.source.listener).onLoadCompleted((Integer) this.request.first, (PeriodId) this.request.second, this.eventInfo, this.loadData);
                return;
        }
    }
}
