/*
 * Final MessageBuilder subclass that only passes its MessageBase to the parent constructor.
 */
package unnamed;

public final class ErrorWrapper extends MessageBuilder {
    public ErrorWrapper(MessageBase messageBase) {
        super(messageBase);
    }
}
