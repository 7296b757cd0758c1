/*
 * Assembles a ServiceContainer from eighteen injected providers and holders plus two process-wide
 * values. Each call to create reads values from the providers in a fixed order. It passes them,
 * together with the shared worker executor and the internal ads object, to the ServiceContainer
 * constructor. The constructor only stores references, so a missing or mistyped provider is
 * noticed only when create runs.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zza;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProviderFactory2 implements ServiceFactory {
    public final Provider contextProvider;
    public final TypedProvider settingsProvider;
    public final TypedProvider eventLoggerProvider;
    public final TypedProvider versionProvider;
    public final TypedProvider moduleProvider;
    public final Provider clockProvider;
    public final ModuleHolder appInfoHolder;
    public final Provider lifecycleProvider;
    public final Provider dispatcherProvider;
    public final TypedProvider executorProvider;
    public final TypedProvider prefsProvider;
    public final TypedProvider loggerProvider;
    public final TypedProvider networkProvider;
    public final Provider chunkProvider;
    public final TypedProvider storageProvider;
    public final TypedProvider identityProvider;
    public final Provider cacheProvider;
    public final TypedProvider trackerProvider;

    public ServiceProviderFactory2(
            Provider contextProvider,
            TypedProvider settingsProvider,
            TypedProvider eventLoggerProvider,
            TypedProvider versionProvider,
            TypedProvider moduleProvider,
            Provider clockProvider,
            ModuleHolder appInfoHolder,
            Provider lifecycleProvider,
            Provider dispatcherProvider,
            TypedProvider executorProvider,
            TypedProvider prefsProvider,
            TypedProvider loggerProvider,
            TypedProvider networkProvider,
            Provider chunkProvider,
            TypedProvider storageProvider,
            TypedProvider identityProvider,
            Provider cacheProvider,
            TypedProvider trackerProvider
    ) {
        // There are no null checks here, so a null provider fails with a NullPointerException on
        // the next create.
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.versionProvider = versionProvider;
        this.moduleProvider = moduleProvider;
        this.clockProvider = clockProvider;
        this.appInfoHolder = appInfoHolder;
        this.lifecycleProvider = lifecycleProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider = executorProvider;
        this.prefsProvider = prefsProvider;
        this.loggerProvider = loggerProvider;
        this.networkProvider = networkProvider;
        this.chunkProvider = chunkProvider;
        this.storageProvider = storageProvider;
        this.identityProvider = identityProvider;
        this.cacheProvider = cacheProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final ServiceContainer create() {
        // Each call to create fetches values from the providers again, in field order, and casts
        // each one to the type the container expects. A provider that yields another type fails
        // with ClassCastException.
        Context context = (Context) contextProvider.get();
        Settings settings = (Settings) settingsProvider.get();
        EventLogger eventLogger = (EventLogger) eventLoggerProvider.get();
        // versionProvider and moduleProvider are cast to their concrete classes, so they must be
        // VersionProvider and AdModuleProvider instances, not just any TypedProvider.
        VersionInfoParcel versionInfo = ((VersionProvider) versionProvider).get();
        AdModule adModule = ((AdModuleProvider) moduleProvider).adModule;
        // The internal ads object comes from a static accessor, not from an injected provider.
        zza internalAds = AdModuleProvider.getInternalAds();
        Clock clock = (Clock) clockProvider.get();
        // The worker executor is the static WorkerExecutors.instance, and Utils.checkNotNull
        // guards that it has been set before the container is built.
        WorkerExecutor workerExecutor = WorkerExecutors.instance;
        Utils.checkNotNull(workerExecutor);
        // App info is read from the holder directly, not through a provider get call.
        AppInfo appInfo = appInfoHolder.getAppInfo();
        Lifecycle lifecycle = (Lifecycle) lifecycleProvider.get();
        Dispatcher dispatcher = (Dispatcher) dispatcherProvider.get();
        ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.get();
        PrefsProvider prefs = (PrefsProvider) prefsProvider.get();
        Logger logger = (Logger) loggerProvider.get();
        NetworkMonitor networkMonitor = (NetworkMonitor) networkProvider.get();
        ChunkHolder chunkHolder = (ChunkHolder) chunkProvider.get();
        Storage storage = (Storage) storageProvider.get();
        Identity identity = (Identity) identityProvider.get();
        Cache cache = (Cache) cacheProvider.get();
        Tracker tracker = (Tracker) trackerProvider.get();
        // Argument order must match the ServiceContainer constructor: versionInfo comes before
        // internalAds, and workerExecutor follows clock.
        return new ServiceContainer(context, settings, eventLogger, versionInfo, internalAds, clock, workerExecutor,
                appInfo, lifecycle, dispatcher, executor, prefs, logger, networkMonitor, chunkHolder, storage,
                identity, cache, tracker);
    }
}
