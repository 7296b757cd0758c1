/*
 * Converts one StreamBuffer into a resulting StreamBuffer in a single call.
 */
package unnamed;

public interface StreamTransform {
    StreamBuffer transform(StreamBuffer streamBuffer);
}
