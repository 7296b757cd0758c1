/*
 * A message type whose single default instance is created and registered with MessageBase when the
 * class loads. dynamicMethod maps an operation code to one of several results: a new instance, the
 * shared default, a lazily created parser, a WrappedCollection around the default, the field
 * layout info or the byte 1. The fields hold per-message values with the defaults shown, which the
 * default instance keeps.
 */
package unnamed;

public final class SettingsProto2 extends MessageBase {
    private static final SettingsProto2 defaultInstance;

    static {
        SettingsProto2 instance = new SettingsProto2();
        defaultInstance = instance;
        MessageBase.registerDefaultInstance(SettingsProto2.class, instance);
    }

    private int bitField0;
    private String name = "";
    private String label = "";
    /**
     * Level defaults to 1, while every other field starts empty, zero, false or null.
     */
    private int level = 1;
    private String tag = "";
    private String code = "";
    private boolean enabled;
    private ExtraMessage extra;
    private int count;
    private NestedMessage nested;
    private int mode;
    private int limit;
    private boolean active;

    /**
     * Volatile, so the double-checked creation in dynamicMethod hands other threads a fully built
     * parser.
     */
    private static volatile MessageParser parser;

    @Override
    public final Object dynamicMethod(int methodToInvoke, MessageBase param) {
        // DispatchHelper turns the incoming value into a code: 0 returns byte 1, 2 builds the
        // layout info, 3 to 6 are handled in the switch, and anything else throws.
        int switch2 = DispatchHelper.getMethodCode(methodToInvoke);

        if (switch2 != 0) {
            if (switch2 != 2) {
                switch (switch2) {
                    case 4:
                        return new WrappedCollection(defaultInstance);
                    case 5:
                        return defaultInstance;
                    case 6:
                        // The first read takes no lock. Inside the lock the field is read again,
                        // so two racing threads still create only one parser; later calls return
                        // the cached one from the first read.
                        MessageParser parser = SettingsProto2.parser;
                        if (parser == null) {
                            MessageParser parser2;
                            synchronized (SettingsProto2.class) {
                                parser2 = SettingsProto2.parser;
                                if (parser2 == null) {
                                    parser2 = new DefaultInstanceParser(defaultInstance);
                                    SettingsProto2.parser = parser2;
                                }
                            }
                            return parser2;
                        }
                        return parser;
                    case 3:
                        return new SettingsProto2();
                    default:
                        throw null;
                }
            }

            // RawMessageInfo receives this array and the info string together with the default
            // instance. The three ProtoFieldTypes verifiers sit at positions five, seven and
            // thirteen among the string entries.
            Object[] objects = new Object[]{
                    "",
                    "",
                    "",
                    "",
                    ProtoFieldTypes.firstVerifier,
                    "",
                    ProtoFieldTypes.secondVerifier,
                    "",
                    "",
                    "",
                    "",
                    "",
                    ProtoFieldTypes.thirdVerifier,
                    "",
                    "",
                    ""
            };
            // This local shadows the static field but refers to the same object.
            SettingsProto2 defaultInstance = SettingsProto2.defaultInstance;
            return new RawMessageInfo(
                    defaultInstance,
                    "",
                    objects
            );
        }

        // Code 0 ends up here.
        return (byte) 1;
    }
}
