/*
 * Unwraps the raw value from a TypeTag and delegates to convertValue, so subclasses implement only
 * that step.
 */
package unnamed;

public abstract class ValueConverter extends BaseConverter {
    public static final BoundedBuffer DEFAULT_CONVERTER;

    @Override
    public final Edge convert(final TypeTag tag) {
        return this.convertValue(tag.getValue());
    }

    public abstract Edge convertValue(final RawValue value);

    static {
        DEFAULT_CONVERTER = new BoundedBuffer(1);
    }
}
