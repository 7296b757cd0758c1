/*
 * Shared singleton JSON null: it renders as "null" and uses the null serializer.
 */
package unnamed;

public final class JsonNullValue extends JsonValueBase {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    @Override
    public final String asString() { return "null"; }

    public final ValueSerializer serializer() {
        return NullValueSerializer.INSTANCE;
    }
}
