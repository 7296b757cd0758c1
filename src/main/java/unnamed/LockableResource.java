/*
 * Delegates class, value and size queries to the wrapped handle, while recycle and unlock
 * cooperate through two flags: recycle always marks the resource released but recycles the wrapped
 * handle only when not locked, and unlock clears the lock and then finishes any recycle asked for
 * meanwhile. Once recycled, the wrapper is cleared and handed back to POOL.
 */
package unnamed;

/**
 * Resource wrapper that defers recycling of the wrapped resource while it is locked.
 */
public final class LockableResource implements ResourceHandle, StateVerifiable {
  public static final FragmentBinding POOL = PoolFactory.create(20, new PooledObjectFactory(24));
  public final StateVerifier stateVerifier = new StateVerifier();
  public ResourceHandle wrapped;
  public boolean locked;
  public boolean released;

  @Override
  public final Class getResourceClass() {
    return wrapped.getResourceClass();
  }

  @Override
  public final synchronized void recycle() {
    stateVerifier.verify();
    released = true;
    if (!locked) {
      wrapped.recycle();
      // After this, get, getSize and getResourceClass throw NullPointerException until a new
      // handle is set.
      wrapped = null;
      POOL.release(this);
    }
  }

  @Override
  public final StateVerifier getStateVerifier() {
    return stateVerifier;
  }

  @Override
  public final Object get() {
    return wrapped.get();
  }

  @Override
  public final int getSize() {
    return wrapped.getSize();
  }

  public final synchronized void unlock() {
    stateVerifier.verify();
    if (!locked) {
      throw new IllegalStateException("Already unlocked");
    }
    locked = false;
    if (released) {
      recycle();
    }
  }
}
