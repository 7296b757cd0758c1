/*
 * Message type holding a name, a list of items and a count. It answers numbered dispatch requests
 * for its schema, a new instance, a builder, the shared default instance and a lazily created
 * parser. The default instance is built and registered once, when the class loads.
 */
package unnamed;

public final class ExerciseConfigMessage extends MessageBase {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    private static final ExerciseConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    private String name;
    private ProtoList items;
    private int count;
    private int bitField;

    @Override
    public final Object dispatch(int method, MessageBase arg) {
        switch (DispatchHelper.getMethod(method)) {
            case 0:
                return (byte) 1;
            case 2:
                // ExerciseItem.class travels in the schema objects together with ProtoFields.info.
                Object[] objects = new Object[]{"", "", "", ExerciseItem.class, "", ProtoFields.info};
                MessageBase defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "",
                        objects);
            case 3:
                return new ExerciseConfigMessage();
            case 4:
                return new ExerciseInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only one parser is ever built. The volatile field makes a parser published by
                // one thread visible to others, and the re-read inside the lock stops a second one
                // from being created.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ExerciseConfigMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyMessageParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }

                return result;
            // Selectors with no case fail with a NullPointerException from throw null.
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ExerciseConfigMessage();
        MessageBase.registerDefaultInstance(ExerciseConfigMessage.class, DEFAULT_INSTANCE);
    }

    {
        this.name = "";
        // items starts as the shared ProtoUtil.EMPTY_LIST and name as an empty string, so neither
        // is null on a fresh instance.
        this.items = ProtoUtil.EMPTY_LIST;
    }
}
