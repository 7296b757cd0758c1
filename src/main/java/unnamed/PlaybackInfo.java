/*
 * Immutable value holding the current and previous timeline, window index and media period,
 * together with four long position fields. equals and hashCode use the same ten fields, so equal
 * instances always hash alike and the type can be used as a map key or for change detection.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackInfo {
    public final long position;
    public final MediaTimeline timeline;
    public final int windowIndex;
    public final MediaPeriodKey mediaPeriodId;
    public final long requestedPosition;
    public final MediaTimeline previousTimeline;
    public final int previousWindowIndex;
    public final MediaPeriodKey previousMediaPeriodId;
    public final long contentPosition;
    public final long bufferedPosition;



    public PlaybackInfo(long position, MediaTimeline timeline, int windowIndex, MediaPeriodKey mediaPeriodId, long requestedPosition, MediaTimeline previousTimeline, int previousWindowIndex, MediaPeriodKey previousMediaPeriodId, long contentPosition, long bufferedPosition) {
        this.position = position;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.requestedPosition = requestedPosition;
        this.previousTimeline = previousTimeline;
        this.previousWindowIndex = previousWindowIndex;
        this.previousMediaPeriodId = previousMediaPeriodId;
        this.contentPosition = contentPosition;
        this.bufferedPosition = bufferedPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact class match is required, so a subclass instance never equals a PlaybackInfo.
        if (obj != null && PlaybackInfo.class == obj.getClass()) {
            PlaybackInfo that = (PlaybackInfo) obj;
            // The primitives are compared first, which is cheap. The current timeline is compared
            // with equals and so must be non-null on this instance. The period ids and the
            // previous timeline go through Objects.equals, which accepts null on either side.
            return this.position == that.position && this.windowIndex == that.windowIndex && this.requestedPosition == that.requestedPosition && this.previousWindowIndex == that.previousWindowIndex && this.contentPosition == that.contentPosition && this.bufferedPosition == that.bufferedPosition && this.timeline.equals(that.timeline) && Objects.equals(this.mediaPeriodId, that.mediaPeriodId) && Objects.equals(this.previousTimeline, that.previousTimeline) && Objects.equals(this.previousMediaPeriodId, that.previousMediaPeriodId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the ten fields in a fixed order: the primitives are boxed, and a null
        // reference contributes 0.
        Object[] objArr = new Object[10];
        objArr[0] = this.position;
        Integer valueOf = this.windowIndex;
        Long valueOf2 = this.requestedPosition;
        Integer valueOf3 = this.previousWindowIndex;
        Long valueOf4 = this.contentPosition;
        Long valueOf5 = this.bufferedPosition;
        objArr[1] = this.timeline;
        objArr[2] = valueOf;
        objArr[3] = this.mediaPeriodId;
        objArr[4] = valueOf2;
        objArr[5] = this.previousTimeline;
        objArr[6] = valueOf3;
        objArr[7] = this.previousMediaPeriodId;
        objArr[8] = valueOf4;
        objArr[9] = valueOf5;
        return Objects.hash(objArr);
    }
}
