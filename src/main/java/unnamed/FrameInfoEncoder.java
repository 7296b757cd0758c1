/*
 * Singleton encoder that writes a thread record's name, importance and frames into an
 * EncoderContext under the keys name, importance and frames.
 */
package unnamed;

import java.io.IOException;

public final class FrameInfoEncoder implements ValueEncoder {
    public static final FrameInfoEncoder INSTANCE = new FrameInfoEncoder();
    public static final FieldKey NAME_KEY = FieldKey.of("name");
    public static final FieldKey IMPORTANCE_KEY = FieldKey.of("importance");
    public static final FieldKey FRAMES_KEY = FieldKey.of("frames");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Both casts throw ClassCastException for other types, and the record must also be a
        // ThreadRecordValue for its fields to be read.
        ThreadRecord record = (ThreadRecord) value;
        EncoderContext context = (EncoderContext) target;
        context.add(NAME_KEY, ((ThreadRecordValue) record).name);
        context.addInt(IMPORTANCE_KEY, ((ThreadRecordValue) record).importance);
        context.add(FRAMES_KEY, ((ThreadRecordValue) record).frames);
    }
}
