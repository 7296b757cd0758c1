/*
 * Message holding an int level and a boolean active, with bitField0 recording which were set: bit
 * value 1 for active and 2 for level. DEFAULT_INSTANCE is created and registered when the class
 * loads. dynamicMethod answers numbered requests from MessageBase by returning a fresh instance, a
 * builder on the default instance, the default itself, or a lazily built shared parser.
 */
package unnamed;

public final class SettingsProto extends MessageBase {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    private int level_;
    private boolean active_;
    private static final SettingsProto DEFAULT_INSTANCE;
    private int bitField0;
    private static volatile MessageParser PARSER;

    public final void setActive(boolean z) {
        // Calling both setters gives bitField0 == 3; a setter never clears a bit.
        bitField0 |= 1;
        this.active_ = z;
    }

    public final void setLevel(int i) {
        this.bitField0 |= 2;
        this.level_ = i;
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase obj) {
        switch (DispatchHelper.toMethodIndex(i)) {
            case  0:
                return (byte) 1;
            case  2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            case  3:
                return new SettingsProto();
            case  4:
                return new SettingsProtoBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                MessageParser parser;
                MessageParser parser2;
                // PARSER is volatile and is checked again under the class lock, so threads that
                // race here all return the single parser stored first.
                if ((parser2 = PARSER) == null) {
                    Class<SettingsProto> lock = SettingsProto.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if ((parser == null)) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new SettingsProto();
        MessageBase.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
    }
    public static SettingsProtoBuilder newBuilder() {
        return (SettingsProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
