/*
 * Sample output that discards everything: sample bytes are read into a scratch buffer and dropped,
 * and formats and metadata are ignored.
 */
package unnamed;

public final class SilentExtractorOutput implements SampleOutput {
    public final byte[] buffer = new byte[4096];

    @Override
    public final void setFormat(TrackFormat format) {
    }

    @Override
    public final int readSampleData(InputReader input, int length, boolean allowEndOfInput) {
        // Reads at most 4096 bytes per call, so larger samples need repeated calls. At end of
        // input it returns -1 when allowed, otherwise it calls IoErrors.signalEndOfInput.
        int bytesRead = input.read(this.buffer, 0, Math.min(this.buffer.length, length));
        if (bytesRead != -1) {
            return bytesRead;
        }
        if (allowEndOfInput) {
            return -1;
        }
        IoErrors.signalEndOfInput();
        return 0;
    }

    @Override
    public final void writeSampleData(ParsableData data, int length, int allowEndOfInput) {
        data.skipBytes(length);
    }

    @Override
    public final void outputSampleMetadata(long timeUs, int flags, int size, int offset, EncryptionData encryptionData) {
    }
}
