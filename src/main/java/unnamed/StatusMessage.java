/*
 * Protobuf-lite style message that stores GDPR and CCPA consent statuses as enum numbers, plus an
 * integer version. The default instance is created and registered when the class loads.
 * dynamicMethod serves the framework's requests for schema info, new messages, builders, the
 * default instance and a parser. The parser is created lazily and shared by all callers.
 */
package unnamed;

public final class StatusMessage extends MessageBase {
    private static final StatusMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int gdprStatus_;
    private int ccpaStatus_;
    private int version_;

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        MessageBase.registerDefaultInstance(StatusMessage.class, statusMessage);
    }

    public static StatusMessageBuilder newBuilder() {
        return (StatusMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ConsentStatus getCcpaStatus() {
        // A stored number with no matching ConsentStatus is returned as UNRECOGNIZED rather than
        // null, so callers never get null from this getter. The GDPR getter below follows the same
        // rule.
        ConsentStatus b = ConsentStatus.forNumber(this.ccpaStatus_);
        return b == null ? ConsentStatus.UNRECOGNIZED : b;
    }

    public final ConsentStatus getGdprStatus() {
        ConsentStatus b = ConsentStatus.forNumber(this.gdprStatus_);
        return b == null ? ConsentStatus.UNRECOGNIZED : b;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setCcpaStatus(ConsentStatus consentStatus) {
        this.ccpaStatus_ = consentStatus.getNumber();
    }

    public final void setGdprStatus(ConsentStatus consentStatus) {
        this.gdprStatus_ = consentStatus.getNumber();
    }

    public final void setVersion(int i) {
        this.version_ = i;
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase messageBase) {
        // The index from DispatchHelper.toIndex picks the result: 0 gives the byte 1, 2 the schema
        // info, 3 a new message, 4 a builder, 5 the default instance and 6 the parser. Any other
        // index throws a NullPointerException.
        int z = DispatchHelper.toIndex(i);
        if (z == 0) {
            return (byte) 1;
        }
        if (z != 2) {
            if (z != 3) {
                if (z != 4) {
                    if (z != 5) {
                        if (z == 6) {
                            // Double-checked locking: the volatile PARSER is read without the
                            // lock, then read again inside it. Concurrent first calls therefore
                            // create only one LazyMessageParser, and later calls skip
                            // synchronization.
                            MessageParser messageParser = PARSER;
                            if (messageParser == null) {
                                synchronized (StatusMessage.class) {
                                    messageParser = PARSER;
                                    if (messageParser == null) {
                                        messageParser = new LazyMessageParser(DEFAULT_INSTANCE);
                                        PARSER = messageParser;
                                    }
                                }
                            }
                            return messageParser;
                        }
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new StatusMessageBuilder(DEFAULT_INSTANCE);
            }
            return new StatusMessage();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }
}
