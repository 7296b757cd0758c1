/*
 * Holds one ContentSource; calling getClass in the constructor rejects a null source with
 * NullPointerException.
 */
package unnamed;

public final class SourceHolder extends BaseHolder
{

    public SourceHolder(ContentSource source)
    {
        super();
        source.getClass();
        this.source = source;
    }

    public final ContentSource source;
}
