/*
 * Wraps a set through ForwardingSet, adding no behavior of its own.
 */
package unnamed;

import java.util.Set;

public final class ReadOnlySet extends ForwardingSet {
    public ReadOnlySet(Set set) {
        super(set);
    }
}
