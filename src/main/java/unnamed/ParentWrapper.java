/*
 * A MessageBuilder subclass that only passes the given parent to the superclass constructor.
 */
package unnamed;

public final class ParentWrapper extends MessageBuilder {

    public ParentWrapper(MessageBase parent) {
        super(parent);
    }
}
