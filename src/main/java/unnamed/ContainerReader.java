/*
 * Base for readers whose buffer, setup holder and reset behaviour depend on an integer reader type
 * fixed at construction, while subclasses supply size, header, duration and per-frame reading. The
 * constructor pairs type 1 with a DataSetupHolder and a PacketBuffer(1), type 2 with a
 * FrameSetupHolder and a PacketBuffer(2), and any other type with a ReadSetupHolder and a
 * PacketBuffer(0). The reset methods rewind position to -1 and offset to 0.
 */
package unnamed;

public abstract class ContainerReader {
    public long length;
    public int state;
    public boolean eof;
    public long offset;
    public int mode;
    public long position;
    public final Object buffer;
    public long startPosition;
    public Object decoder;
    public boolean seeking;
    public Object cachedA, cachedB, cachedC;
    public final int readerType;

    public abstract long computeSize(PacketDataInput extractorInput);

    public abstract long parseHeader(PacketReadInput extractorInput);

    public abstract long getDuration(AudioFrame audioFrame);

    public abstract boolean decodeFrame(PacketDataInput extractorInput, long j, DataSetupHolder setupHolder) throws PacketDataException;

    public abstract boolean readFrame(PacketReadInput extractorInput, long j, ReadSetupHolder setupHolder) throws PacketReadException;

    public abstract boolean readData(AudioFrame audioFrame, long j, FrameSetupHolder setupHolder) throws AudioFrameException;

    /**
     * Both branches store j unchanged, so the stored offset is the same for every reader type.
     */
    public void setOffset(long j) {
        switch (readerType) {
            case 0:
                offset = j;
                break;
            default:
                offset = j;
                break;
        }
    }

    public void setOffsetInternal(long j) {
        offset = j;
    }

    /**
     * With z true this is a full reset: startPosition and state go to 0 and a new setup holder
     * replaces decoder, a ReadSetupHolder for type 0 and a DataSetupHolder for any other type;
     * with z false only state becomes 1.
     */
    public void reset(boolean z) {
        switch (readerType) {
            case 0:
                if (z) {
                    startPosition = 0L;
                    state = 0;
                    decoder = new ReadSetupHolder(2, false);
                } else {
                    state = 1;
                }
                position = -1L;
                offset = 0L;
                break;
            default:
                if (z) {
                    startPosition = 0L;
                    state = 0;
                    decoder = new DataSetupHolder(4, false);
                } else {
                    state = 1;
                }
                position = -1L;
                offset = 0L;
                break;
        }
    }

    /**
     * Same steps as reset, but a full reset installs a FrameSetupHolder whatever readerType is.
     */
    public void resetState(boolean z) {
        if (z) {
            startPosition = 0L;
            state = 0;
            decoder = new FrameSetupHolder(11);
        } else {
            state = 1;
        }
        position = -1L;
        offset = 0L;
    }

    public ContainerReader(int readerType) {
        this.readerType = readerType;
        switch (readerType) {
            case 1:
                buffer = new PacketBuffer(1);
                decoder = new DataSetupHolder(4, false);
                break;
            case 2:
                buffer = new PacketBuffer(2);
                decoder = new FrameSetupHolder(11);
                break;
            default:
                buffer = new PacketBuffer(0);
                decoder = new ReadSetupHolder(2, false);
                break;
        }
    }
}
