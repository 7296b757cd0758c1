/*
 * Wraps one ChunkBuffer, created per holder and exposed as final.
 */
package unnamed;

public final class ChunkHolder {
    public final ChunkBuffer buffer;

    public ChunkHolder() {
        buffer = new ChunkBuffer();
    }
}
