/*
 * Supplies objects on demand. Each get() call builds a new instance, and the int from the
 * constructor chooses its type and inputs. The context always comes from contextProvider, and the
 * data comes from dataProvider.instance, read directly. executorProvider either supplies an
 * Executor or, for variants 1 and 3, is cast to VersionInfoProvider for its version info. Variants
 * 0 and 2 build ElementAdapter with the tags 1 and 2. Variants 1 and 3 build RtbNativeAdHolder
 * through different constructors. Variant 4 builds EventRelay with tag 0, and every other value
 * builds EventRelay with tag 1.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements ValueProvider {
    public final int variant;

    public final ContextProvider contextProvider;

    public final InstanceFactory dataProvider;

    public final DependencyProvider executorProvider;

    public ServiceProviderFactory(ContextProvider contextProvider, InstanceFactory dataProvider, DependencyProvider executorProvider, int i) {
        this.variant = i;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        InstanceFactory dataProvider = this.dataProvider;
        DependencyProvider executorProvider = this.executorProvider;
        ContextProvider contextProvider = this.contextProvider;

        // The casts below require dataProvider.instance to hold the spec type of the chosen
        // variant. A mismatch fails with ClassCastException.
        switch (variant) {
            case 0: {
                Context context = (Context) contextProvider.get();
                ElementSpec spec = (ElementSpec) dataProvider.instance;
                Executor executor = (Executor) executorProvider.get();
                return new ElementAdapter(context, spec, executor, 1);
            }
            case 1: {
                Context context = (Context) contextProvider.get();
                // For this variant, executorProvider must also be a VersionInfoProvider, otherwise
                // the cast fails.
                VersionInfoParcel versionInfo = ((VersionInfoProvider) executorProvider).getVersionInfo();
                NativeSpec spec = (NativeSpec) dataProvider.instance;
                // The runner comes from the shared TaskRunners field rather than from the
                // providers. It is passed to CalendarFormatter.checkNotNull before use.
                TaskRunner runner = TaskRunners.shared;
                CalendarFormatter.checkNotNull(runner);
                return new RtbNativeAdHolder(context, versionInfo, spec, runner);
            }
            case 2: {
                Context context = (Context) contextProvider.get();
                ScriptSpec spec = (ScriptSpec) dataProvider.instance;
                Executor executor = (Executor) executorProvider.get();
                return new ElementAdapter(context, spec, executor, 2);
            }
            case 3: {
                Context context = (Context) contextProvider.get();
                ScriptSpec spec = (ScriptSpec) dataProvider.instance;
                VersionInfoParcel versionInfo = ((VersionInfoProvider) executorProvider).getVersionInfo();
                return new RtbNativeAdHolder(context, spec, versionInfo);
            }
            case 4: {
                Context context = (Context) contextProvider.get();
                Executor executor = (Executor) executorProvider.get();
                EventSpec spec = (EventSpec) dataProvider.instance;
                return new EventRelay(context, executor, spec, 0);
            }
            // This case covers 5 and every other int, negative values included.
            default: {
                Context context = (Context) contextProvider.get();
                Executor executor = (Executor) executorProvider.get();
                EventSpec spec = (EventSpec) dataProvider.instance;
                return new EventRelay(context, executor, spec, 1);
            }
        }
    }

    /**
     * The parameter order differs from the first constructor, with the executor provider before
     * the data provider. Both store the same fields, so the same inputs give the same behaviour.
     */
    public ServiceProviderFactory(ContextProvider contextProvider, DependencyProvider executorProvider, InstanceFactory dataProvider, int i) {
        this.variant = i;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.dataProvider = dataProvider;
    }


}
