/*
 * One class takes on many unrelated callback roles by holding an untyped target and a kind tag.
 * Each callback casts target to the single type it needs, so an instance must be built with the
 * constructor, or kind and target pair, that matches the callbacks it will receive, or the cast
 * throws ClassCastException. Only onViewAction branches on kind. The roles cover ad auctions and
 * response caching, consent and signal forwarding, profile-install logging, countdown settings
 * kept in preferences, and reading caption formats from a stream's descriptor bytes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdResponse;
import io.bidmachine.NetworkAdUnitManager;
import io.bidmachine.protobuf.AdCachePlacementControl;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import taltelin.mpilates.NotificationsActivity;
import taltelin.mpilates.SettingsFragment;
import taltelin.mpilates.TrainingCompletedActivity;

import org.json.JSONObject;

public final class TaggedDelegate implements DismissListener, AuctionListener, CloseButtonListener, HeightPickedListener,
        EventListener, ProfileInstallCallback, RequestAction, ViewCommand, NotificationsCallback, ImageCallback,
        LatencyListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener, SignalTransform, SignalCallbacks,
        EngineReferenceCallback {
    /**
     * Read only by onViewAction, where 8 selects swipe-dismiss and every other value the pager
     * step; the constructors set fixed values for their roles.
     */
    public final int kind;
    /**
     * Receiver for every callback. It is mutable and stays null after the kind-only constructor.
     */
    public Object target;

    /**
     * Kind 28: the target is a CompositeProvider wired from the graph's providers, with the source
     * provider wrapped in a TaggedProvider.
     */
    public TaggedDelegate(ProviderGraph graph) {
        this.kind = 28;
        this.target = new CompositeProvider(graph.executorProvider, graph.contextProvider,
                new TaggedProvider(graph.sourceProvider, 18), graph.configProvider, graph.clockProvider, 8);
    }

    /**
     * Kind 21: enqueueResponse needs this ResponseDelivery as its target and posts through its
     * poster.
     */
    public TaggedDelegate(Handler handler) {
        this.kind = 21;
        this.target = new ResponseDelivery(this, handler);
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onAuctionFailed(AuctionError error) {
        // On failure the network auction result is set to null and then cleared before the
        // callback hears of the error, and complete() runs even when no callback is left.
        HardItemBinding hardItemBinding = (HardItemBinding) this.target;
        ((NetworkAdUnitManager) hardItemBinding.adUnitManager).notifyNetworkAuctionResult(null);
        ((NetworkAdUnitManager) hardItemBinding.adUnitManager).notifyNetworkClearAuction();
        AuctionCallback callback = hardItemBinding.getCallback();
        if (callback != null) {
            io.bidmachine.b bVar = (io.bidmachine.b) callback;
            bVar.c.processApiRequestLoadedFail(bVar.b, error);
        }
        hardItemBinding.complete();
    }

    @Override
    public void onCloseClicked() {
        // The close is reported as an AdFailure before the close itself. Each listener call reads
        // controller.listener again, so a listener cleared inside onAdError is not sent
        // onAdClosed.
        CloseableAdController controller = (CloseableAdController) this.target;
        AdFailure failure = new AdFailure(5, "Close button clicked", 0);
        ErrorReporter reporter = controller.errorReporter;
        if (reporter != null) {
            reporter.report(failure);
        }
        AdControllerListener listener = controller.listener;
        if (listener != null) {
            listener.onAdError(controller, failure);
        }
        AdControllerListener closeListener = controller.listener;
        if (closeListener != null) {
            closeListener.onAdClosed(controller);
        }
    }

    @Override
    public void saveHeight(int i) {
        SettingsFragment settingsFragment = (SettingsFragment) this.target;
        // apply() updates the in-memory preferences at once and writes to disk later, so
        // updateViews already sees the new height.
        settingsFragment.requireContext().getSharedPreferences("myprefs", 0)
                .edit().putInt("getHeight", i).apply();
        settingsFragment.updateViews();
    }

    @Override
    public void onEventIgnored(AdEvent event) {
    }

    /**
     * Only a true toggle changes the selection; false only null-checks the selection.
     */
    public void onToggled(int i, boolean z) {
        IntSelection selection = (IntSelection) this.target;
        if (z) {
            selection.select(i);
        } else {
            selection.getClass();
        }
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onAdResponseLoaded(AdResponse adResponse) {
        HardItemBinding hardItemBinding = (HardItemBinding) this.target;
        // i = 1 marks the response stale: the binding was destroyed or canceled, or its callback
        // was garbage-collected. Stale responses are cached as Idle and fresh ones as Busy.
        int i = (((AtomicBoolean) hardItemBinding.destroyed).get() || ((AtomicBoolean) hardItemBinding.canceled).get() ||
                ((WeakReference) hardItemBinding.callbackRef).get() == null) ? 1 : 0;
        ResponseStatus status = i != 0 ? ResponseStatus.Idle : ResponseStatus.Busy;
        adResponse.setStatus(status);
        io.bidmachine.m responseManager = io.bidmachine.m.a();
        // A labeled block, so the price check below can leave it without adding the response.
        cache:
        if (adResponse.canCache()) {
            DebugLog.log("AdResponseManager", new LogMessageSupplier(17, adResponse));
            // The scan of b, the choice of candidate and the add all happen while holding the
            // monitor of a.
            synchronized (responseManager.a) {
                AdRequestParameters parameters = adResponse.getAdRequestParameters();
                AdResponse candidate = null;
                int busyCount = 0;
                int matchedCount = 0;
                // the lowest-priced idle response with matching parameters
                AdResponse cheapestIdle = null;
                // For each entry with matching parameters, every match is counted. The cheapest
                // Idle entry is kept, and on a tie the earlier one stays. The first Busy entry
                // becomes the candidate, and all Busy entries are counted.
                for (AdResponse cached : (ArrayList<AdResponse>) responseManager.b) {
                    if (!parameters.isParametersMatched(cached.getAdRequestParameters())) {
                        continue;
                    }
                    matchedCount++;
                    if (cached.getStatus() == ResponseStatus.Idle) {
                        if (cheapestIdle != null && !(cheapestIdle.getPrice() > cached.getPrice())) {
                            continue;
                        }
                        cheapestIdle = cached;
                        continue;
                    }
                    if (cached.getStatus() == ResponseStatus.Busy) {
                        busyCount++;
                        if (candidate == null) {
                            candidate = cached;
                        }
                    }
                }
                // A new Busy response can push out an older one. The retain limit is the control's
                // value, or 2 when there is no control or the value is not positive. When
                // busyCount reaches that limit, the first Busy entry is set to Idle and stays the
                // eviction candidate, unless the cheapest Idle entry costs no more than it does.
                // In every other case the cheapest Idle entry is the candidate.
                if (adResponse.getStatus() == ResponseStatus.Busy && candidate != null) {
                    String name = parameters.getAdsType().getName();
                    AdCachePlacementControl control = (AdCachePlacementControl) io.bidmachine.m.d.get(name);
                    int maxRetainCount;
                    if (control != null) {
                        maxRetainCount = control.getMaxRetainCount();
                    } else {
                        maxRetainCount = 0;
                    }
                    if (busyCount >= (maxRetainCount <= 0 ? 2 : maxRetainCount)) {
                        candidate.setStatus(ResponseStatus.Idle);
                        if (cheapestIdle != null && !(cheapestIdle.getPrice() > candidate.getPrice())) {
                            candidate = cheapestIdle;
                        }
                    } else {
                        candidate = cheapestIdle;
                    }
                } else {
                    candidate = cheapestIdle;
                }
                String name = parameters.getAdsType().getName();
                AdCachePlacementControl control = (AdCachePlacementControl) io.bidmachine.m.d.get(name);
                int maxCacheSize = 0;
                if (control != null) {
                    maxCacheSize = control.getMaxCacheSize();
                }
                // The size limit is the control's value, or 8. At the limit, the candidate is
                // evicted only if the new price is at least its price. For example, with 8 matches
                // and a candidate at 1.0, a response at 0.5 is not cached, while one at 2.0
                // replaces it. If there is no candidate, the response is added whatever the count.
                if (matchedCount >= (maxCacheSize <= 0 ? 8 : maxCacheSize) && candidate != null) {
                    if (!(adResponse.getPrice() >= candidate.getPrice())) {
                        break cache;
                    }
                    candidate.notifyExpired(true);
                    responseManager.b.remove(candidate);
                }
                responseManager.b.add(adResponse);
            }
        }
        // Stale responses are released right after caching and never reach the callback.
        if (i != 0) {
            adResponse.release();
            return;
        }
        ((NetworkAdUnitManager) ((HardItemBinding) this.target).adUnitManager).notifyNetworkAuctionResult(adResponse.getWinnerNetworkAdUnit());
        HardItemBinding hardItemBinding2 = (HardItemBinding) this.target;
        AuctionCallback callback = hardItemBinding2.getCallback();
        if (callback != null) {
            io.bidmachine.b bVar = (io.bidmachine.b) callback;
            bVar.c.setAuctionUrl(bVar.a);
            bVar.c.processApiRequestSuccess(adResponse);
        } else {
            // Without a callback the response goes back to Idle, the same status stale responses
            // are cached with.
            adResponse.setStatus(ResponseStatus.Idle);
        }
        hardItemBinding2.complete();
    }

    @Override
    public boolean onViewAction(View view) {
        switch (this.kind) {
            // Kind 8 dismisses the view at once, with no animation: it is shifted one full width
            // sideways and set fully transparent before the listener is called.
            case 8:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                if (!swipeDismissBehavior.canSwipeDismissView(view)) {
                    return false;
                }
                WeakHashMap weakHashMap = ViewCompatCache.viewMap;
                final boolean rtl = view.getLayoutDirection() == 1;
                int i = swipeDismissBehavior.swipeDirection;
                // swipeDirection 0 in right-to-left layout (direction 1), or 1 in left-to-right
                // layout, moves the view left; every other case moves it right. For example, width
                // 300, direction 0 and left-to-right layout give +300.
                int width = ((i == 0 && rtl) || (i == 1 && !rtl)) ? -view.getWidth() : view.getWidth();
                view.offsetLeftAndRight(width);
                view.setAlpha(0.0f);
                SwipeDismissListener dismissListener = swipeDismissBehavior.listener;
                if (dismissListener != null) {
                    dismissListener.onDismiss(view);
                }
                return true;
            // The current item is read from the view argument, but the incremented index goes to e
            // on the processor's pager, and only when that pager's r flag is set. True is returned
            // either way.
            default:
                ViewPager2 viewPager2 = (ViewPager2) view;
                BitmapProcessor bitmapProcessor = (BitmapProcessor) this.target;
                int currentItem = viewPager2.getCurrentItem() + 1;
                ViewPager2 viewPager22 = (ViewPager2) bitmapProcessor.viewPager;
                if (viewPager22.r) {
                    viewPager22.e(currentItem);
                }
                return true;
        }
    }

    @Override
    public void onNotificationsRequested() {
        // Settings are applied and the event logged before updateViews, so the refreshed views
        // show the applied state.
        NotificationsActivity notificationsActivity = (NotificationsActivity) this.target;
        notificationsActivity.applyNotificationSettings();
        ProgressStats.logEvent(notificationsActivity, 36);
        notificationsActivity.updateViews();
    }

    @Override
    public void onInstallResult(int resultCode, Object error) {
        String label;
        switch (resultCode) {
            case 1: label = "RESULT_INSTALL_SUCCESS"; break;
            case 2: label = "RESULT_ALREADY_INSTALLED"; break;
            case 3: label = "RESULT_UNSUPPORTED_ART_VERSION"; break;
            case 4: label = "RESULT_NOT_WRITABLE"; break;
            case 5: label = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; break;
            case 6: label = "RESULT_BASELINE_PROFILE_NOT_FOUND"; break;
            case 7: label = "RESULT_IO_EXCEPTION"; break;
            case 8: label = "RESULT_PARSE_EXCEPTION"; break;
            case 10: label = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; break;
            case 11: label = "RESULT_DELETE_SKIP_FILE_SUCCESS"; break;
            default: label = ""; break;
        }
        // Codes 6, 7 and 8 are logged as errors with error cast to Throwable, so for them it must
        // be a Throwable or null. Other codes, including 9 and any code not listed, which get an
        // empty label, are logged at debug level.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", label, (Throwable) error);
        } else {
            Log.d("ProfileInstaller", label);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    public PlayerOptions loadClass(String name) {
        ClassLoader classLoader = (ClassLoader) this.target;
        name.getClass();
        Class<?> clazz = null;
        try {
            // Passing false loads the class without running its static initializers. A missing
            // class, or one with no Kotlin class info, makes the method return null instead of
            // throwing.
            clazz = Class.forName(name, false, classLoader);
        } catch (ClassNotFoundException ignored) {
        }
        if (clazz != null) {
            KotlinClassInfo kPClass = ContextUtilsKt.findKotlinClass(clazz);
            if (kPClass != null) return new PlayerOptions(25, kPClass);
        }
        return null;
    }

    /**
     * Maps a countdown type to its preferences key through the enum's ordinal switch table. A type
     * outside the eight mapped cases goes to Branches.unmatched and null is returned.
     */
    public static String settingKey(CountdownType type) {
        switch (CountdownTypeWhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1: return "usesoundstext";
            case 2: return "useTTSExercise";
            case 3: return "vibrate";
            case 4: return "usesounds";
            case 5: return "isTalkBreath";
            case 6: return "useBreatheTTS";
            case 7: return "useMusic";
            case 8: return "useMusicAuto";
            default:
                Branches.unmatched();
                return null;
        }
    }

    public boolean isEnabled(CountdownType type) {
        SharedPreferences prefs = (SharedPreferences) this.target;
        // With no stored value, BREATHE, AUTOMUSIC and VIBRO default to off and every other type
        // to on.
        boolean defValue = (type == CountdownType.BREATHE || type == CountdownType.AUTOMUSIC || type == CountdownType.VIBRO)
                ? false : true;
        return prefs.getBoolean(settingKey(type), defValue);
    }

    public void setEnabled(CountdownType type, boolean value) {
        ((SharedPreferences) this.target).edit().putBoolean(settingKey(type), value).apply();
    }

    /**
     * A load failure is routed to the dismissed listener, so load failures and dismissals share
     * one handler.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) this.target).onConsentFormDismissed(formError);
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference) this.target).set(consentForm);
    }

    @Override
    public void onFailure(AdError adError) {
        // A RemoteException from the proxy is passed to zzo.zzg with an empty message and does not
        // propagate; the string callbacks below do the same.
        try {
            ((SignalCallbackProxy) this.target).onError(adError.zza());
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        bitmap.getClass();
        ((ImageView) ((ImageTarget) this.target).imageView).setImageBitmap(bitmap);
    }

    public void enqueueResponse(AdNetworkRequest request, AdNetworkResponse response, PostDeliveryTask task) {
        // The request is marked and tagged on the calling thread before the delivery runnable is
        // posted.
        request.markDelivered();
        request.addMarker("post-response");
        ResponseDeliveryRunnable runnable = new ResponseDeliveryRunnable(request, response, task, 15);
        ((ResponseDelivery) this.target).poster.post(runnable);
    }

    public List parseCaptions(StreamInfo streamInfo) {
        // Walks tag-length descriptors. descriptorEnd is the position just after the length byte
        // plus that length.
        ByteParser parser = new ByteParser((byte[]) streamInfo.descriptorBytes);
        // With no descriptor tagged 134, the target list is returned as it is. Each such
        // descriptor replaces it with a new list, so the last one wins.
        List list = (List) this.target;
        while (parser.bytesLeft() > 0) {
            int descriptorTag = parser.readUnsignedByte();
            int descriptorEnd = parser.readUnsignedByte() + parser.position;
            if (descriptorTag == 134) {
                list = new ArrayList();
                // Only the low 5 bits hold the entry count, so there are at most 31 entries.
                int count = parser.readUnsignedByte() & 31;
                for (int i = 0; i < count; i++) {
                    String language = parser.readString(3, StandardCharsets.UTF_8);
                    int flags = parser.readUnsignedByte();
                    // A set high bit selects CEA-708, with the channel in the low 6 bits; for
                    // example, flags 0x85 give channel 5. A clear high bit selects CEA-608 on
                    // channel 1.
                    boolean z = (flags & 128) != 0;
                    int channel;
                    String mimeType;
                    if (z) {
                        channel = flags & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    // For CEA-708 entries, bit 64 of this byte becomes one byte of initialization
                    // data, {1} if set and {0} if clear. The byte after it is skipped.
                    byte aspectFlags = (byte) parser.readUnsignedByte();
                    parser.skipBytes(1);
                    List initializationData;
                    if (z) {
                        byte[] startCode = CodecData.startCode;
                        initializationData = Collections.singletonList((aspectFlags & 64) != 0 ? new byte[]{1} : new byte[]{0});
                    } else {
                        initializationData = null;
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.setSampleMimeType(mimeType);
                    formatBuilder.language = language;
                    formatBuilder.accessibilityChannel = channel;
                    formatBuilder.initializationData = initializationData;
                    list.add(new MediaFormat(formatBuilder));
                }
            }
            // Jumping to descriptorEnd skips any unread bytes, including whole descriptors with
            // other tags.
            parser.setPosition(descriptorEnd);
        }
        return list;
    }

    @Override
    public void request() {
        ((TrainingCompletedActivity) this.target).permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }

    @Override
    public Object applyConsentUpdates(Object obj) {
        SignalDispatcher dispatcher = (SignalDispatcher) this.target;
        RequestParams requestParams = (RequestParams) obj;
        SignalListenerRegistry registry = dispatcher.listeners;
        for (NamedSignal signal : (ArrayList<NamedSignal>) requestParams.config.signals) {
            // When a signal has a payload, a JSON listener for its name takes priority. Once that
            // listener runs, or is skipped by the config flag, continue moves to the next signal,
            // so a string listener with the same name is not called.
            if (((Map) registry.jsonListeners).containsKey(signal.name) && signal.payload != null) {
                SignalListener listener = (SignalListener) ((Map) registry.jsonListeners).get(signal.name);
                switch (listener.kind) {
                    case 0:
                        // Kind-0 listeners store the raw payload, under the consent state's lock,
                        // only when storeConsentSignals is on.
                        if (!((Boolean) zzbd.zzc().get(ConfigKeys.storeConsentSignals)).booleanValue()) {
                            continue;
                        }
                        ConsentState consentState = (ConsentState) listener.target;
                        synchronized (consentState) {
                            consentState.consentJson = signal.payload;
                        }
                        continue;
                    default:
                        JSONObject jSONObject = signal.payload;
                        long optLong = jSONObject.optLong("timestamp");
                        // npa_reset outranks npa: a reset gives -1, a true npa gives 1, and
                        // anything else gives 0. A missing timestamp reads as 0 through optLong.
                        int i = jSONObject.optBoolean("npa_reset") ? -1 : jSONObject.optBoolean("npa") ? 1 : 0;
                        ((NpaStore) ((ConsentHolder) listener.target).store).update(i, optLong);
                        continue;
                }
            }
            // String listeners receive the payload flattened to a map of each key to its optString
            // text, so nested values arrive as JSON text.
            if (((Map) registry.stringListeners).containsKey(signal.name) && signal.payload != null) {
                SignalConsumer consumer = (SignalConsumer) ((Map) registry.stringListeners).get(signal.name);
                JSONObject jSONObject2 = signal.payload;
                HashMap hashMap = new HashMap();
                Iterator<String> keys = jSONObject2.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    String optString = jSONObject2.optString(next);
                    if (optString != null) hashMap.put(next, optString);
                }
                consumer.accept(hashMap);
            }
        }
        return requestParams;
    }

    @Override
    public void reportTiming(int rail, long startTime, String vertical) {
        // Elapsed time is taken from the wall clock, so startTime must also come from
        // System.currentTimeMillis; reportDuration below measures the same way.
        long elapsed = System.currentTimeMillis() - startTime;
        ((LatencyTracker) this.target).reportEvent(rail, elapsed, null, null, vertical);
    }

    @Override
    public void onSuccess(String str) {
        try {
            ((SignalCallbackProxy) this.target).onSignals(str);
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }

    @Override
    public void onFailure(String str) {
        try {
            ((SignalCallbackProxy) this.target).onSignalFailure(str);
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }

    /**
     * Generic form: the caller supplies the kind and a target of the type that the matching
     * callbacks cast to.
     */
    public TaggedDelegate(int i, Object obj) { this.kind = i; this.target = obj; }
    public TaggedDelegate(int kind) { this.kind = kind; }
    /**
     * Kind 25: only the reference is kept; the factory is only checked for null.
     */
    public TaggedDelegate(JsEngineFactory factory, JsEngineReference reference) { this.kind = 25; this.target = reference; Objects.requireNonNull(factory); }
    /**
     * Kind 26: the proxy becomes the target of the signal callbacks; the collector is not stored.
     */
    public TaggedDelegate(SignalCollector collector, SignalCallbackProxy proxy) { this.kind = 26; this.target = proxy; }
    /**
     * Kind 7: the target is the preferences file named by PreferenceUtils, opened in private mode
     * (0), which isEnabled and setEnabled read and write.
     */
    public TaggedDelegate(Context context) { this.kind = 7; context.getClass(); this.target = context.getSharedPreferences(
            PreferenceUtils.getPreferencesName(context), 0); }
    /**
     * Kind 2: the target is a new IntSelection for onToggled.
     */
    public TaggedDelegate() { this.kind = 2; this.target = new IntSelection(1); }

    @Override
    public void rejectJsReference() {
        zze.zza("Rejecting reference for JS Engine.");
        // The config flag decides between failing the reference with a labeled
        // IllegalStateException and a plain reject.
        if (((Boolean) zzbd.zzc().get(ConfigKeys.reportJsEngineFailure)).booleanValue()) {
            ((JsEngineReference) this.target).failWith("SdkJavascriptFactory.createNewReference.FailureCallback",
                    new IllegalStateException("Unable to create JS engine reference."));
        } else {
            ((JsEngineReference) this.target).reject();
        }
    }

    @Override
    public void reportDuration(int rail, long startMs) {
        long duration = System.currentTimeMillis() - startMs;
        ((LatencyTracker) this.target).reportLatency(rail, duration);
    }
}
