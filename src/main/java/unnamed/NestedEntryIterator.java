/*
 * Flattens a multimap, stored as a map from keys to collections, into one iterator over every
 * value, walking each key's collection in turn. The outer iterator runs over the map entries and
 * the inner one over the current key's collection. remove deletes through the inner iterator,
 * drops the key once its collection is empty, and keeps the owner's totalSize count in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class NestedEntryIterator implements Iterator {
    public final MapBasedMultimap owner;
    public Collection currentCollection;
    public Object currentKey;
    public Iterator innerIterator;
    public final Iterator outerIterator;

    public NestedEntryIterator(MapBasedMultimap multimap) {
        this.owner = multimap;
        this.outerIterator = multimap.map.entrySet().iterator();
        this.currentKey = null;
        this.currentCollection = null;
        // Starting with an empty inner iterator makes the first next() move straight to the first
        // map entry.
        this.innerIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        // This check relies on the map holding no empty collections, which remove keeps true by
        // dropping any key whose collection empties.
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // The iterator moves to the next key only once the current collection is used up. When no
        // entries remain, the outer next() throws NoSuchElementException.
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentCollection = collection;
            this.innerIterator = collection.iterator();
        }
        return this.innerIterator.next();
    }

    @Override
    public final void remove() {
        this.innerIterator.remove();
        Collection collection = this.currentCollection;
        Objects.requireNonNull(collection);
        // An emptied collection's key is removed through the outer iterator, so the map never
        // keeps a key with no values.
        if (collection.isEmpty()) {
            this.outerIterator.remove();
        }
        // The decrement keeps the owner's total value count matching the single element just
        // removed.
        this.owner.totalSize--;
    }
}
