/*
 * Lite message with status, version and payload fields, registered with its default instance when
 * the class loads. dynamicMethod answers requests by number: 1 gives byte 1, 3 schema info, 4 a
 * new empty message, 5 a builder and 6 the shared default instance.
 */
package unnamed;

public final class ProtoMessageOne extends LiteMessage {
    private static final ProtoMessageOne DEFAULT_INSTANCE = new ProtoMessageOne();
    private int status_;
    private int version_;
    private ByteData payload_;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessageOne.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MessageOneEnumVerifier.INSTANCE, ""});
            case 3:
                return new ProtoMessageOne();
            case 4:
                return new ProtoMessageOneBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other number, such as 2, throws a NullPointerException.
                throw null;
        }
    }
}
