/*
 * A JSON object node that stores named JsonItem members in a JsonMemberMap. Equality and hash come
 * only from that map. The typed getters cast the stored item to the requested node type.
 */
package unnamed;

public final class JsonObject extends JsonItem {
    public final JsonMemberMap values;

    public JsonObject() {
        MemberOrder order = JsonMemberMap.DEFAULT_ORDER;
        this.values = new JsonMemberMap(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two objects are equal when their member maps are equal, whatever their identity.
        return obj instanceof JsonObject && ((JsonObject) obj).values.equals(this.values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    // A null value is stored as the shared null item.
    public final void put(String str, JsonItem value) {
        if (value == null) {
            value = JsonNullItem.INSTANCE;
        }
        this.values.put(str, value);
    }

    /**
     * The number comes first and the key second, the reverse of putString.
     */
    public final void putNumber(Number number, String key) {
        JsonScalar va = new JsonScalar(number);
        this.put(key, va);
    }

    public final void putString(String str, String str2) {
        // A null string is stored as the shared null item, not as a scalar.
        JsonItem value = str2 == null ? JsonNullItem.INSTANCE : new JsonScalar(str2);
        this.put(str, value);
    }

    public final JsonItem get(String str) {
        return (JsonItem) this.values.get(str);
    }

    /**
     * The cast throws ClassCastException when the member holds another node type, and the same
     * holds for the two getters below.
     */
    public final JsonList getJsonArray(String str) {
        return (JsonList) this.values.get(str);
    }

    public final JsonObject getJsonObject(String str) {
        return (JsonObject) this.values.get(str);
    }

    public final JsonScalar getJsonPrimitive(String str) {
        return (JsonScalar) this.values.get(str);
    }

    public final JsonItem remove(String str) {
        return (JsonItem) this.values.remove(str);
    }
}
