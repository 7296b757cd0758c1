/*
 * Wraps one of 30 deferred callbacks in a Runnable. The constructor captures a selector, a
 * receiver and one argument, and run() switches on the selector, casts both objects to the types
 * that branch expects, and forwards them. Most branches hand off to a static helper on the
 * receiver's class. A few do the work inline: publishing price info for a loaded rewarded ad,
 * forwarding a paid-event value, relaying an ad event, filling device fields into a request
 * builder, or running SDK startup against a Context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorEventListener;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.Debugger;
import io.bidmachine.DeviceInfo;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.Waterfall;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several deferred callbacks, selected by {@code kind}, on {@code target} with {@code argument}.
 */
public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(): 0 to 28 pick a case, and any other value, including negatives,
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the deferred call. Its runtime type must match what the chosen branch casts it
     * to, or run() throws ClassCastException.
     */
    public final Object target;
    /**
     * Single payload for the branch. It may be null only where the branch handles null, as cases 0
     * and 1 do for the ad.
     */
    public final Object argument;

    /**
     * Takes target before kind, unlike the field order, so callers must pass (receiver, selector,
     * payload).
     */
    public DispatchRunnable2(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Does no dispatch checks beyond the casts. Each branch returns right after its call, so
     * exactly one branch runs per invocation.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.appodeal.ads.adapters.admobmediation.rewarded_video.a loader;
                loader = (com.appodeal.ads.adapters.admobmediation.rewarded_video.a) this.target;
                RewardedAd rewardedAd = (RewardedAd) this.argument;
                PriceInfoTarget priceTarget;
                // The loader's d field must hold the alternate price target here. Case 1 reads the
                // same field as the other target type.
                priceTarget = (AltRewardedPriceTarget) loader.d;
                // Stays null when no ad was loaded. The null is still stored on the target and
                // passed to the listener, so listeners must accept a null PriceInfo.
                PriceInfo priceInfo = null;
                if(rewardedAd != null) {
                    // Passes a fixed list of field names to the parser, which uses them to pull
                    // the estimated price from the ad. Cases 0 and 1 pass the same list.
                    Waterfall.Result.EstimatedPrice cpmPriceFloor = AltRewardedPriceParser.parseEstimatedPrice(rewardedAd, new String[]{"zzb", "zza", "b", "k", "ae"});
                    ResponseInfo adapterResponse = rewardedAd.getResponseInfo();
                    // Pairs the parsed price with the text form of the ad's response info.
                    // getResponseInfo() is dereferenced without a null check.
                    priceInfo = new PriceInfo(cpmPriceFloor, adapterResponse.toString());
                }

                // Stores the price on the target before notifying, so the listener sees a target
                // that already carries the same PriceInfo it receives.
                priceTarget.setPriceInfo(priceInfo);
                PriceInfoListener listener = (PriceInfoListener) loader.e;

                listener.onPriceInfo(priceTarget, priceInfo);
                return;
            }
            // Mirrors case 0 step for step. Only the target cast and the parser class differ.
            case 1: {
                com.appodeal.ads.adapters.admobmediation.rewarded_video.a loader;
                loader = (com.appodeal.ads.adapters.admobmediation.rewarded_video.a) this.target;
                RewardedAd rewardedAd = (RewardedAd) this.argument;
                PriceInfoTarget priceTarget;
                priceTarget = (RewardedPriceTarget) loader.d;
                PriceInfo priceInfo = null;
                if(rewardedAd != null) {
                    Waterfall.Result.EstimatedPrice cpmPriceFloor = RewardedPriceParser.parseEstimatedPrice(rewardedAd, new String[]{"zzb", "zza", "b", "k", "ae"});
                    ResponseInfo adapterResponse = rewardedAd.getResponseInfo();
                    priceInfo = new PriceInfo(cpmPriceFloor, adapterResponse.toString());
                }

                priceTarget.setPriceInfo(priceInfo);
                PriceInfoListener listener = (PriceInfoListener) loader.e;

                listener.onPriceInfo(priceTarget, priceInfo);
                return;
            }
            case 2: {
                AdValuePaidForwarder       forwarder = (AdValuePaidForwarder) this.target;
                AdValue   adValue = (AdValue) this.argument;

                // Converts the AdValue with the parser that matches this forwarder's format before
                // handing it to the stored listener. Cases 3 and 4 follow the same pattern with
                // their own forwarder and parser.
                forwarder.listener.onPaidEvent(AdValuePriceParser.parseAdValue(adValue));
                return;
            }
            case 3: {
                AltRewardedPaidForwarder       forwarder = (AltRewardedPaidForwarder) this.target;
                AdValue   adValue = (AdValue) this.argument;

                forwarder.listener.onPaidEvent(AltRewardedPriceParser.parseAdValue(adValue));
                return;
            }
            case 4: {
                RewardedPaidForwarder       forwarder = (RewardedPaidForwarder) this.target;
                AdValue   adValue = (AdValue) this.argument;

                forwarder.listener.onPaidEvent(RewardedPriceParser.parseAdValue(adValue));
                return;
            }
            case 5: {
                EventRelay relay = (EventRelay) this.target;
                AdEvent e = (AdEvent) this.argument;

                EventHandler handler = relay.handler;
                // With no handler attached the event is dropped silently. Otherwise the handler is
                // assumed to be a DelegatingEventHandler whose delegate consumes the event.
                if (handler != null) {
                    ((EventConsumer) ((DelegatingEventHandler) handler).delegate).accept(e);
                }
                return;
            }
            case 6: {
                com.applovin.impl.f0.b((com.applovin.impl.f0) this.target, (SensorEventListener) this.argument);
                return;
            }
            case 7: {
                com.applovin.impl.f4.b((com.applovin.impl.f4) this.target, (String) this.argument);
                return;
            }
            case 8: {
                com.applovin.impl.f4.e((com.applovin.impl.f4) this.target, (WebView) this.argument);
                return;
            }
            case 9: {
                com.applovin.impl.f6.e((com.applovin.impl.f6) this.target, (MaxErrorImpl) this.argument);
                return;
            }
            case 10: {
                com.applovin.impl.g8.a((com.applovin.impl.g8) this.target, (WeakReference) this.argument);
                return;
            }
            case 11: {
                com.applovin.impl.mediation.h.h((com.applovin.impl.mediation.h) this.target, (Runnable) this.argument);
                return;
            }
            case 12: {
                final io.bidmachine.o impl = (io.bidmachine.o)this.target;
                final Context context = (Context)this.argument;
                // Runs the startup steps in order inside one try. A Throwable from any step is
                // logged and the steps after it are skipped, not retried.
                try {
                    Debugger.setup(context);
                    final PreferenceStoreHolder storeHolder = impl.f;
                    // Wraps the default SharedPreferences and installs the wrapper in the shared
                    // holder, so later reads through impl.f use this store.
                    final PreferenceWrapper wrapper = new PreferenceWrapper(24, Objects.requireNonNull(PreferenceManager.getDefaultSharedPreferences(context)));
                    storeHolder.getClass();
                    storeHolder.store = wrapper;
                    final PreferenceKeyWatcher keyWatcher = impl.k;
                    keyWatcher.getClass();
                    final SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(context);
                    // Registers the change listener before applying current values. A key that
                    // changes after this point is then still seen by the listener, on top of the
                    // initial pass below.
                    defaultSharedPreferences2.registerOnSharedPreferenceChangeListener((PreferenceChangeListener)keyWatcher.changeListener);
                    final String[] keys = PreferenceKeyWatcher.KEYS;
                    // Applies the current value of the first seven entries of KEYS once, so the
                    // watcher starts in step with what is already stored.
                    for (int j = 0; j < 7; ++j) {
                        keyWatcher.applyPreference(defaultSharedPreferences2, keys[j]);
                    }
                    final StartGuard startGuard = impl.n;
                    // The compare-and-set lets only the first caller that sees false submit the
                    // ContextTask. Later runs with the same guard skip it. Any failure from
                    // execute() is swallowed, and the flag stays set.
                    if (((AtomicBoolean)startGuard.started).compareAndSet(false, true)) {
                        final ExecutorHolder executorHolder = PlatformUtils.getExecutorHolder();
                        final ContextTask runnable = new ContextTask(1, context, startGuard);
                        try {
                            executorHolder.executor.execute(runnable);
                        }
                        catch (Throwable t4) {}
                    }
                    final io.bidmachine.t tracker = impl.B;
                    final TrackerState trackerState = tracker.c;
                    trackerState.getClass();
                    // Queues a state task on the tracker before the later impl.B.c() call.
                    tracker.a(new TrackerStateTask(trackerState, 0));
                    // Runs at most one pass, since both branches break. It is entered only while
                    // impl.z is still 0.
                    while (impl.z == 0L) {
                        final SharedPreferences preferences = PreferencesProvider.getPreferences(context);
                        final long w = PlatformUtils.getLong(preferences, "first_app_launch_ms", 0L);
                        // A stored nonzero value wins. The first launch time recorded on an
                        // earlier run is reused rather than replaced.
                        if (w != 0L) {
							impl.z = w;
                            break;
                        }
                        else {
                            final long currentTimeMillis = System.currentTimeMillis();
                            // On first launch the current wall-clock time is persisted and cached.
                            // For example, if the key is absent and now is 1000 ms, 1000 is
                            // written and impl.z becomes 1000, and later runs read 1000 back.
                            PlatformUtils.putLong(preferences, "first_app_launch_ms", currentTimeMillis);
							impl.z = currentTimeMillis;
                            break;
                        }
                    }
                    impl.r.initialize(context);
                    // Registers the core networks before starting their asynchronous
                    // initialization, which receives the same Context and a null second argument.
                    NetworkRegistry.registerCoreNetworks();
                    NetworkRegistry.initializeNetworksAsync(context, null);
                    impl.h();
                    impl.B.c();
                    final TaskScope scope = InitScopes.scope;
                    Logger.log("BidMachine", "Init Kt");
                    // Logs the tag and then launches the init block on the shared init scope. This
                    // is the last startup step, reached only if every earlier step succeeded.
                    Coroutines.launch(InitScopes.scope, null, null, new InitBlock(2, null, 1), 3);
                }
                catch (Throwable t) {
                    Logger.logError(t);
                }
                return;
            }
            case 13: {
                com.applovin.impl.sdk.k.n((com.applovin.impl.sdk.k) this.target, (AppLovinSdkInitializationConfiguration) this.argument);
                return;
            }
            case 14: {
                com.applovin.impl.sdk.k.b((com.applovin.impl.sdk.k) this.target, (String) this.argument);
                return;
            }
            case 15: {
                com.applovin.impl.k5.e((com.applovin.impl.k5) this.target, (com.applovin.impl.k3) this.argument);
                return;
            }
            case 16: {
                com.applovin.impl.sdk.l.c((com.applovin.impl.sdk.l) this.target, (AppLovinBidTokenCollectionListener) this.argument);
                return;
            }
            case 17: {
                com.applovin.impl.l8.e((com.applovin.impl.l8) this.target, (WebView) this.argument);
                return;
            }
            case 18: {
                com.applovin.impl.l8.b((com.applovin.impl.l8) this.target, (String) this.argument);
                return;
            }
            case 19: {
                com.applovin.impl.m3.b((com.applovin.impl.m3) this.target, (Context) this.argument);
                return;
            }
            case 20: {
                com.applovin.impl.sdk.n.b((com.applovin.impl.sdk.n) this.target, (Long) this.argument);
                return;
            }
            case 21: {
                com.applovin.impl.n2.e((com.applovin.impl.n2) this.target, (Context) this.argument);
                return;
            }
            case 22: {
                com.applovin.impl.n2.d((com.applovin.impl.n2) this.target, (AppLovinAd) this.argument);
                return;
            }
            case 23: {
                com.applovin.impl.n2.f((com.applovin.impl.n2) this.target, (com.applovin.impl.sdk.ad.b) this.argument);
                return;
            }
            case 24: {
                com.applovin.impl.n7.c((Context) this.target, (String) this.argument);
                return;
            }
            case 25: {
                com.applovin.impl.s4.d((com.applovin.impl.s4) this.target, (com.applovin.impl.s4.b) this.argument);
                return;
            }
            case 26: {
                final DeviceInfo deviceInfo = (DeviceInfo)this.target;
                // The builder receives only non-null device values. A null model or HWV leaves
                // that builder field as it was.
                final InitRequest.Builder builder = (InitRequest.Builder)this.argument;
                final String model = deviceInfo.getModel();
                final int version = VersionInfo.version;
                if (model != null) {
                    builder.setModel(model);
                }
                final String hwv = deviceInfo.getHWV();
                if (hwv != null) {
                    builder.setHwv(hwv);
                }
                return;
            }
            case 27: {
                com.applovin.impl.t2.A((AppLovinPostbackListener) this.target, (String) this.argument);
                return;
            }
            case 28: {
                com.applovin.impl.t2.c((AppLovinNativeAdLoadListener) this.target, (AppLovinError) this.argument);
                return;
            }
            default: {
                // Catches every selector not matched above, so an unexpected kind still casts its
                // pair to native-ad listener and ad types.
                com.applovin.impl.t2.i((AppLovinNativeAdEventListener) this.target, (AppLovinNativeAd) this.argument);
                return;
            }
        }
    }
}
