/*
 * Delivers a fixed index and value to a listener's onPairChanged; mode 0 casts the listener to
 * PairChangeListener, and any other mode casts it to ModelListener.
 */
package unnamed;

public final class IndexedInvoker implements ListenerEvent, ListenerAction
{

    /**
     * Arguments come in the order index, value, mode.
     */
    public IndexedInvoker(int i, int j, int k)
    {
        mode = k;
        index = i;
        value = j;
    }

    @Override
    public final void invoke(Object obj)
    {
        if(mode != 0)
        {
            int i = value;
            ((ModelListener)obj).onPairChanged(index, i);
            return;
        } else
        {
            int j = value;
            ((PairChangeListener)obj).onPairChanged(index, j);
            return;
        }
    }

    public final int mode;
    public final int index;

    public final int value;
}
