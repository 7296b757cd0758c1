/*
 * Message type whose dispatch method answers numbered requests for its schema, a new instance, a
 * builder, the shared default instance and a lazily built parser. The default instance is created
 * and registered once, when the class loads.
 */
package unnamed;

public final class ConfigMessage extends MessageBase {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    @Override
    public final Object dispatch(int method, MessageBase arg) {
        switch (DispatchHelper.getMethod(method)) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema objects and the info string go unchanged to RawMessageInfo together
                // with the default instance.
                Object[] objects = new Object[]{"", "", "", ProtoFields.info, ""};
                MessageBase defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking builds one parser. The volatile field lets a thread that
                // already sees it skip the lock, and the second read inside the lock stops two
                // threads from each creating one.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ConfigMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyMessageParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }

                return result;
            // Unknown selectors end in a NullPointerException from throw null.
            default:
                throw null;
        }
    }

    private static volatile MessageParser parser;
    private int bitField;
    private int state;
    private String name;
    private NestedConfig nestedMessage;

    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        MessageBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    {
        // name starts as an empty string, so it is never null on a new instance.
        this.name = "";
    }
}
