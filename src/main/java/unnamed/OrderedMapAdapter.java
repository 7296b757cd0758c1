/*
 * get returns the map field inherited from BaseMapAdapter, and the constructor passes its
 * LinkedHashMap to that base class.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapAdapter extends BaseMapAdapter implements ValueSupplier {
    @Override
    public final Object get() {
        return this.map;
    }

    public OrderedMapAdapter(LinkedHashMap map) {
        super(map);
    }
}
