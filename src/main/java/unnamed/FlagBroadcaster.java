/*
 * Forwards a boolean state on the main thread to every listener registered on the owner. The
 * listener set is copied while holding the owner's lock, so listeners added or removed during
 * dispatch do not affect the current round.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class FlagBroadcaster implements StateListener {
    public final FlagOwner owner;

    public FlagBroadcaster(FlagOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void dispatchState(boolean z) {
        CharConstants.assertMainThread();

        ArrayList listeners;
        synchronized (owner) {
            listeners = new ArrayList((HashSet) owner.listeners);
        }

        Iterator iter = listeners.iterator();
        while (iter.hasNext()) {
            ((StateListener) iter.next()).dispatchState(z);
        }
    }
}
