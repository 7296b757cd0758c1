package unnamed;

/**
 * Returns the one shared EntrySerializer instance, as a ValueSerializer, on each call.
 */
public final class SerializerProvider {
    public final ValueSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
