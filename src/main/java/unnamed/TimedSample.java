/*
 * Ties a sample source to a start time and an end time, with a mutable position that starts at
 * zero.
 */
package unnamed;

public final class TimedSample {
    public final SampleSource source;
    public final long startTime;
    public final long endTime;
    public long position;

    public TimedSample(SampleSource source, long startTime, long endTime) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
