/*
 * Fetches an app set ID through AppSetIdApiClient and chains the returned task to an
 * IndexedContinuation that receives this client. The constructor also binds the client to one
 * process-wide AppSetIdCache.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

public final class AppSetIdClientImpl implements AppSetIdClient {

    public final AppSetIdApiClient apiClient;
    public final AppSetIdCache appSetIdCache;

    public AppSetIdClientImpl(Context context) {
        GoogleApiAvailabilityLight googleApiAvailabilityLight = GoogleApiAvailabilityLight.getInstance();
        apiClient = new AppSetIdApiClient(context, googleApiAvailabilityLight);
        AppSetIdCache cache;
        // Lazily creates the shared cache bound to the application context.
        synchronized (AppSetIdCache.class) {
            Preconditions.checkNotNull(context, "Context must not be null");
            if (AppSetIdCache.instance == null) {
                // The application context is stored rather than the caller's context, and the
                // class lock keeps two concurrent constructors from creating two caches.
                AppSetIdCache.instance = new AppSetIdCache(context.getApplicationContext());
            }
            cache = AppSetIdCache.instance;
        }
        appSetIdCache = cache;
    }

    @Override public final Task getAppSetIdInfo() {
        // The continuation receives this client, so it can reach appSetIdCache; 24 is passed to it
        // unchanged.
        return apiClient.getAppSetIdInfo().continueWithTask(new IndexedContinuation(24, this));
    }
}
