/*
 * A MessageBuilder that only forwards its message to the base constructor.
 */
package unnamed;

public final class WrappedCollection extends MessageBuilder {
    public WrappedCollection(MessageBase xenoTranslation) {
        super(xenoTranslation);
    }
}
