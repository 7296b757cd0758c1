package unnamed;

import java.util.ArrayList;

/**
 * Metadata entry holding an ordered list of slow-motion segments that do not overlap. Equality,
 * hash and text all come from the list.
 */
public final class SlowMotionSegments implements MetadataEntry {
    public final ArrayList segments;

    public SlowMotionSegments(ArrayList segments) {
        this.segments = segments;
        boolean invalidSegments = false;
        // An empty list passes. Otherwise each segment must start at or after the previous
        // segment's end.
        if (!segments.isEmpty()) {
            long lastEndUs = ((SlowMotionSegment) segments.get(0)).endTime;
            for (int index = 1; index < segments.size(); index++) {
                // Example: [0–100] followed by [100–200] passes, but [0–100] followed by [50–150]
                // sets the flag.
                if (((SlowMotionSegment) segments.get(index)).startTime < lastEndUs) {
                    invalidSegments = true;
                    break;
                }
                lastEndUs = ((SlowMotionSegment) segments.get(index)).endTime;
            }
        }
        // The flag is passed to Checks.checkArgument after the list is already stored.
        Checks.checkArgument(!invalidSegments);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality needs the exact class and equal lists, so the order of segments matters.
        return o != null && SlowMotionSegments.class == o.getClass() && this.segments.equals(((SlowMotionSegments) o).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments.toString();
    }
}
