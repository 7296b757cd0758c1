/*
 * Defines a message with one flag, three ints and a long, whose behaviour is reached through
 * dynamicMethod. The given code is mapped to an ordinal, and each ordinal returns a fixed answer:
 * a fresh instance, the shared default instance, a wrapper around it, a schema description or a
 * lazily built parser.
 */
package unnamed;

public final class SettingsMessage extends MessageBase {
    /**
     * Marked volatile so that a thread seeing a non-null parser also sees it fully built.
     */
    private static volatile MessageParser PARSER;
    private static final SettingsMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        // Registered during class initialization, before any instance exists to call
        // dynamicMethod.
        MessageBase.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    private boolean enabled;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private long timestamp;


    @Override
    public final Object dynamicMethod(int methodToInvoke, MessageBase arg) {
        switch (DispatchHelper.toOrdinal(methodToInvoke)) {
            case 3:
                return new SettingsMessage();

            case 4:
                return new WrappedCollection(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 2:
                Object[] objects = new Object[]{
                        "", "", ProtoFieldTypes.FIELD_TYPE_FIRST, "", ProtoFieldTypes.FIELD_TYPE_SECOND, "", "",
                };
                MessageBase defaultInstance = DEFAULT_INSTANCE;

                return new RawMessageInfo(defaultInstance,
                        "",
                        objects);

            case 6:
                // Lazily created parser, guarded by double-checked locking
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        // Re-read under the lock so two racing threads do not each build and
                        // publish a parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            case 0:
                return (byte) 1;

            // Ordinal 1 and any ordinal not listed land here and raise a NullPointerException.
            default:
                throw null;
        }
    }
}
