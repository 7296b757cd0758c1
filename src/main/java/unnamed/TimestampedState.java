package unnamed;

/**
 * BaseState subclass that adds one mutable long timestamp.
 */
public final class TimestampedState extends BaseState {
    public long timestamp;
}
