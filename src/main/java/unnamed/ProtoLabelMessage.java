/*
 * Protobuf-lite style message with a label string and a repeated items list. dynamicMethod
 * dispatches on an index from DispatchHelper.toIndex: it reports the message as initialized and
 * returns its layout, a fresh instance, a builder, the shared default instance or a shared parser.
 * The static block creates the default instance and registers it with MessageBase before any of
 * these calls can return it.
 */
package unnamed;

public final class ProtoLabelMessage extends MessageBase {

    private int bitField0;
    private String label;
    private ProtoList items;
    private static final ProtoLabelMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    public ProtoLabelMessage() {
        // A new message starts with an empty label and the shared empty list, never null.
        this.label = "";
        this.items = ProtoArrayList.EMPTY;
    }


    @Override
    public final Object dynamicMethod(int methodToInvoke, MessageBase arg) {
        switch (DispatchHelper.toIndex(methodToInvoke)) {
            case 0:
                // Returns the byte 1, meaning the message is always reported as initialized.
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                MessageBase defaultInstance = DEFAULT_INSTANCE;
                return new MessageLayout(defaultInstance, "", objects);
            case 3:
                return new ProtoLabelMessage();
            case 4:
                return new WrappedCollection(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking; PARSER is volatile, so
                // every thread sees one fully built parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoLabelMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                // Index 1 and every unlisted index fall through to default and throw
                // NullPointerException.
                throw null;
        }
    }


    static {
        ProtoLabelMessage defaultInstance = new ProtoLabelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(ProtoLabelMessage.class, defaultInstance);
    }
}
