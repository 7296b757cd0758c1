/*
 * Wraps each InputStream in a PlayerOptions that shares one BufferPool, and reports InputStream as
 * the data class it accepts.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements DataWrapperFactory {
    public final BufferPool pool;

    @Override
    public DataWrapper build(final Object o) {
        // A non-InputStream argument throws ClassCastException.
        return new PlayerOptions((InputStream)o, this.pool);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    public InputStreamLoaderFactory(final BufferPool pool) {
        this.pool = pool;
    }
}
