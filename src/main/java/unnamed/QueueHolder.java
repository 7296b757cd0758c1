/*
 * Holds the flags, graph and factories used while processing type references, plus a lazily
 * created deque and node set used as working storage. initQueues must run before clearQueues,
 * which empties both without discarding them.
 */
package unnamed;

import java.util.ArrayDeque;

public class QueueHolder {
    public int level;
    public final boolean inlineEnabled;
    public final boolean debugEnabled;
    public final NodeGraph config;
    public final TargetFactory factory;
    public final ChildFactory registry;
    public ArrayDeque queue;
    public NodeSet pool;

    public QueueHolder(boolean inlineEnabled, boolean debugEnabled, NodeGraph config, TargetFactory factory, ChildFactory registry) {
        this.inlineEnabled = inlineEnabled;
        this.debugEnabled = debugEnabled;
        this.config = config;
        this.factory = factory;
        this.registry = registry;
    }

    /**
     * Both collections must already exist; calling this before initQueues dereferences null
     * fields.
     */
    public final void clearQueues() {
        ArrayDeque queue = this.queue;
        queue.clear();
        NodeSet pool = this.pool;
        pool.clear();
    }

    public boolean canMerge(TypeRef currentType, TypeRef t2) {
        // The base class accepts every pair; the method is not final, so subclasses can narrow it.
        return true;
    }

    public final Type2 resolveTarget(TypeRef ref) {
        return this.factory.create(ref);
    }

    public final TypeTag castToChild(TypeRef ref) {
        return (TypeTag) ref;
    }

    /**
     * Each collection is created only when null, so repeated calls keep existing contents; the
     * deque starts with capacity 4.
     */
    public final void initQueues() {
        if (this.queue == null) {
            this.queue = new ArrayDeque(4);
        }

        if (this.pool == null) {
            int size = NodeSet.DEFAULT_SIZE;
            this.pool = NodeSets.create();
        }
    }
}
