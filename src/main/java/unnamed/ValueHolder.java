/*
 * Holds a value plus volatile cache and queue slots, built either from a TaskSource or from a
 * given Value.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueHolder {
    public volatile Object cache;
    public volatile Object queue;
    public final Object value;

    public ValueHolder(TaskSource taskSource) {
        this.cache = new ResultCache();
        this.value = new ArrayList();
        this.queue = new BoundedBuffer(2);

        // The listener receives this holder, whose cache, list and size-2 buffer are already set.
        taskSource.addListener(new HolderListener(this));
    }

    /**
     * Stores only the value; cache and queue stay null.
     */
    public ValueHolder(Value value) {
        this.value = value;
    }
}
