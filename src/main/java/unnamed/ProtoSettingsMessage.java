/*
 * Protobuf-lite style message holding two optional settings sub-messages. dynamicMethod subtracts
 * 1 from the requested method number and returns the initialized flag, the layout, a new instance,
 * a builder or the default instance. The static block creates and registers the default instance.
 */
package unnamed;

public final class ProtoSettingsMessage extends LiteMessage {

    private int bitField0;
    private PrimarySettings settingsA;
    private SecondarySettings settingsB;
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Example: 1 maps to case 0 and 6 to case 5; 2, 7 and higher reach default. There is no
        // parser case.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                ProtoSettingsMessage defaultInstance = DEFAULT_INSTANCE;
                return new LiteMessageLayout(defaultInstance, "", objects);
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Unlisted codes throw NullPointerException.
                throw null;
        }
    }

    static {
        ProtoSettingsMessage defaultInstance = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoSettingsMessage.class, defaultInstance);
    }
}
