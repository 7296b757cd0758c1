/*
 * Message class holding a name, a list of ConfigValue entries and three integer limits that start
 * at 1000. One default instance is created and registered when the class loads, and dynamicMethod
 * serves per-index requests from it: schema info, new instances, builders, the default instance
 * and a lazily created parser.
 */
package unnamed;

public final class ConfigMessage2 extends MessageBase {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    public static final int STATE_FIVE = 5;
    public static final int STATE_FOUR = 4;
    public static final int STATE_ONE = 1;
    public static final int STATE_THREE = 3;
    public static final int STATE_TWO = 2;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private String name = "";
    private ProtoList values = ProtoUtil.EMPTY;
    private int limitA = 1000;
    private int limitB = 1000;
    private int limitC = 1000;

    static {
        ConfigMessage2 configMessage = new ConfigMessage2();
        DEFAULT_INSTANCE = configMessage;
        MessageBase.registerDefaultInstance(ConfigMessage2.class, configMessage);
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setName(String str) {
        str.getClass();
        // Bit 0 of bitField0 marks the name as set; the getClass call makes a null name throw
        // before anything changes.
        this.bitField0 |= 1;
        this.name = str;
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase other) {
        int method = DispatchHelper.methodIndex(i);
        if (method == 0) {
            // Index 0 returns the byte 1; any index other than 0 and 2 to 6 reaches throw null and
            // raises a NullPointerException.
            return (byte) 1;
        }
        if (method == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ConfigValue.class, "", ValueVerifier.DEFAULT, "", ValueVerifier.DEFAULT, "", ValueVerifier.DEFAULT});
        }
        if (method == 3) {
            return new ConfigMessage2();
        }
        if (method == 4) {
            return new ConfigMessage2Builder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        if (method != 6) {
            throw null;
        }
        MessageParser messageParser = PARSER;
        // Double-checked locking on the class, with PARSER volatile, creates at most one parser
        // even when threads race here.
        if (messageParser == null) {
            synchronized (ConfigMessage2.class) {
                messageParser = PARSER;
                if (messageParser == null) {
                    messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                    PARSER = messageParser;
                }
            }
        }
        return messageParser;
    }
}
