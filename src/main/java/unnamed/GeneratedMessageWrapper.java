/*
 * MessageBuilder subclass that only passes the given MessageBase up to its parent constructor.
 */
package unnamed;

public final class GeneratedMessageWrapper extends MessageBuilder {
  public GeneratedMessageWrapper(MessageBase mb) {
    super(mb);
  }
}
