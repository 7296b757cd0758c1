/*
 * An editable key-value preference set kept in insertion order, with a TransactionGuard that
 * freezes it. Writes go through set, which checks the guard first and copies Set and byte[] values
 * so later changes by the caller do not reach the map. toMap returns an unmodifiable snapshot, and
 * equals and hashCode compare byte arrays by content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class MutablePreferences {
    public final LinkedHashMap entries;
    /**
     * Once its frozen flag is true, every write throws.
     */
    public final TransactionGuard transactionGuard;

    public MutablePreferences(boolean z) {
        this(new LinkedHashMap<>(), z);
    }

    public MutablePreferences(LinkedHashMap entries, boolean z) {
        this.entries = entries;
        this.transactionGuard = new TransactionGuard(z);
    }

    /**
     * Returns a read-only copy in the same order. Values other than byte arrays are shared with
     * this map, not copied.
     */
    public final Map toMap() {
        Iterable entrySet = this.entries.entrySet();
        int capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(entrySet, 10));
        // The snapshot map gets a capacity of at least 16, even for an empty or small set of
        // entries.
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            Object value = entry.getValue();
            // Byte arrays are copied so callers cannot mutate the stored value.
            Pair pair = value instanceof byte[] ? new Pair(entry.getKey(), Arrays.copyOf((byte[]) value, ((byte[]) value).length)) : new Pair(entry.getKey(), entry.getValue());
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        Map unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        unmodifiableMap.getClass();
        return unmodifiableMap;
    }

    /**
     * Throws IllegalStateException after the guard is frozen, and does nothing before that.
     */
    public final void checkMutable() {
        if (!this.transactionGuard.frozen.get()) {
            return;
        }
        throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
    }

    public final void put(SessionKey sessionKey, Object obj) {
        sessionKey.getClass();
        set(sessionKey, obj);
    }

    /**
     * A null value removes the key rather than storing null, so the map never holds a null value
     * through this path.
     */
    public final void set(SessionKey sessionKey, Object obj) {
        sessionKey.getClass();
        checkMutable();
        Map map = this.entries;
        if (obj == null) {
            checkMutable();
            map.remove(sessionKey);
            return;
        }
        if (obj instanceof Set) {
            // A Set is copied and then wrapped, so the stored value can be changed neither by the
            // caller nor through the map.
            Set unmodifiableSet = Collections.unmodifiableSet(IterableUtils.copyToSet((Set) obj));
            unmodifiableSet.getClass();
            map.put(sessionKey, unmodifiableSet);
        } else if (obj instanceof byte[]) {
            map.put(sessionKey, Arrays.copyOf((byte[]) obj, ((byte[]) obj).length));
        } else {
            map.put(sessionKey, obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MutablePreferences) {
            LinkedHashMap other = ((MutablePreferences) obj).entries;
            LinkedHashMap own = this.entries;
            // Sharing the same map is an early match. Otherwise the sizes must match and every key
            // in the other map must have a non-null, equal value here.
            if (other != own) {
                if (other.size() != own.size()) {
                    return false;
                }

                if (!other.isEmpty()) {
                    Iterator iterator = other.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry next = (Map.Entry) iterator.next();
                        Object ownValue = own.get(next.getKey());
                        if (ownValue != null) {
                            Object value = next.getValue();
                            // Byte arrays are compared by content, so two copies of {1, 2} are
                            // equal even though they are different arrays.
                            if (value instanceof byte[]) {
                                if (!(ownValue instanceof byte[])) {
                                    return false;
                                }
                                if (!Arrays.equals((byte[]) value, (byte[]) ownValue)) {
                                    return false;
                                }
                            } else if (!EqualityUtils.areEqual(value, ownValue)) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                    return true;
                }
                return true;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums only the value hashes, ignoring keys and order, with byte arrays hashed by content
        // to agree with equals.
        Iterator it = this.entries.entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Object value = ((Map.Entry) it.next()).getValue();
            i += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return IterableUtils.joinToString(this.entries.entrySet(), ",\n", "{\n", "\n}", EntryFormatters.entryToString, 24);
    }
}
