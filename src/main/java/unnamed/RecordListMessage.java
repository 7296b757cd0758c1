/*
 * Protobuf-lite style message holding a repeated list of RecordMessage entries. One default
 * instance is built and registered when the class loads. Builders, new instances and schema info
 * come from dynamicMethod, which chooses what to return from an integer operation code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RecordListMessage extends LiteMessage {
    private static final RecordListMessage DEFAULT_INSTANCE;
    private ProtoList records_ = ArrayProtoList.EMPTY;

    static {
        RecordListMessage recordListMessage = new RecordListMessage();
        DEFAULT_INSTANCE = recordListMessage;
        LiteMessage.registerDefaultInstance(RecordListMessage.class, recordListMessage);
    }

    public static RecordListMessageBuilder newBuilder() {
        return (RecordListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RecordListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one before it is tested. Code 1 returns the byte 1, 3
        // returns the schema info, 4 a new message, 5 a new builder and 6 the default instance.
        // Any other code throws a NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new RecordListMessageBuilder(DEFAULT_INSTANCE);
            }
            return new RecordListMessage();
        }
        return new LiteRawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", RecordMessage.class});
    }

    public final void addAllRecords(ArrayList arrayList) {
        ProtoList protoList = this.records_;
        // Copy into a mutable list before adding
        if (!((AbstractProtoList) protoList).isMutable) {
            // The new mutable list gets room for twice the current size, so a list of size 4 is
            // copied with capacity 8, and an empty list with capacity 0.
            int size = protoList.size();
            this.records_ = protoList.mutableCopyWithCapacity(size + size);
        }
        // Elements are appended to the field's list after the copy, so later calls to getRecords
        // see them.
        ProtoListUtils.addAll(arrayList, this.records_);
    }

    public final List getRecords() {
        // Returns the internal list itself rather than a copy.
        return this.records_;
    }
}
