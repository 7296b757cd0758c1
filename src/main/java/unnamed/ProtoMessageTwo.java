/*
 * Lite message with int status, version and sequence fields, registered with its default instance
 * when the class loads. dynamicMethod maps 1 to byte 1, 3 to schema info, 4 to a new message, 5 to
 * a builder and 6 to the default instance.
 */
package unnamed;

public final class ProtoMessageTwo extends LiteMessage {
    private static final ProtoMessageTwo DEFAULT_INSTANCE = new ProtoMessageTwo();
    private int status_;
    private int version_;
    private int sequence_;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessageTwo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema's object array includes two enum verifiers.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MessageTwoFirstEnumVerifier.INSTANCE, "", MessageTwoSecondEnumVerifier.INSTANCE});
            case 3:
                return new ProtoMessageTwo();
            case 4:
                return new ProtoMessageTwoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Numbers without a case, such as 2, throw a NullPointerException.
                throw null;
        }
    }
}
