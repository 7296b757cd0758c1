package unnamed;

/**
 * A {@link SeekMap} that performs seeks based on a lookup table in which the seek position for
 * approximately equal time intervals is stored.
 */
public final class PositionSeekMap implements SeekMap {

    /**
     * The absolute byte position of the start of the data in the stream.
     */
    public final long dataStart;
    /**
     * The minimum offset of the data section, in bytes.
     */
    public final int minOffset;

    /**
     * The duration of the stream in microseconds.
     */
    public final long durationUs;
    /**
     * Entry &#91;i&#93; of the table holds the data position, scaled to 0..256 of the data size,
     * that is reached at the time i*durationUs/100.
     */
    public final long[] seekTable;
    /**
     * The size of the data section, in bytes.
     */
    public final long dataSize;
    /**
     * Absolute byte position of the end of the data in the stream, or -1 if the size is unknown.
     */
    public final long dataEndPosition;

    public PositionSeekMap(long dataStart, int minOffset, long durationUs, long dataSize, long[] seekTable) {
        this.dataStart = dataStart;
        this.minOffset = minOffset;
        this.durationUs = durationUs;
        this.seekTable = seekTable;
        this.dataSize = dataSize;

        // A dataSize of -1 means the size is unknown, so the end position is also -1.
        dataEndPosition = (dataSize != -1) ? (dataStart + dataSize) : -1;
    }

    @Override
    public final long getTimeUs(long dataPosition) {
        dataPosition = dataPosition - dataStart;
        // A table-less map, or a position inside the first minOffset bytes, maps to time 0.
        if (!isSeekable() || dataPosition <= minOffset) {
            return 0;
        }

        long[] seekTable = this.seekTable;
        Assertions.checkNotNull(seekTable);

        // For example, dataSize 1000 and dataPosition 500 scale to 128.0 on the 0..256 scale.
        double pointsPosition = 256.0d * dataPosition / dataSize;
        int index = MathUtils.binarySearch(seekTable, ((long) pointsPosition), true);

        long position_low = index * durationUs / 100;
        long offset_low = seekTable[index];

        int index_plus_one = index + 1;
        long position_high = durationUs * index_plus_one / 100;
        // After the last entry (index 99), the upper bound is the end of the data, 256.
        long offset_high = index == 99 ? 256 : seekTable[index_plus_one];

        // When two neighbouring entries are equal, the fraction is 0 instead of a division by
        // zero.
        double luz = (offset_low == offset_high) ? 0d : ((pointsPosition - offset_low) / (offset_high - offset_low));
        return Math.round(luz * (position_high - position_low)) + position_low;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            // Without a table, every seek goes to the data start plus minOffset, at time 0.
            SeekPoint seekPoint = new SeekPoint(0, dataStart + minOffset);
            return new SeekPoints(seekPoint, seekPoint);
        }

        timeUs = MathUtils.constrainValue(timeUs, 0, durationUs);
        double percent = (timeUs * 100d) / durationUs;

        double offset;
        if (percent <= 0d) {
            offset = 0d;
        } else if (percent >= 100d) {
            offset = 256d;
        } else {
            int index = (int) percent;
            long[] seekTable = this.seekTable;
            Assertions.checkNotNull(seekTable);

            double offsetLow = seekTable[index];
            double offsetHigh = ((index == 99) ? 256d : seekTable[index + 1]);
            // Interpolate.
            offset = offsetLow + (offsetHigh - offsetLow) * (percent - index);
        }

        // For example, an offset of 32 with dataSize 1000 gives round(0.125*1000) = 125.
        long position = Math.round((offset / 256d) * dataSize);
        // The position is clamped to minOffset..dataSize-1, so a seek never lands before the data
        // offset or past the last byte.
        position = MathUtils.constrainValue(position, (long) minOffset, (dataSize - 1));

        SeekPoint seekPoint = new SeekPoint(timeUs, dataStart + position);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getEndPosition() {
        return dataEndPosition;
    }

    @Override
    public final boolean isSeekable() {
        return (seekTable != null);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
