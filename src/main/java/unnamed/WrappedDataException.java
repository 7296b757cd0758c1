package unnamed;

/**
 * MessageBuilder subclass whose constructor passes the given MessageBase to its superclass.
 */
public final class WrappedDataException extends MessageBuilder {

  public WrappedDataException(MessageBase base) {
    super(base);
  }

}
