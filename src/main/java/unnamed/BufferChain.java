/*
 * Runs a chain of processing stages in which each stage pulls bytes from the output buffer of the
 * stage before it, and the first stage reads the caller's buffer. refresh flushes every stage in
 * the list and keeps only those that report output as the active pipeline. It then caches each
 * active stage's output buffer in outputBuffers at the same index as in pipes. feed and isEnded
 * rely on that matching index, so refresh must run before them and again whenever the stage list
 * changes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BufferChain {
    public final ChainList buffers;
    public final ArrayList pipes;
    public ByteBuffer[] outputBuffers;
    /**
     * Set to false by the constructor and by refresh; isEnded can only report the end while this
     * is true.
     */
    public boolean finished;

    public final void refresh() {
        pipes.clear();
        finished = false;

        // Every stage is flushed, even one that will not join the active pipeline.
        for (int i = 0; i < buffers.size(); i++) {
            BufferStage bufferStage = (BufferStage) buffers.get(i);
            bufferStage.flush();
            if (bufferStage.hasOutput()) {
                pipes.add(bufferStage);
            }
        }

        // The array is sized to the active stages only, so with none active lastIndex is -1 and
        // the index loops run zero times.
        ByteBuffer[] newBuffers = new ByteBuffer[pipes.size()];
        outputBuffers = newBuffers;

        for (int i = 0; i <= lastIndex(); i++) {
            outputBuffers[i] = ((BufferStage) pipes.get(i)).output();
        }
    }

    /**
     * Index of the final active stage, or -1 when pipes is empty.
     */
    public final int lastIndex() {
        return outputBuffers.length - 1;
    }

    /**
     * Precondition: at least one stage is active (see hasActive). The result is true only when
     * finished is set, the last stage reports finished, and its output buffer is drained.
     */
    public final boolean isEnded() {
        return finished
                && ((BufferStage) pipes.get(lastIndex())).isFinished()
                && !outputBuffers[lastIndex()].hasRemaining();
    }

    public final boolean hasActive() {
        return !pipes.isEmpty();
    }

    /**
     * Repeats passes over the active stages until a pass neither consumes input nor leaves output
     * in any stage. A stage is only touched once its own output is drained, so downstream stages
     * empty their input before upstream stages produce more.
     */
    public final void feed(ByteBuffer byteBuffer) {
        boolean success = true;
        while (success) {
            success = false;
            for (int i = 0; i <= lastIndex(); i++) {
                if (!outputBuffers[i].hasRemaining()) {
                    BufferStage bufferStage = (BufferStage) pipes.get(i);
                    if (bufferStage.isFinished()) {
                        // A finished, drained stage signals end of input to its successor; the
                        // last stage has no successor to signal.
                        if (!outputBuffers[i].hasRemaining() && i < lastIndex()) {
                            BufferStage nextStage = (BufferStage) pipes.get(i + 1);
                            nextStage.finishInput();
                        }
                    } else { // Attempt to feed this stage
                        // Stage 0 reads the caller's buffer, or the shared empty buffer once that
                        // buffer is drained; every later stage reads its predecessor's cached
                        // output.
                        ByteBuffer input =
                                i > 0
                                        ? outputBuffers[i - 1]
                                        : byteBuffer.hasRemaining()
                                        ? byteBuffer
                                        : BufferStage.EMPTY_BUFFER;
                        // Progress example: input with 100 bytes remaining and 60 left after push
                        // means 40 were consumed, so another pass runs; a stage that produced
                        // output also forces another pass.
                        long previousRemaining = input.remaining();
                        bufferStage.push(input);
                        outputBuffers[i] = bufferStage.output();
                        success |= (previousRemaining - input.remaining()) > 0 || outputBuffers[i].hasRemaining();
                    }
                }
            }
        }
    }

    /**
     * The pipeline stays empty until refresh is called.
     */
    public BufferChain(ChainList buffers) {
        this.buffers = buffers;
        pipes = new ArrayList();
        ByteBuffer[] newBuffers = new ByteBuffer[0];
        outputBuffers = newBuffers;
        BufferConstants emptyMarker = BufferConstants.EMPTY;
        finished = false;
    }

    /**
     * Two chains are equal when their stage lists have the same size and hold the identical stage
     * instance at each index.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object instanceof BufferChain) {
                ChainList list1 = ((BufferChain) object).buffers;
                ChainList list2 = buffers;
                if (list2.size() != list1.size()) {
                    return false;
                } else {
                    for (int j = 0; j < list2.size(); j++) {
                        if (list2.get(j) != list1.get(j)) {
                            return false;
                        }
                    }
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return buffers.hashCode();
    }
}
