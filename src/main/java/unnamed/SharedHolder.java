package unnamed;

/**
 * Holds a shared instance wrapped in a value holder.
 */
public final class SharedHolder implements ValueProvider {

    /**
     * The singleton instance of the holder.
     */
    public static final SharedHolder INSTANCE = new SharedHolder();

    public final ValueHolder lazyValue;

    /**
     * Constructs a new instance of the holder.
     */
    public SharedHolder() {
        SharedComponent factory = new SharedComponent();
        lazyValue = new ValueHolder(factory);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object get() {
        return (SharedComponent) lazyValue.value;
    }
}
