/*
 * Abstract source of advertising data: a subclass loads it from a Context and may fail with
 * IOException, and every instance has an atomic enabled flag that starts as true.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.AdvertisingDataManager;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdvertisingDataSource {

    public final AtomicBoolean enabled = new AtomicBoolean(true);

    public abstract AdvertisingDataManager.AdvertisingData loadAdvertisingData(Context context) throws IOException;
}
