/*
 * Holds an optional header and body as a message built on MessageBase, with bitFlags bit 1 marking
 * a set header and bit 2 a set body. Setters store the value and raise its bit, while getters
 * return the type's default instance instead of null when a field was never set. dynamicMethod
 * answers the base class's requests by ordinal, supplying the layout, new instances, builders, the
 * shared default instance and a lazily created parser.
 */
package unnamed;

public final class ProtoConfig extends MessageBase {
    /**
     * Registered in the static block below so MessageBase can find the default for this class;
     * parseFrom and newBuilder both start from it.
     */
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    /**
     * volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private int bitFlags;
    private ConfigHeader header;
    private ConfigBody body;

    static {
        MessageBase.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfig parseFrom(ByteSource data, ExtensionLookup extensionLookup) throws InvalidProtocolException {
        // Parsing is driven by MessageBase from the default instance; malformed data surfaces as
        // InvalidProtocolException.
        return (ProtoConfig) MessageBase.parseMessage(DEFAULT_INSTANCE, data, extensionLookup);
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ConfigBody getBody() {
        ConfigBody protoBody = this.body;
        if (protoBody == null) {
            protoBody = ConfigBody.getDefaultInstance();
        }
        return protoBody;
    }

    public final void setHeader(ConfigHeader protoHeader) {
        this.header = protoHeader;
        this.bitFlags |= 1;
    }

    public final void setBody(ConfigBody protoBody) {
        this.body = protoBody;
        this.bitFlags |= 2;
    }

    // Answers the message operation selected by mode (memoized state, layout, new instance, builder, default instance, parser).
    @Override
    public final Object dynamicMethod(int mode, MessageBase other) {
        // Ordinal 0 asks whether the message is initialized and always gets byte 1, meaning yes.
        int iOrdinal = DispatchHelper.ordinalOf(mode);
        if (iOrdinal != 0) {
            if (iOrdinal == 2) {
                Object[] objInfo = {"", "", ""};
                ProtoConfig messageType = ProtoConfig.DEFAULT_INSTANCE;
                return new MessageLayoutInfo(messageType, "", objInfo);
            } else if (iOrdinal != 3) {
                if (iOrdinal == 4) {
                    return new ConfigBuilder(DEFAULT_INSTANCE);
                } else if (iOrdinal != 5) {
                    if (iOrdinal != 6) {
                        // Ordinal 1 and any value past 6 reach this throw null, which raises a
                        // NullPointerException.
                        throw null;
                    }
                    // The parser is created once under the class lock; re-reading PARSER inside
                    // the lock stops two threads from each creating one.
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (ProtoConfig.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new LazyMessageParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                } else {
                    return DEFAULT_INSTANCE;
                }
            } else {
                return new ProtoConfig();
            }
        }
        return Byte.valueOf((byte) 1);
    }

    public final ConfigHeader getHeader() {
        ConfigHeader protoHeader = this.header;
        if (protoHeader == null) {
            protoHeader = ConfigHeader.getDefaultInstance();
        }
        return protoHeader;
    }
}
