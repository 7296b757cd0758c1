/*
 * Builds an exception for a failed audio track setup whose message carries the error code, the
 * configuration numbers, the format text and, when set, a recoverable marker. errorCode and
 * recoverable are also kept as public fields, so callers can branch on them without parsing the
 * message.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean recoverable;

    /**
     * Sizes the builder up front by counting the decimal characters of each number, so an
     * errorCode of -6 adds 2 for the minus sign and the digit. The 31 matches the two fixed texts
     * of 23 and 8 characters, and each 2 covers a separator.
     */
    private static String getState(int errorCode, int sampleRate, int channelConfig, int encoding, int bufferSize, AudioFormatInfo format, boolean recoverable) {
        // String.valueOf turns a null format into the text null instead of throwing.
        String formatText = String.valueOf(format);
        int errorCodeLength = String.valueOf(errorCode).length();
        int sampleRateLength = String.valueOf(sampleRate).length();
        int channelConfigLength = String.valueOf(channelConfig).length();
        int encodingLength = String.valueOf(encoding).length();
        int bufferSizeLength = String.valueOf(bufferSize).length();
        int formatLength = formatText.length();
        String suffix = "";
        if (true == recoverable) {
            suffix = " (recoverable)";
        }

        int capacity = errorCodeLength + 31 + sampleRateLength + 2 + channelConfigLength + 2 + encodingLength + 2 + bufferSizeLength + 2 + formatLength;

        StringBuilder builder = new StringBuilder(capacity + suffix.length());
        CursorReader.appendPair(errorCode, sampleRate, "AudioTrack init failed ", " Config(", builder);
        CursorReader.appendPair(channelConfig, encoding, ", ", ", ", builder);
        builder.append(", ").append(bufferSize).append(") ").append(formatText).append(suffix);
        return builder.toString();
    }

    public AudioTrackInitException(int errorCode, int sampleRate, int channelConfig, int encoding, int bufferSize, AudioFormatInfo format, boolean recoverable, RuntimeException cause) {
        super(getState(errorCode, sampleRate, channelConfig, encoding, bufferSize, format, recoverable), cause);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
    }
}
