/*
 * ExtrasMap that fills its own entries with a copy of another map's entries and looks up values by
 * ExtrasKey.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopyingLinkedMap extends ExtrasMap {

    /**
     * The count argument is not used; the map starts from the entries of EmptyExtras.INSTANCE.
     */
    public CopyingLinkedMap(int n) {
        this(EmptyExtras.INSTANCE);
    }

    public CopyingLinkedMap(ExtrasMap map) {
        map.getClass();
        LinkedHashMap originMap = map.entries;
        originMap.getClass();
        this.entries.putAll(originMap);
    }

    @Override
    public final Object get(ExtrasKey key) {
        return this.entries.get(key);
    }
}
