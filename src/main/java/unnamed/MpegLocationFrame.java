/*
 * Immutable MLLT metadata frame holding the reference spacing in MPEG frames, bytes and
 * milliseconds, plus the bit widths of byte and millisecond deviations, with value-based equals
 * and hashCode over those five fields.
 */
package unnamed;

import java.util.Arrays;

/**
 * MPEG location lookup table frame.
 */
public final class MpegLocationFrame extends MetadataFrame {
    public final int bytesBetweenReference;
    public final int[] bitsForBytesDeviation;
    public final int[] bitsForMillisecondsDeviation;
    public final int mpegFramesBetweenReference;
    public final int millisecondsBetweenReference;

    public MpegLocationFrame(int mpegFramesBetweenReference, int bytesBetweenReference, int millisecondsBetweenReference, int[] bitsForBytesDeviation, int[] bitsForMillisecondsDeviation) {
        super("MLLT");
        this.mpegFramesBetweenReference = mpegFramesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        this.bitsForBytesDeviation = bitsForBytesDeviation;
        this.bitsForMillisecondsDeviation = bitsForMillisecondsDeviation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals this frame.
        if (other == null || MpegLocationFrame.class != other.getClass()) {
            return false;
        }
        MpegLocationFrame other2 = (MpegLocationFrame) other;
        // Arrays are compared by content, so two frames built from distinct arrays with the same
        // elements are equal.
        return this.mpegFramesBetweenReference == other2.mpegFramesBetweenReference && this.bytesBetweenReference == other2.bytesBetweenReference && this.millisecondsBetweenReference == other2.millisecondsBetweenReference && Arrays.equals(this.bitsForBytesDeviation, other2.bitsForBytesDeviation) && Arrays.equals(this.bitsForMillisecondsDeviation, other2.bitsForMillisecondsDeviation);
    }

    @Override
    public final int hashCode() {
        // The seed 527 is 17 times 31. With all ints zero and null arrays (hash 0) the result is
        // 486695567. Equal frames hash equally because both methods use the same fields.
        int result = ((((((527 + this.mpegFramesBetweenReference) * 31) + this.bytesBetweenReference) * 31) + this.millisecondsBetweenReference) * 31) + Arrays.hashCode(this.bitsForBytesDeviation);
        return (result * 31) + Arrays.hashCode(this.bitsForMillisecondsDeviation);
    }
}
