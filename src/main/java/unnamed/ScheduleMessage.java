/*
 * Holds a message with extensions whose singular fields record presence in bitFlags and whose
 * repeated fields are lists of nested records or int values. The stream constructor reads tags
 * until end of input and merges repeated occurrences of a singular message field. It gathers
 * repeated fields into ArrayLists tracked by a local mask and freezes them in a finally block, so
 * a failed parse still leaves read-only lists. getSerializedSize memoizes the total and also
 * stores the packed byte count of packedValues, which writeTo needs for its length prefix, so
 * writeTo calls it first. isInitialized memoizes its answer and requires level plus valid nested
 * messages and extensions.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScheduleMessage extends ExtendableProtoMessage {
    public static final ScheduleMessage DEFAULT_INSTANCE;
    public static final IndexedParser PARSER_CHUNK;

    static {
        PARSER_CHUNK = new IndexedParser(14);
        (DEFAULT_INSTANCE = new ScheduleMessage()).initFields();
    }

    /**
     * -1 means the size has not been computed yet; getSerializedSize fills it on the first call.
     */
    public int memoizedSerializedSize;
    /**
     * Tri-state cache for isInitialized: -1 unknown, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Byte count of packedValues without tag or length, written by getSerializedSize and read by
     * writeTo as the length prefix.
     */
    public int packedMemoizedSize;
    /**
     * Bytes of fields this class does not recognise, kept so they are written back unchanged.
     */
    public final ByteChunk unknownFields;
    /**
     * Presence bits for singular fields: 0x1 majorVersion, 0x2 minorVersion, 0x4 level, 0x8
     * header, 0x10 count, 0x20 detail, 0x40 mode, 0x80 footer, 0x100 config. Repeated fields have
     * no bit here.
     */
    public int bitFlags;
    /**
     * Field 9 on the wire; initFields sets it and minorVersion to 6 as defaults.
     */
    public int majorVersion;
    public int minorVersion;
    public int level;
    public NestedRecord header;
    public List entries;
    public NestedRecord detail;
    public List rules;
    public int count;
    public int mode;
    public List items;
    /**
     * Int values of field 11; parsing accepts them packed or one per tag, but writeTo always emits
     * them packed.
     */
    public List packedValues;
    public FooterRecord footer;
    /**
     * Int values of field 31, accepted packed or unpacked and always written with one tag per
     * value.
     */
    public List tags;
    public ConfigRecord config;

    /**
     * Empty instance; fields keep their zero values until initFields is called, as the static
     * block does for DEFAULT_INSTANCE.
     */
    public ScheduleMessage() {
        this.packedMemoizedSize = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteChunk.EMPTY;
    }

    public ScheduleMessage(final ProtoReader stream, final ExtensionCatalog extensions) {
        this.packedMemoizedSize = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Defaults must be in place before parsing so fields absent from the stream read as their
        // defaults.
        this.initFields();
        // Unrecognised fields are copied into this buffer and become unknownFields once parsing
        // ends.
        final ByteChunkOutput out = new ByteChunkOutput(0);
        final ProtoWriter unknownOutput = ProtoWriter.newInstance(out, 1);
        // Local mask for repeated fields built in this parse: 0x20 entries, 0x100 items, 0x200
        // packedValues, 0x400 rules, 0x1000 tags. A set bit means the field now holds a fresh
        // mutable ArrayList.
        int mutableBits = 0;
        try {
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1
                    // as a varint, 26 is field 3 length-delimited, 242 is field 30
                    // length-delimited and 258 is field 32.
                    final int tag = stream.readTag();
                    ConfigRecordBuilder configBuilder = null;
                    FooterRecordBuilder footerBuilder = null;
                    NestedRecordBuilder recordBuilder = null;
                    switch (tag) {
                        default: {
                            // Unrecognised tags, including extensions, go to parseUnknownField;
                            // when it returns false, parsing stops.
                            if (!this.parseUnknownField(stream, unknownOutput, extensions, tag)) {
                                done = true;
                                continue;
                            }
                            continue;
                        }
                        // Tag 0 means the end of input.
                        case 0: {
                            done = true;
                            continue;
                        }
                        case 8: {
                            this.bitFlags |= 0x2;
                            this.minorVersion = stream.readInt32();
                            continue;
                        }
                        case 16: {
                            this.bitFlags |= 0x4;
                            this.level = stream.readInt32();
                            continue;
                        }
                        case 26: {
                            // When header was already read, the new occurrence is merged into the
                            // earlier value instead of replacing it, so fields set later win and
                            // unset ones keep the earlier values.
                            if ((this.bitFlags & 0x8) == 0x8) {
                                final NestedRecord header = this.header;
                                header.getClass();
                                recordBuilder = NestedRecord.newBuilder(header);
                            }
                            this.header = (NestedRecord) stream.readMessage(NestedRecord.PARSER, extensions);
                            if (recordBuilder != null) {
                                recordBuilder.mergeFrom(this.header);
                                this.header = recordBuilder.buildPartial();
                            }
                            this.bitFlags |= 0x8;
                            continue;
                        }
                        case 34: {
                            // The first element replaces the shared empty default list with a
                            // fresh ArrayList; later elements append to it.
                            if ((mutableBits & 0x20) != 0x20) {
                                this.entries = new ArrayList();
                                mutableBits |= 0x20;
                            }
                            this.entries.add(stream.readMessage(EntryRecord.PARSER, extensions));
                            continue;
                        }
                        case 42: {
                            if ((this.bitFlags & 0x20) == 0x20) {
                                final NestedRecord detail = this.detail;
                                detail.getClass();
                                recordBuilder = NestedRecord.newBuilder(detail);
                            }
                            this.detail = (NestedRecord) stream.readMessage(NestedRecord.PARSER, extensions);
                            if (recordBuilder != null) {
                                recordBuilder.mergeFrom(this.detail);
                                this.detail = recordBuilder.buildPartial();
                            }
                            this.bitFlags |= 0x20;
                            continue;
                        }
                        case 50: {
                            if ((mutableBits & 0x400) != 0x400) {
                                this.rules = new ArrayList();
                                mutableBits |= 0x400;
                            }
                            this.rules.add(stream.readMessage(RuleRecord.PARSER, extensions));
                            continue;
                        }
                        case 56: {
                            this.bitFlags |= 0x10;
                            this.count = stream.readInt32();
                            continue;
                        }
                        case 64: {
                            this.bitFlags |= 0x40;
                            this.mode = stream.readInt32();
                            continue;
                        }
                        case 72: {
                            this.bitFlags |= 0x1;
                            this.majorVersion = stream.readInt32();
                            continue;
                        }
                        case 82: {
                            if ((mutableBits & 0x100) != 0x100) {
                                this.items = new ArrayList();
                                mutableBits |= 0x100;
                            }
                            this.items.add(stream.readMessage(NestedRecord.PARSER, extensions));
                            continue;
                        }
                        case 88: {
                            if ((mutableBits & 0x200) != 0x200) {
                                this.packedValues = new ArrayList();
                                mutableBits |= 0x200;
                            }
                            // Tag 88 is field 11 in unpacked form, one value per tag.
                            this.packedValues.add(stream.readInt32());
                            continue;
                        }
                        case 90: {
                            // Tag 90 is field 11 packed: a length, then values until that many
                            // bytes are consumed. The limit keeps readInt32 inside the block, and
                            // popLimit restores the outer limit.
                            final int limit = stream.pushLimit(stream.readInt32());
                            // The list is only created when the block has bytes, so an empty
                            // packed block leaves the default empty list.
                            if ((mutableBits & 0x200) != 0x200 && stream.bytesUntilLimit() > 0) {
                                this.packedValues = new ArrayList();
                                mutableBits |= 0x200;
                            }
                            while (stream.bytesUntilLimit() > 0) {
                                this.packedValues.add(stream.readInt32());
                            }
                            stream.popLimit(limit);
                            continue;
                        }
                        case 242: {
                            if ((this.bitFlags & 0x80) == 0x80) {
                                final FooterRecord footer = this.footer;
                                footer.getClass();
                                footerBuilder = FooterRecord.newBuilder(footer);
                            }
                            this.footer = (FooterRecord) stream.readMessage(FooterRecord.PARSER, extensions);
                            if (footerBuilder != null) {
                                footerBuilder.mergeFrom(this.footer);
                                this.footer = footerBuilder.buildPartial();
                            }
                            this.bitFlags |= 0x80;
                            continue;
                        }
                        case 248: {
                            if ((mutableBits & 0x1000) != 0x1000) {
                                this.tags = new ArrayList();
                                mutableBits |= 0x1000;
                            }
                            // Tag 248 is field 31 unpacked; tag 250 below is its packed form.
                            this.tags.add(stream.readInt32());
                            continue;
                        }
                        case 250: {
                            final int limit2 = stream.pushLimit(stream.readInt32());
                            if ((mutableBits & 0x1000) != 0x1000 && stream.bytesUntilLimit() > 0) {
                                this.tags = new ArrayList();
                                mutableBits |= 0x1000;
                            }
                            while (stream.bytesUntilLimit() > 0) {
                                this.tags.add(stream.readInt32());
                            }
                            stream.popLimit(limit2);
                            continue;
                        }
                        case 258: {
                            if ((this.bitFlags & 0x100) == 0x100) {
                                final ConfigRecord config = this.config;
                                config.getClass();
                                // The existing config is copied into a fresh builder first so the
                                // new occurrence merges over it.
                                configBuilder = new ConfigRecordBuilder(0);
                                configBuilder.elements = Collections.EMPTY_LIST;
                                configBuilder.mergeFrom(config);
                            }
                            this.config = (ConfigRecord) stream.readMessage(ConfigRecord.PARSER, extensions);
                            if (configBuilder != null) {
                                configBuilder.mergeFrom(this.config);
                                this.config = configBuilder.buildPartial();
                            }
                            this.bitFlags |= 0x100;
                            continue;
                        }
                    }
                }
            }
            catch (final ProtoParseException parseException) {
                // The partly filled message is attached to the error so callers can inspect what
                // was read.
                parseException.unfinishedMessage = this;
                throw parseException;
            }
            catch (final IOException ex) {
                // Other I/O failures are wrapped into ProtoParseException with the same message
                // and the partial message.
                final ProtoParseException wrapped = new ProtoParseException(ex.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            }
            finally {
                // Runs on success and failure alike: only lists created during this parse are
                // wrapped read-only, and untouched fields keep their default empty list.
                if ((mutableBits & 0x20) == 0x20) {
                    this.entries = Collections.unmodifiableList(this.entries);
                }
                if ((mutableBits & 0x400) == 0x400) {
                    this.rules = Collections.unmodifiableList(this.rules);
                }
                if ((mutableBits & 0x100) == 0x100) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutableBits & 0x200) == 0x200) {
                    this.packedValues = Collections.unmodifiableList(this.packedValues);
                }
                if ((mutableBits & 0x1000) == 0x1000) {
                    this.tags = Collections.unmodifiableList(this.tags);
                }
                try {
                    // A failing flush is ignored; the inner finally still stores whatever bytes
                    // reached the buffer.
                    unknownOutput.flush();
                }
                catch (final IOException ex2) {}
                finally {
                    this.unknownFields = out.toByteChunk();
                }
                // Extensions are frozen last, after all fields are set.
                this.makeExtensionsImmutable();
            }
        }
        catch (final Throwable thrown) {
            // Parse errors leave this constructor without being declared.
            throw rethrowUnchecked(thrown);
        }
    }

    public ScheduleMessage(final ScheduleMessageBuilder builder) {
        super(builder);
        this.packedMemoizedSize = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // The builder supplies the field values through super; only unknownFields is copied here,
        // and the memo fields start at -1.
        this.unknownFields = builder.unknownFields;
    }

    /**
     * All repeated fields share one immutable empty list; parsing replaces it before adding, so
     * the shared list is never written.
     */
    public final void initFields() {
        this.majorVersion = 6;
        this.minorVersion = 6;
        this.level = 0;
        this.header = NestedRecord.DEFAULT_INSTANCE;
        this.count = 0;
        final List emptyList = Collections.emptyList();
        this.entries = emptyList;
        this.detail = NestedRecord.DEFAULT_INSTANCE;
        this.mode = 0;
        this.items = emptyList;
        this.packedValues = emptyList;
        this.rules = emptyList;
        this.footer = FooterRecord.DEFAULT_INSTANCE;
        this.tags = emptyList;
        this.config = ConfigRecord.DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        // After the first call, the cached size is returned without recomputing, so later changes
        // to the public fields are not reflected.
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size = 0;
        if ((this.bitFlags & 0x2) == 0x2) {
            size = ProtoWriter.computeInt32Size(1, this.minorVersion) + 0;
        }
        if ((this.bitFlags & 0x4) == 0x4) {
            size += ProtoWriter.computeInt32Size(2, this.level);
        }
        if ((this.bitFlags & 0x8) == 0x8) {
            size += ProtoWriter.computeMessageSize(3, this.header);
        }
        // Repeated message fields add one length-delimited entry per element.
        for (int i = 0; i < this.entries.size(); ++i) {
            size += ProtoWriter.computeMessageSize(4, (ProtoMessage) this.entries.get(i));
        }
        if ((this.bitFlags & 0x20) == 0x20) {
            size += ProtoWriter.computeMessageSize(5, this.detail);
        }
        for (int j = 0; j < this.rules.size(); ++j) {
            size += ProtoWriter.computeMessageSize(6, (ProtoMessage) this.rules.get(j));
        }
        if ((this.bitFlags & 0x10) == 0x10) {
            size += ProtoWriter.computeInt32Size(7, this.count);
        }
        if ((this.bitFlags & 0x40) == 0x40) {
            size += ProtoWriter.computeInt32Size(8, this.mode);
        }
        if ((this.bitFlags & 0x1) == 0x1) {
            size += ProtoWriter.computeInt32Size(9, this.majorVersion);
        }
        for (int k = 0; k < this.items.size(); ++k) {
            size += ProtoWriter.computeMessageSize(10, (ProtoMessage) this.items.get(k));
        }
        int packedSize = 0;
        for (int l = 0; l < this.packedValues.size(); ++l) {
            // Adds only the varint bytes of each value; the tag and length are added below.
            packedSize += ProtoWriter.computeInt32SizeNoTag((int) this.packedValues.get(l));
        }
        final int withPacked = size + packedSize;
        int withPackedTag;
        if (!this.packedValues.isEmpty()) {
            // A non-empty packed field adds 1 byte for tag 90 plus the varint of the payload
            // length. For example, values 1 and 300 take 1 and 2 bytes, so packedSize is 3 and the
            // field adds 1 + 1 + 3 = 5 bytes.
            withPackedTag = withPacked + 1 + ProtoWriter.computeInt32SizeNoTag(packedSize);
        }
        else {
            withPackedTag = withPacked;
        }
        // Stored even when empty, because writeTo reads it instead of recomputing.
        this.packedMemoizedSize = packedSize;
        int withFooter = withPackedTag;
        if ((this.bitFlags & 0x80) == 0x80) {
            withFooter = withPackedTag + ProtoWriter.computeMessageSize(30, this.footer);
        }
        int tagsSize = 0;
        for (int t = 0; t < this.tags.size(); ++t) {
            tagsSize += ProtoWriter.computeInt32SizeNoTag((int) this.tags.get(t));
        }
        // Field 31 has a two-byte tag per element.
        int total = withFooter + tagsSize + this.tags.size() * 2;
        if ((this.bitFlags & 0x100) == 0x100) {
            total += ProtoWriter.computeMessageSize(32, this.config);
        }
        // Extension fields and stored unknown bytes are counted last, matching the order in which
        // writeTo emits them.
        final int withExtensions = total + this.extensionsSerializedSize();
        this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
        return this.memoizedSerializedSize;
    }

    @Override
    public final ProtoMessageBuilder newBuilderForType() {
        return ScheduleMessageBuilder.create();
    }

    @Override
    public final ProtoMessageBuilder toBuilder() {
        final ScheduleMessageBuilder builder = ScheduleMessageBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(final ProtoWriter output) {
        // Called for its side effect: it fills packedMemoizedSize, which the packed length prefix
        // below needs.
        this.getSerializedSize();
        final ExtensionWriter extensionWriter = new ExtensionWriter(this);
        // Fields are written in ascending field-number order, so majorVersion (field 9) follows
        // mode (field 8) even though it uses bit 0x1.
        if ((this.bitFlags & 0x2) == 0x2) {
            output.writeInt32(1, this.minorVersion);
        }
        if ((this.bitFlags & 0x4) == 0x4) {
            output.writeInt32(2, this.level);
        }
        if ((this.bitFlags & 0x8) == 0x8) {
            output.writeMessage(3, this.header);
        }
        for (int i = 0; i < this.entries.size(); ++i) {
            output.writeMessage(4, (ProtoMessage) this.entries.get(i));
        }
        if ((this.bitFlags & 0x20) == 0x20) {
            output.writeMessage(5, this.detail);
        }
        for (int j = 0; j < this.rules.size(); ++j) {
            output.writeMessage(6, (ProtoMessage) this.rules.get(j));
        }
        if ((this.bitFlags & 0x10) == 0x10) {
            output.writeInt32(7, this.count);
        }
        if ((this.bitFlags & 0x40) == 0x40) {
            output.writeInt32(8, this.mode);
        }
        if ((this.bitFlags & 0x1) == 0x1) {
            output.writeInt32(9, this.majorVersion);
        }
        for (int k = 0; k < this.items.size(); ++k) {
            output.writeMessage(10, (ProtoMessage) this.items.get(k));
        }
        if (this.packedValues.size() > 0) {
            // Writes tag 90 raw, then the cached payload length, then the values below without
            // tags.
            output.writeRawVarint32(90);
            output.writeRawVarint32(this.packedMemoizedSize);
        }
        for (int l = 0; l < this.packedValues.size(); ++l) {
            output.writeInt32NoTag((int) this.packedValues.get(l));
        }
        if ((this.bitFlags & 0x80) == 0x80) {
            output.writeMessage(30, this.footer);
        }
        for (int t = 0; t < this.tags.size(); ++t) {
            // Field 31 is written unpacked, one two-byte tag per value, as the size calculation
            // assumes.
            output.writeInt32(31, (int) this.tags.get(t));
        }
        if ((this.bitFlags & 0x100) == 0x100) {
            output.writeMessage(32, this.config);
        }
        // Extensions are written after the known fields, up to field number 19000, and the
        // preserved unknown bytes follow last.
        extensionWriter.writeUntil(19000, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return ScheduleMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // level is treated as required: without bit 0x4 the message is never initialized, whatever
        // the nested fields hold.
        if ((this.bitFlags & 0x4) == 0x4) {
            // Each nested message that is set or listed must itself be initialized; the first
            // failure is cached as 0.
            if ((this.bitFlags & 0x8) == 0x8 && !this.header.isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < this.entries.size(); ++i) {
                if (!((EntryRecord) this.entries.get(i)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if ((this.bitFlags & 0x20) == 0x20 && !this.detail.isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for (int j = 0; j < this.items.size(); ++j) {
                if (!((NestedRecord) this.items.get(j)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int k = 0; k < this.rules.size(); ++k) {
                if (!((RuleRecord) this.rules.get(k)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if ((this.bitFlags & 0x80) == 0x80 && !this.footer.isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if ((this.bitFlags & 0x100) == 0x100 && !this.config.isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.extensionsAreInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            // The positive answer is cached so later calls return at the top.
            this.memoizedIsInitialized = 1;
            return true;
        }
        else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    /**
     * The type parameter is erased, so the cast does nothing at runtime and any Throwable, checked
     * or not, is thrown unchanged; the RuntimeException return type lets callers write throw
     * before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
