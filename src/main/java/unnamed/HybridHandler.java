/*
 * Gathers many unrelated callback roles into one class whose behavior rests on two fields, the int
 * kind and an untyped delegate. Each constructor fixes the pair, and each interface method casts
 * delegate to the one type it needs, so an instance should only reach callers of methods matching
 * its delegate. The roles cover window-inset layout with a status guard view, fragment result
 * routing, network-adapter init callbacks, analytics breadcrumbs and uncaught-exception tasks
 * queued on a worker chain, ad and video event forwarding, WebView message conversion, JSON output
 * and a weight measurement screen. No other state is kept here.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.Task;
import com.shawnlin.numberpicker.NumberPicker;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.InternalNetworkInitializationCallback;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.NetworkInitializationCallback;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;

import taltelin.mpilates.AddMeasureActivity;
import taltelin.mpilates.R;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public class HybridHandler implements WebMessageListenerBoundaryInterface, ChildBoundsCallback, InsetsApplyListener,
        RequestLoaderFactory, AssetLoaderFactory, ResultMapper, BreadcrumbSource, LazyFactory, ResultCallback,
        RequestHandler, VideoLoadListener, JsAdEventListener, NetworkInitializationCallback, MessageHandler,
        AnalyticsEventListener {

    /**
     * Fixed at construction; it selects the delegate in the int constructor and the loader in
     * createRequestFactory, while other constructors pin it to 22, 3 or 13.
     */
    public final int kind;

    /**
     * Untyped target of every callback; methods cast it to their expected type, so a mismatch with
     * the constructor used surfaces as a ClassCastException. setAnalyticsReceiver is the only
     * method that replaces it after construction.
     */
    public Object delegate;

    // 根据 kind 初始化对应的委托对象
    public HybridHandler(int kind){
        this.kind = kind;
        // Kinds 23, 11 and 17 get fixed delegates; any other kind falls to the node-provider
        // branch, which receives this handler. Kind 17 pairs with the default branch of
        // createRequestFactory, which casts delegate to LoaderConfig.
        switch (kind){
            case 23:
                this.delegate = new ObjectStore();
                break;
            case 11:
                this.delegate = new HashSet<>();
                break;
            case 17:
                this.delegate = new LoaderConfig(27);
                break;
            default:
                // SDK 26 and above get NodeProviderApi26; older devices get NodeProviderLegacy.
                if (Build.VERSION.SDK_INT >= 26) this.delegate = new NodeProviderApi26(this);
                else this.delegate = new NodeProviderLegacy(this);

        }
    }

    // 根据 kind 创建对应的加载器
    @Override
    public RequestLoader createRequestFactory(LoaderPipeline pipeline) {
        // Kind 6 expects delegate to be an AssetManager, supplied through the (int, Object)
        // constructor, and passes this handler to the loader; every other kind casts delegate to
        // LoaderConfig.
        switch (kind){
            case 6:
                return new AssetModelLoader((AssetManager) this.delegate,0,this);
            default:
                return new ConfigModelLoader((LoaderConfig) this.delegate);
        }
    }

    // 创建读取 assets 文件的数据读取器
    @Override
    public ResourceFetcher createTypefaceLoader(AssetManager as, String customFolder) {
        return new AssetResourceFetcher(as,customFolder,0);
    }


    /**
     * Always returns null, so callers must cope with no holder being available; getHolderAt below
     * does the same for every index.
     */
    public NodeInfoHolder createRowHolder(int i) {
        return null;
    }

    public NodeInfoHolder getHolderAt(int i){
        return null;
    }

    /**
     * Requires delegate to be an ActivityDelegate. When its mode view is shown and has margin
     * params, the decor fits the incoming values, the mode view's top, left and right margins
     * follow the result, and a status guard sized to the top margin is created or resized. With
     * the guard shown and overlay mode off, topInset is consumed, so the rebuilt insets carry 0
     * there; finally the insets pass through the view's own onApplyWindowInsets.
     */
    @Override
    public WindowInsetsCompat applyWindowInsetsLayout(View view, WindowInsetsCompat windowInsetsCompat) {
        // Stays the input object unless topInset is consumed below or the view's dispatch returns
        // something different.
        WindowInsetsCompat appliedWindowInsets = windowInsetsCompat;
        // Kept apart from topInset so the rebuild near the end runs only when topInset was zeroed
        // and actually differed.
        int originalTop = windowInsetsCompat.d();
        ActivityDelegate host = (ActivityDelegate) this.delegate;

        Context context = host.context;
        int topInset = windowInsetsCompat.d();
        View modeView = host.modeView;
        boolean showHide;
        // A null mode view or one without margin params skips all margin work; showHide is then
        // false, so an existing guard is hidden.
        if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) host.modeView.getLayoutParams();
            boolean mar;
            if (host.modeView.isShown()) {
                // Both rects are allocated on the first shown pass and reused afterwards, avoiding
                // new objects on later calls.
                if (host.insetsRect == null) {
                    host.insetsRect = new Rect();
                    host.localRect = new Rect();
                }

                Rect insets = host.insetsRect;
                Rect localInsets = host.localRect;
                // Rect.set takes left, top, right, bottom, so the four compat values land in that
                // order; insets is then handed to the fit call as an in/out rect and read back
                // below.
                insets.set(windowInsetsCompat.b(), windowInsetsCompat.d(), windowInsetsCompat.c(), windowInsetsCompat.a());
                ViewGroup subDecor = host.subDecor;
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean initialized = ViewFitHelper.initialized;
                    ViewFitApi29.computeFitSystemWindows(subDecor, insets, localInsets);
                } else {
                    // 旧版本通过反射调用隐藏方法 computeFitSystemWindows
                    if (!ViewFitHelper.initialized) {
                        // The flag is set before the lookup so a missing method is searched for
                        // only once; fitMethod then stays null and the invoke below is skipped.
                        ViewFitHelper.initialized = true;

                        try {
                            ViewFitHelper.fitMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!ViewFitHelper.fitMethod.isAccessible()) {
                                // getDeclaredMethod can return a non-public method, so access is
                                // opened before it is invoked.
                                ViewFitHelper.fitMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }

                    Method method = ViewFitHelper.fitMethod;
                    if (method != null) {
                        try {
                            method.invoke(subDecor, insets, localInsets);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }

                int top = insets.top;
                int left = insets.left;
                int right = insets.right;
                ViewGroup decor = host.subDecor;
                WeakHashMap tags = ViewCompatHelper.tagMap;
                WindowInsetsCompat rootInsets = ViewInsetsApi23.getRootWindowInsets(decor);
                int targetParamsLeft;
                // Root insets feed only the guard's side margins; without them both default to 0.
                if (rootInsets == null) {
                    targetParamsLeft = 0;
                } else {
                    targetParamsLeft = rootInsets.b();
                }

                int targetParamsRight;
                if (rootInsets == null) {
                    targetParamsRight = 0;
                } else {
                    targetParamsRight = rootInsets.c();
                }

                // mar tracks whether the margins changed so setLayoutParams, which requests a new
                // layout, runs only when needed. Example: margins already 63, 0, 0 with top 63,
                // left 0, right 0 leave mar false.
                if (lp.topMargin == top && lp.leftMargin == left && lp.rightMargin == right) {
                    mar = false;
                } else {
                    lp.topMargin = top;
                    lp.leftMargin = left;
                    lp.rightMargin = right;
                    mar = true;
                }

                // The guard is created once and only when top is positive; it starts GONE (8),
                // fills the width (-1), is as tall as the top margin, uses gravity 51 (TOP 48 plus
                // LEFT 3) and is appended at index -1.
                if (top > 0 && host.statusGuard == null) {
                    View guard = host.statusGuard = new View(context);
                    guard.setVisibility(8);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, lp.topMargin, 51);
                    params.leftMargin = targetParamsLeft;
                    params.rightMargin = targetParamsRight;
                    host.subDecor.addView(host.statusGuard, -1, params);
                } else {
                    // Also reached when top is 0 and a guard already exists, in which case the
                    // guard shrinks to the new top margin.
                    View guard = host.statusGuard;
                    if (guard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = lp.topMargin;
                        // Layout params are rewritten only when the height or a side margin
                        // differs.
                        if (height != topMargin || guardParams.leftMargin != targetParamsLeft || guardParams.rightMargin != targetParamsRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = targetParamsLeft;
                            guardParams.rightMargin = targetParamsRight;
                            host.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }

                View currentGuard = host.statusGuard;
                // On this path the guard counts as shown whenever it exists, even if top is 0.
                showHide = currentGuard != null;
                // The color is picked only while the guard is not yet VISIBLE (0); flag 0x2000,
                // the light status bar bit, selects the light variant.
                if (showHide && currentGuard.getVisibility() != 0) {
                    View statusGuard = host.statusGuard;
                    statusGuard.setBackgroundColor((statusGuard.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? ColorHelper.getColor(context, R.color.abc_decor_view_status_guard_light)
                            : ColorHelper.getColor(context, R.color.abc_decor_view_status_guard));
                }

                // 非覆盖模式下，顶部 inset 由状态栏遮挡视图占用
                if (!host.overlayMode && showHide) {
                    // Example: originalTop 63 with a guard and overlay mode off makes topInset 0,
                    // so the rebuild below keeps the other three values and puts 0 in its place.
                    topInset = 0;
                }
            } else {
                // A hidden mode view drops its top margin to 0 and hides the guard; left and right
                // margins are left as they are.
                showHide = false;
                if (lp.topMargin != 0) {
                    lp.topMargin = 0;
                    mar = true;
                } else {
                    mar = false;
                }
            }

            if (mar){
                // Applied once after all margin changes, so the view is re-laid out at most once
                // per call.
                host.modeView.setLayoutParams(lp);
            }
        } else {
            showHide = false;
        }

        View statusGuard = host.statusGuard;
        if (statusGuard != null) {
            // 0 is VISIBLE and 8 is GONE; this runs on every path, so a guard from an earlier call
            // is hidden when the mode view is hidden or unusable.
            statusGuard.setVisibility(showHide ? 0 : 8);
        }

        // The builder class is picked by SDK level (30, 29, else the API 20 one); only the system
        // window insets are replaced, from the input's other three values plus topInset.
        if (originalTop != topInset) {
            int systemWindowInsetLeft = windowInsetsCompat.b();
            int systemWindowInsetRight = windowInsetsCompat.c();
            int systemWindowInsetBottom = windowInsetsCompat.a();
            int sdkInt = Build.VERSION.SDK_INT;
            InsetsBuilderImpl builder;
            if (sdkInt >= 30) {
                builder = new InsetsBuilderApi30(windowInsetsCompat);
            } else if (sdkInt >= 29) {
                builder = new InsetsBuilderApi29(windowInsetsCompat);
            } else {
                builder = new InsetsBuilderApi20(windowInsetsCompat);
            }

            builder.setSystemWindowInsets(InsetsValue.of(systemWindowInsetLeft, topInset, systemWindowInsetRight, systemWindowInsetBottom));
            appliedWindowInsets = builder.build();
        }

        WeakHashMap viewTags = ViewCompatHelper.tagMap;
        WindowInsets platformInsets = appliedWindowInsets.f();
        // When a platform WindowInsets is available it is offered to the view's own handler; the
        // result replaces appliedWindowInsets only if it differs from what was passed in.
        if (platformInsets != null) {
            WindowInsets dispatched = ViewApi20.onApplyWindowInsets(view, platformInsets);
            if (!dispatched.equals(platformInsets)) {
                appliedWindowInsets = WindowInsetsCompat.g(dispatched, view);
            }
        }
        return appliedWindowInsets;
    }

    /**
     * Requires delegate to be a BaseFragment; the argument is ignored. A host implementing
     * ResultRegistryOwner supplies the registry, otherwise it comes from the fragment's activity.
     */
    @Override
    public Object apply(Object topicIds) {
        BaseFragment fragment = (BaseFragment)this.delegate;
        FragmentHost host = fragment.mHost;
        if (host instanceof ResultRegistryOwner) {
            return ((ResultRegistryOwner)host).getActivityResultRegistry();
        }
        return fragment.requireActivity().getActivityResultRegistry();
    }

    @Override
    public void request() {
        ((Requestable)delegate).request();
    }

    @Override
    public void onLoadStart(Topic topicId, PendingMessage message, Topic consumerId) {}

    /**
     * Only a topic named "b" gets an adapter, built with this handler and code 2; every other name
     * resolves to null.
     */
    @Override
    public TopicHandler resolveHandler(Topic topicId){
        if ("b".equals(topicId.getName())) {
            return new TopicHandlerAdapter(this, 2);
        } else {
            return null;
        }
    }

    @Override
    public MessageHandler getFallbackHandler(PendingMessage message, Topic consumerId){
        return null;
    }

    /**
     * Requires delegate to be a FragmentRegistry. pollLast removes the most recently launched
     * entry, so results are matched last-in, first-out, and each result consumes one entry even
     * when its fragment is gone.
     */
    @Override
    public void onActivityResult(Object j){
        ActivityResultData result = (ActivityResultData)j;
        FragmentRegistry registry = (FragmentRegistry)(this.delegate);
        LaunchedFragmentInfo pendingResult = (LaunchedFragmentInfo)registry.launchedStack.pollLast();
        if (pendingResult == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            String who = pendingResult.who;
            int requestIndex = pendingResult.requestCode;
            BaseFragment fragment = registry.fragmentStore.findByWho(who);

            // The fragment is looked up by its who key; if the store no longer has it, the result
            // is logged and dropped.
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                fragment.onActivityResult(requestIndex, result.resultCode, result.data);
            }

        }
    }

    public boolean onNavigationAction(int destinationId, int backStackEntryCount, Bundle arguments) {
        return false;
    }

    @Override
    public void onEventReceived(Topic topicId, Object message) {}

    // 網路初始化成功後通知所有回呼
    @Override
    public void onSuccess() {
        // Requires delegate to be a NetworkAdapter. Both flags are set before any callback runs,
        // so callbacks see the adapter as initialized and no longer initializing.
        NetworkAdapter adapter = (NetworkAdapter)this.delegate;
        adapter.isInitialized.set(true);
        adapter.isInitializing.set(false);

        for (Iterator iterator = adapter.initializeCallbackSet.iterator(); iterator.hasNext();) {
            InternalNetworkInitializationCallback callback = (InternalNetworkInitializationCallback) iterator.next();
            callback.onSuccess(adapter);
        }

        // Cleared only after the loop, so each registered callback is notified once and none is
        // notified again by a later call.
        adapter.initializeCallbackSet.clear();
    }

    // 網路初始化失敗後通知所有回呼
    @Override
    public void onFail(String message) {
        // Leaves the adapter neither initialized nor initializing, then hands each callback the
        // failure message before clearing the set, as onSuccess does.
        NetworkAdapter adapter = (NetworkAdapter)this.delegate;
        adapter.isInitialized.set(false);
        adapter.isInitializing.set(false);

        for (Iterator iterator = adapter.initializeCallbackSet.iterator(); iterator.hasNext();) {
            InternalNetworkInitializationCallback callback = (InternalNetworkInitializationCallback) iterator.next();
            callback.onFail(adapter, message);
        }

        adapter.initializeCallbackSet.clear();
    }

    @Override
    public void onReset() {}

    @Override
    public void requestShow(JsAdObject topicId) {
        ((ShowController)(AdEventSink) delegate).show(topicId);
    }

    @Override
    public void onSessionEnded(Topic topicId, SessionResult message) {}

    /**
     * Requires delegate to be a BreadcrumbReceiver; while it is null the event is dropped. The
     * event becomes "$A$:" plus its JSON and is submitted to the receiver's common worker queue as
     * a breadcrumb task.
     */
    @Override
    public void onAnalyticsEvent(Bundle params, String eventName) {
        BreadcrumbReceiver listener = (BreadcrumbReceiver)this.delegate;
        if (listener != null) {
            try {
                String serializedLog = "$A$:" + buildEventJson(params, eventName);
                CrashCore controller = listener.core;
                // Timestamp is relative to the controller's start: started at 1000 ms and now 4500
                // ms gives 3500.
                long timestamp = System.currentTimeMillis() - controller.startTime;
                ((WorkerQueue) controller.workers.common).submit(new BreadcrumbTask(controller, timestamp, serializedLog, 0));
            } catch (JSONException e) {
                // A JSON failure drops this event only; the receiver stays registered.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable)null);
            }

        }
    }

    // 將事件名稱與參數轉為 Json 字串
    public static String buildEventJson(Bundle params, String eventName) throws JSONException {
        // Example: name "view" and a Bundle holding item="x" give a name field "view" and a
        // parameters object {"item":"x"}; an empty Bundle gives empty parameters, and a null
        // Bundle throws before any JSON is built.
        JSONObject json = new JSONObject();
        JSONObject eventParameters = new JSONObject();
        Iterator<String> keys = params.keySet().iterator();
        // 逐一把 Bundle 的鍵值放入參數物件
        while(keys.hasNext()) {
            String key = keys.next();
            // Values go in as stored; one JSONObject rejects, such as a non-finite double, raises
            // the JSONException caught in onAnalyticsEvent.
            eventParameters.put(key, params.get(key));
        }
        // 組合事件名稱與參數
        json.put("name", eventName);
        json.put("parameters", eventParameters);
        String result = json.toString();
        return result;
    }

    @Override
    public void setAnalyticsReceiver(BreadcrumbReceiver payload) {
        // Stores the receiver used by onAnalyticsEvent; the message is logged only when DEBUG (3)
        // is loggable for the tag.
        this.delegate = payload;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable)null);
        }
    }

    /**
     * Requires delegate to be a CrashHandler. Locking on it makes calls for the same handler run
     * one at a time; the exception becomes a task chained behind the queue's current tail, and the
     * calling thread waits for it.
     */
    public void onUncaughtException(SettingsProvider settings, Thread thread, Throwable ex) {
        CrashHandler handler = (CrashHandler)delegate;
        synchronized(handler) {
            String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, (Throwable)null);
            }
            ThreadChecks.checkBlockingThread();
            long now = System.currentTimeMillis();
            WorkerQueue queue = (WorkerQueue) handler.workers.common;
            UncaughtExceptionTask exceptionTask = new UncaughtExceptionTask(handler, now, ex, thread, settings);
            Task chained;
            // The tail is read and replaced under queue.lock so two submissions cannot chain onto
            // the same tail; continueWithTask runs the new step on the queue's executor only after
            // the previous tail finishes.
            synchronized(queue.lock) {
                chained = ((Task)queue.tail).continueWithTask((ExecutorService)queue.executor, new TaskChain(12, exceptionTask));
                queue.tail = chained;
            }

            try {
                // A timeout or any other failure while waiting is logged, and the method returns
                // normally.
                TaskAwait.await(chained);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable)null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }

        }
    }

    /**
     * Requires delegate to be an AdapterListener; the failure is mapped to a BidError and reported
     * to its callback as a load failure, and onShowFailed does the same for show failures.
     */
    @Override
    public void onLoadFailed(JsAdObject topicId, AdFailure message) {
        AdEventSink sink = (AdEventSink) delegate;
        BidError error = ErrorMapper.toBidError(message);
        AdapterListener listener = (AdapterListener) sink;
        ((AdProcessCallback)listener.callback).processLoadFail(error);
    }

    @Override
    public int getUnusedSpace(){
        // Example: n 1080 and I() 200 give 880.
        androidx.recyclerview.widget.e layoutManager = (androidx.recyclerview.widget.e)delegate;
        return layoutManager.n - layoutManager.I();
    }

    @Override
    public Object buildAdData() {
        // Builds a new bundle on each call from the binding's four sources, two dimensions and
        // style, each cast to its provider type.
        HardItemBinding binding = (HardItemBinding)delegate;
        return new AdDataBundle((ValueProvider)binding.firstSource, (ValueProvider)binding.secondSource, (ValueProvider)binding.thirdSource, (ValueProvider)binding.fourthSource, (DimensionProvider)binding.firstDimension, (DimensionProvider)binding.secondDimension, (StyleProvider)binding.style);
    }

    public void onAdLoaded(LoadedAdUnit topicId) {
        // getClass acts as a null check: a null ad unit throws NullPointerException before
        // anything else.
        topicId.getClass();
        AdLoadController controller = (AdLoadController) ((WeakReference)this.delegate).get();
        // The controller sits behind a WeakReference; once it has been collected the event is
        // ignored.
        if (controller != null) {
            // The log and the UI-thread task run only when tryFinish(true) returns true;
            // onAdFailToLoad uses the same guard with false.
            boolean finished = controller.stateGuard.tryFinish(true);
            if (finished) {
                ViewFinder.log(controller.logTag, "notifyAdLoaded", false);
                UiThreadRunner.run(new AdLoadedTask(controller, 1));
            }
        }

    }

    /**
     * Requires an AdapterListener delegate; it is only told that a failure happened, without the
     * failure details.
     */
    @Override
    public void onAdFailed(JsAdObject topicId, AdFailure message) {
        ((AdapterListener)(AdEventSink) delegate).notifyFailed();
    }

    public void onAdFailToLoad(LoadedAdUnit topicId, AdLoadError message) {
        topicId.getClass();
        AdLoadController controller = (AdLoadController) ((WeakReference)this.delegate).get();
        if (controller != null) {
            // Same guard as onAdLoaded but with false; the error message goes into the log format
            // and the failure task.
            boolean finished = controller.stateGuard.tryFinish(false);
            if (finished) {
                ViewFinder.log(controller.logTag, "notifyAdFailToLoad - %s", true, message);
                UiThreadRunner.run(new AdFailedTask(controller, message, 1));
            }
        }

    }

    @Override
    public void onAdDismissed(JsAdObject topicId) {
    }

    @Override
    public void onAdPrepared(JsAdObject topicId) {
    }

    /**
     * Only checks that message is non-null; nothing else happens.
     */
    @Override
    public void onAdPreload(JsAdObject topicId, String message) {
        message.getClass();
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        // Boundary handlers are cast to typed interfaces first; each port handler is wrapped in
        // its own MessagePortImpl, in the same order.
        WebMessageBoundaryInterface messageBoundaryInterface = (WebMessageBoundaryInterface) CollectionUtils2.castBoundary(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] portHandlers = messageBoundaryInterface.getPorts();
        // Sized from the incoming ports, so a message with no ports gets an empty array, not null.
        final MessagePortImpl[] ports = new MessagePortImpl[portHandlers.length];
        int i = 0;

        for(int count = ports.length; i < count; ++i) {
            InvocationHandler portHandler = portHandlers[i];

            MessagePortImpl webMessagePort = new MessagePortImpl(9, false);

            webMessagePort.portBoundary = (WebMessagePortBoundaryInterface)CollectionUtils2.castBoundary(WebMessagePortBoundaryInterface.class, portHandler);
            ports[i] = webMessagePort;
        }
        WebMessageData webMessage;

        // With the array-buffer feature, payload type 0 yields a string message and 1 a byte
        // array; any other type leaves webMessage null. Without the feature only string data is
        // read.
        if (WebFeatureFlags.arrayBufferFeature.isSupported()) {
            WebMessagePayloadBoundaryInterface payloadBoundaryInterface = (WebMessagePayloadBoundaryInterface)CollectionUtils2.castBoundary(WebMessagePayloadBoundaryInterface.class, messageBoundaryInterface.getMessagePayload());
            int payloadTypeInt = payloadBoundaryInterface.getType();
            switch (payloadTypeInt) {
                // WEB_MESSAGE_STRING
                case 0: {
                    String data = payloadBoundaryInterface.getAsString();
                    webMessage = new WebMessageData(data, ports);
                    break;
                }
                // WEB_MESSAGE_ARRAY_BUFFER
                case 1: {
                        byte[] dataAsArrayBuffer = payloadBoundaryInterface
                                .getAsArrayBuffer();
                        webMessage = new WebMessageData(dataAsArrayBuffer, ports);
                        break;
                }
                default:{
                        webMessage = null;
                        break;
                }
            }

        } else {
             String data = messageBoundaryInterface
                     .getData();
                webMessage = new WebMessageData(data, ports);

        }
        // Unsupported payload types end here, so the delegate never sees a null message.
        if (webMessage == null) {
            return;
        }
        // The reply proxy is fetched or created through the boundary's peer hook before the
        // message is handed to the WebMessageHandler.
        IsomorphicObjectBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface)CollectionUtils2.castBoundary(JsReplyProxyBoundaryInterface.class, replyProxy);
        ReplyProxy proxy = (ReplyProxy) replyBoundary.getOrCreatePeer(new ReplyProxyFactory(1, replyBoundary));
        ((WebMessageHandler)this.delegate).onPostMessage(view, webMessage, sourceOrigin, isMainFrame, proxy);
    }

    @Override
    public void handleAdClick(JsAdObject topicId, String redirectUrl, ClickCallback loadAdCallback) {
        // Null checks on the URL and later the context; the click is reported to the sink before
        // the browser opener gets the parsed URL.
        redirectUrl.getClass();
        ((AdEventSink) this.delegate).onAdClicked();
        Context context = topicId.getContext();
        context.getClass();
        BrowserClickCallback adCallback = new BrowserClickCallback(25, loadAdCallback);
        BrowserOpener opener = AdLinkRouter.browserOpener;
        opener.getClass();
        opener.open(context, UriParser.parse(redirectUrl), adCallback);
    }

    @Override
    public void handleClickWithUrl(JsAdObject topicId, String clickUrl, ClickCallback loadAdCallback) {
        // Same flow as handleAdClick, but the store opener and a StoreClickCallback handle the
        // URL.
        clickUrl.getClass();
        ((AdEventSink) this.delegate).onAdClicked();
        Context context = topicId.getContext();
        context.getClass();
        StoreClickCallback adCallback = new StoreClickCallback(29, loadAdCallback);
        StoreOpener opener = AdLinkRouter.storeOpener;
        opener.getClass();
        opener.open(context, UriParser.parse(clickUrl), adCallback);
    }

    @Override
    public void loadAdFromUrl(JsAdObject topicId, String url, ClickCallback loadAdCallback) {
        // Unlike the click handlers, no click is reported; the sink and the caller's callback are
        // combined in a UrlLoadCallback.
        url.getClass();
        Context context = topicId.getContext();
        context.getClass();
        AdLinkRouter.loadUrl(context, url, new UrlLoadCallback((AdEventSink) this.delegate, loadAdCallback));
    }

    @Override
    public void showAlert(JsAdObject topicId, AlertData data) {
        WeakReference lastActivity = ActivityTracker.lastActivity;
        Context hostContext = topicId.getActivityContext();
        if (hostContext == null) {
            // 没有宿主 Activity 时退回到广告对象的 Context
            hostContext = topicId.getContext();
        }

        // The chosen context goes through AdHandler.resolveContext and must come back non-null, or
        // getClass throws before the alert is shown.
        Context context = AdHandler.resolveContext(hostContext, topicId);

        context.getClass();
        AlertPresenter.show(context, data);
    }

    @Override
    public void notifyShown(JsAdObject topicId) {
        ((AdProcessCallback)((AdapterListener)(AdEventSink) this.delegate).callback).processShown();
    }

    @Override
    public void onShowFailed(JsAdObject topicId, AdFailure message) {
        AdEventSink sink = (AdEventSink) delegate;
        BidError error = ErrorMapper.toBidError(message);
        AdapterListener listener = (AdapterListener) sink;
        ((AdProcessCallback)listener.callback).processShowFail(error);
    }

    @Override
    public void onVideoLoaded(UriSource source, Uri videoUri, VideoDimension dimension) {
        // Both arguments must be non-null. The media data is fetched again before each assignment,
        // and refreshMedia runs even when none exists.
        videoUri.getClass();
        dimension.getClass();
        AdLog.d("MediaView video is loaded");
        VideoHolder holder = (VideoHolder)(this.delegate);
        VideoSource mediaData = holder.getNativeMediaData();
        if (mediaData != null) {
            ((VideoSourceImpl)mediaData).videoUri = videoUri;
        }

        mediaData = holder.getNativeMediaData();
        if (mediaData != null) {
            ((VideoSourceImpl)mediaData).videoDimension = dimension;
        }

        holder.refreshMedia();
    }

    @Override
    public void onVideoError(UriSource source) {
        AdLog.d("MediaView video is not loaded");
        VideoHolder holder = (VideoHolder)(this.delegate);
        // A load error sets state 1 and clears videoReady; the media data is left untouched.
        holder.setState(1);
        holder.videoReady = false;
    }

    @Override
    public int getAvailableCount(){
        return ((androidx.recyclerview.widget.e)delegate).H();
    }

    @Override
    public int getLeftEdgeWithMargin(View child) {
        // Example: A(child) 100 with leftMargin 8 gives 92.
        SizeLayoutParams params = (SizeLayoutParams)child.getLayoutParams();
        return androidx.recyclerview.widget.e.A(child) - params.leftMargin;
    }

    @Override
    public int getRightEdgeWithMargin(View child) {
        // Mirror of the left edge: D(child) 400 with rightMargin 8 gives 408.
        SizeLayoutParams params = (SizeLayoutParams)child.getLayoutParams();
        return androidx.recyclerview.widget.e.D(child) + params.rightMargin;
    }

    @Override
    public View getChildAt(int topicId) {
        return ((androidx.recyclerview.widget.e)delegate).u(topicId);
    }

    @Override
    public String[] getSupportedFeatures() {
        // Advertises the two kinds of traffic onPostMessage handles, listener messages and
        // array-buffer payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    // 序列化对象为 Json 字符串，写入失败时返回已写出的内容
    public String toJson(Object value) {
        // A fresh writer per call; delegate must be a JsonConfig supplying indent, lenient,
        // HTML-safe and null-serialization settings. Only IOException is swallowed, so other
        // exceptions propagate.
        StringWriter writer = new StringWriter();
        try {
            JsonConfig config = (JsonConfig) this.delegate;
            JsonOutput output = new JsonOutput(writer, config.indent, config.lenient, config.htmlSafe, config.serializeNulls);
            output.writeValue(value);
            output.finish();
            output.writer.flush();
        } catch (IOException e) {}
        return writer.toString();
    }

    public void updateMeasurement(float weight) {
        // Requires delegate to be an AddMeasureActivity. The weight goes into the state and mData,
        // is shown formatted, and is compared with lastWeight to show or hide the difference and
        // arrow; updateBmi runs last on both paths.
        AddMeasureActivity activity =  (AddMeasureActivity)delegate;
        activity.getWeightState().value = weight;
        BodyMeasurements data = activity.mData;
        if (data == null) {
            // throwUninitialized is expected to throw; the throw null after it still ends the
            // branch if it returns. Every later field read repeats this check.
            EqualityUtils.throwUninitialized("mData");
            throw null;
        } else {
            data.weight = weight;
            data.weightChanged = true;
            ActivityAddMeasureBinding binding = activity.binding;
            if (binding == null) {
                EqualityUtils.throwUninitialized("binding");
                throw null;
            } else {
                TextView valueView = binding.weightValue;
                WrapperHolder conv = activity.conv;
                if (conv == null) {
                    EqualityUtils.throwUninitialized("conv");
                    throw null;
                } else {
                    String formatted = conv.formatWeight(weight, true);
                    valueView.setText(formatted);
                    BodyMeasurements current = activity.mData;
                    if (current == null) {
                        EqualityUtils.throwUninitialized("mData");
                        throw null;
                    } else {
                        // Hidden when there is no usable earlier weight (lastWeight 0, negative or
                        // NaN) or no change. Example: lastWeight 70 and weight 70 hide both views.
                        if (!(current.lastWeight > 0.0F) || current.weight - current.lastWeight == 0.0F) {
                            binding = activity.binding;
                            if (binding == null) {
                                EqualityUtils.throwUninitialized("binding");
                                throw null;
                            }

                            binding.weightDiff.setVisibility(8);
                            binding = activity.binding;
                            if (binding == null) {
                                EqualityUtils.throwUninitialized("binding");
                                throw null;
                            }

                            ((ImageView)binding.weightArrow).setVisibility(8);
                        } else {
                            binding = activity.binding;
                            if (binding == null) {
                                EqualityUtils.throwUninitialized("binding");
                                throw null;
                            }

                            binding.weightDiff.setVisibility(0);
                            binding = activity.binding;
                            if (binding == null) {
                                EqualityUtils.throwUninitialized("binding");
                                throw null;
                            }

                            ((ImageView)binding.weightArrow).setVisibility(0);
                            float currentWeight = activity.getWeightState().value;
                            BodyMeasurements latest = activity.mData;
                            if (latest == null) {
                                EqualityUtils.throwUninitialized("mData");
                                throw null;
                            }

                            // Example: state value 68.5 and lastWeight 70 give -1.5, shown as 1.5
                            // with the down arrow; a positive difference uses the up arrow.
                            float difference = currentWeight - latest.lastWeight;
                            binding = activity.binding;
                            if (binding == null) {
                                EqualityUtils.throwUninitialized("binding");
                                throw null;
                            }

                            TextView diffView = binding.weightDiff;
                            conv = activity.conv;
                            if (conv == null) {
                                EqualityUtils.throwUninitialized("conv");
                                throw null;
                            }

                            String diffText = conv.formatWeight(Math.abs(difference), true);
                            diffView.setText(diffText);
                            binding = activity.binding;
                            if (binding == null) {
                                EqualityUtils.throwUninitialized("binding");
                                throw null;
                            }

                            ((ImageView)binding.weightArrow).setImageResource(difference < 0.0F ? R.drawable.arrow_small_down : R.drawable.arrow_smll_up);
                        }

                        activity.updateBmi();
                    }
                }
            }
        }
    }

    public HybridHandler(final AdEventSink vungle) {
        // Kind 22; the null check after assignment throws NullPointerException for a null sink.
        this.kind = 22;
        this.delegate = vungle;
        vungle.getClass();
    }

    public HybridHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    public HybridHandler(AdLoadController controller) {
        this.kind = 3;
        // Held weakly so this handler does not keep the controller reachable; the ad callbacks
        // check for a cleared reference.
        this.delegate = new WeakReference<>(controller);
    }

    public HybridHandler(LinearLayout layout, NumberPicker picker, TextView view, TextView view1, TextView view2) {
        // Kind 13; only the picker is kept as delegate.
        this.kind = 13;
        this.delegate = picker;
    }

    public HybridHandler(int kind, Object delegate) {
        // General form for callers that supply the delegate type expected by the methods they will
        // call.
        this.kind = kind;
        this.delegate = delegate;
    }

}
