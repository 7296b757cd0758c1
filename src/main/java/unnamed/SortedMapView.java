/*
 * Exposes a sorted map through ForwardingMap while carrying the same parent into every derived
 * view. headMap, subMap and tailMap wrap the delegate's range views in new SortedMapView objects
 * with this parent. keySet returns a lazily built SortedKeySetView tied to the same parent.
 * comparator, firstKey and lastKey go straight to the delegate.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapView extends ForwardingMap implements SortedMap {
    public final SortedMapParent parent;
    public SortedSet keySetCache;

    public SortedSet createKeySet() {
        return new SortedKeySetView(parent, getSortedMap());
    }

    @Override
    public final Comparator comparator() {
        return getSortedMap().comparator();
    }

    /**
     * Created on the first call and reused afterwards; subclasses can supply a different set by
     * overriding createKeySet.
     */
    public SortedSet getKeySet() {
        SortedSet keySetCache = this.keySetCache;
        if (keySetCache == null) {
            keySetCache = createKeySet();
            this.keySetCache = keySetCache;
        }

        return keySetCache;
    }

    public SortedMap getSortedMap() {
        return (SortedMap) delegate;
    }

    /**
     * A null parent is rejected with NullPointerException after the superclass constructor has
     * run.
     */
    public SortedMapView(SortedMapParent cache, SortedMap delegate) {
        super(cache, delegate);
        Objects.requireNonNull(cache);
        parent = cache;
    }

    @Override
    public final Object firstKey() {
        return getSortedMap().firstKey();
    }

    @Override
    public SortedMap headMap(Object obj) {
        SortedMap headMap = getSortedMap().headMap(obj);
        return new SortedMapView(parent, headMap);
    }

    @Override
    public Set keySet() {
        return getKeySet();
    }

    @Override
    public final Object lastKey() {
        return getSortedMap().lastKey();
    }

    @Override
    public SortedMap subMap(Object obj, Object obj2) {
        SortedMap subMap = getSortedMap().subMap(obj, obj2);
        return new SortedMapView(parent, subMap);
    }

    @Override
    public SortedMap tailMap(Object obj) {
        SortedMap tailMap = getSortedMap().tailMap(obj);
        return new SortedMapView(parent, tailMap);
    }
}
