/*
 * Bundles many unrelated callback interfaces into one object that carries two captured values,
 * first and second, plus an integer kind. Each entry point casts first, second and any argument to
 * the types its path expects. Methods with several behaviours switch on kind to pick one, and an
 * else branch covers every kind not named. The paths here load and delete stored events in SQLite,
 * choose video tracks against a viewport, report app and device details, forward playback and load
 * events to listeners, launch a review flow and fill a paywall screen with product prices. The
 * object holds no mutable state of its own: anything it changes lives on the objects it captured
 * or is given. A cast throws ClassCastException when an instance is built with types its entry
 * point does not expect.
 */
package unnamed

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.os.Build
import android.os.Handler
import android.os.Trace
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import com.adapty.Adapty
import com.adapty.models.AdaptyFlow
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.explorestack.protobuf.MessageOrBuilder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.FirebaseCommonRegistrar
import io.bidmachine.AdRequest
import io.bidmachine.AdResponse
import io.bidmachine.AdResponseAdProcessCallback
import io.bidmachine.ApiRequest
import io.bidmachine.BidMachine
import io.bidmachine.BidMachineAd
import io.bidmachine.NetworkAdUnit
import io.bidmachine.NetworkConfig
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLConnection
import taltelin.mpilates.MainActivity
import taltelin.mpilates.MoneyActivity
import taltelin.mpilates.R

// Shared callback object; `kind` selects which behaviour each entry point runs.
class DispatchingCallback(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : IterationFinishedEvent, CancelListener, MessageSupplier, ListenerEvent,
    FlagSetEvent, LoadEventConsumer,
    ComponentCreator, TrackInfoFactory, DatabaseFunction,
    ResultCallback<Any?>, OnCompleteListener<Any?>, Receiver, GuardedSection, TouchFunction, LazyValue {

    /**
     * Secondary constructor for callers holding a String first value; it only widens the name to
     * Any? and forwards it, so it behaves exactly like passing the string to the primary
     * constructor.
     */
    constructor(name: String, kind: Int, target: Any?) : this(name as Any?, kind, target)

    /**
     * Ignores kind. It wraps the flags and the hub's eventTimes into a NavHolder and hands that,
     * with the player handle, to the observer's onEvents.
     */
    override fun onIterationFinished(o: Any?, flags: FlagSet?) {
        first as AnalyticsHub
        second as PlayerHandle
        o as AnalyticsCallback

        val events = NavHolder(flags, first.eventTimes)
        (o as MetricsCollector).onEvents(second, events)
    }

    /**
     * Passes one load notification to the listener. The dispatcher's windowIndex and mediaPeriod
     * go with it, so the listener gets them with the load data.
     */
    override fun accept(o: Any?) {
        first as SourceEventDispatcher
        second as LoadData
        o as SourceEventListener

        o.onLoadData(first.windowIndex, first.mediaPeriod, second)
    }

    /**
     * Kind 25 reads a batch of stored events together with their metadata from the given database.
     * Any other kind delegates to the static helper x on b, passing the captured MotionEvent.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            25 -> {
                first as EventStore
                second as EventContext
                o as SQLiteDatabase
                val config = first.config
                // Loads up to loadBatchSize events for the context's own priority first, so that
                // priority fills the batch before any other.
                val allEvents = first.loadEvents(o, second, config.loadBatchSize)
                // Fill the remaining batch with events of the other priorities
                for (priority in Priority.values()) {
                    // Skips the priority already loaded. Each other priority is asked only for the
                    // slots still free: a batch of 100 with 70 loaded asks the next priority for
                    // 30, and the loop stops once nothing is left.
                    if (priority != second.priority) {
                        val remaining = config.loadBatchSize - allEvents.size
                        if (remaining <= 0) {
                            break
                        }

                        allEvents.addAll(first.loadEvents(o, second.withPriority(priority), remaining))
                    }
                }

                // Groups metadata rows by event id, with one set per id.
                val metadata = HashMap<Long, MutableSet<MetadataEntry>>()
                // Builds the IN clause from the loaded ids, with commas between ids but none after
                // the last; ids 4, 9 and 12 give event_id IN (4,9,12).
                val selection = StringBuilder("event_id IN (")
                for (index in 0 until allEvents.size) {
                    selection.append((allEvents[index] as StoredEvent).id)
                    if (index < allEvents.size - 1) {
                        selection.append(',')
                    }
                }

                selection.append(')')
                // A single query fetches the metadata rows for the whole batch instead of one
                // query per event.
                val cursor = o.query(
                    "event_metadata",
                    arrayOf("event_id", "name", "value"),
                    selection.toString(),
                    null as Array<String?>?,
                    null as String?,
                    null as String?,
                    null as String?
                )

                // The finally block closes the cursor even when reading a row throws.
                try {
                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(0)
                        // The set for an event id is created the first time that id appears in the
                        // cursor.
                        var entries = metadata[eventId]
                        if (entries == null) {
                            entries = HashSet()
                            metadata[eventId] = entries
                        }

                        entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                    }
                } finally {
                    cursor.close()
                }

                // Rewrites the list in place through the ListIterator. Events without metadata
                // stay as loaded; the others are replaced by a copy with the same id and context
                // whose payload has every grouped entry added.
                val allEventsIterator = allEvents.listIterator()
                while (allEventsIterator.hasNext()) {
                    val event = allEventsIterator.next() as StoredEvent
                    val eventId = event.id
                    if (!metadata.containsKey(eventId)) {
                        continue
                    }

                    val builder = event.payload.toBuilder()
                    for (entry in metadata[eventId]!!) {
                        builder.addMetadata(entry.key, entry.value)
                    }

                    val context = event.context
                    val payload = builder.build()
                    allEventsIterator.set(StoredEvent(eventId, context, payload))
                }
                // Returns the list from the first load, with the other priorities appended and
                // entries replaced.
                return allEvents
            }
            else -> {
                return com.applovin.impl.sdk.ad.b.x(
                    first as com.applovin.impl.sdk.ad.b,
                    second as MotionEvent,
                    o as com.applovin.impl.h5
                )
            }
        }
    }

    /**
     * Same pattern as onIterationFinished but for the dispatcher and observer types: the flags and
     * eventTimes go into a LikesStore that is passed to onEvents with the playback handle.
     */
    override fun onIterationDone(o: Any?, flags: FlagBits?) {
        first as AnalyticsDispatcher
        second as PlaybackHandle
        o as AnalyticsObserver

        val events = LikesStore(flags, first.eventTimes)
        (o as Listener).onEvents(second, events)
    }

    /**
     * Kind 15 builds one SizedTrackInfo per format, flagging whether each fits the viewport. Other
     * kinds build one LanguageTrackInfo per format that carries the captured language string.
     */
    override fun createTrackInfos(rendererIndex: Int, group: FormatGroup, formatSupports: IntArray): TrackInfoList {
        when (kind) {
            15 -> {
                val parameters = first as SelectionParameters
                // second holds one adaptive-support value per renderer, indexed by rendererIndex.
                val adaptiveSupport = (second as IntArray)[rendererIndex]
                val viewportWidth = parameters.viewportWidth
                val viewportHeight = parameters.viewportHeight
                val orientationMayChange = parameters.viewportOrientationMayChange
                var maxPixels: Int
                // Int.MAX_VALUE on either viewport axis means no limit, so maxPixels stays
                // unlimited.
                if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
                    // maxPixels ends as the pixel count of the smallest format that still covers
                    // about 98% of the viewport-fitted size.
                    maxPixels = Int.MAX_VALUE
                    for (index in 0 until group.length) {
                        val format = group.formats[index]
                        val width = format.width
                        val height = format.height
                        if (width > 0 && height > 0) {
                            val targetWidth: Int
                            val targetHeight: Int
                            // When orientation may change and the format's landscape or portrait
                            // shape differs from the viewport's, the viewport axes are swapped so
                            // the comparison uses the format's orientation.
                            if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                targetHeight = viewportWidth
                                targetWidth = viewportHeight
                            } else {
                                targetWidth = viewportWidth
                                targetHeight = viewportHeight
                            }
                            // Fits the format's aspect ratio into the target by cross-multiplying
                            // and rounds the derived side up. For 1920x1080 into 1280x720,
                            // 1920*720 = 1382400 >= 1080*1280 = 1382400, so the size is 1280 by
                            // ceil(1382400/1920) = 720.
                            val scaledByHeight = width * targetHeight
                            val scaledByWidth = height * targetWidth
                            val size: Point
                            if (scaledByHeight >= scaledByWidth) {
                                size = Point(targetWidth, MathUtil.ceilDivide(scaledByWidth, width))
                            } else {
                                size = Point(MathUtil.ceilDivide(scaledByHeight, height), targetHeight)
                            }
                            val formatWidth = format.width
                            val pixels = formatWidth * height
                            // Both sides must reach 98% of the fitted size, truncated to an int.
                            // Against 1280x720 that means at least 1254x705, so a 1920x1080 format
                            // qualifies, and its 2073600 pixels become maxPixels if smaller than
                            // the current value.
                            if (formatWidth >= (size.x * 0.98f).toInt() && height >= (size.y * 0.98f).toInt() && pixels < maxPixels) {
                                maxPixels = pixels
                            }
                        }
                    }
                } else {
                    maxPixels = Int.MAX_VALUE
                }
                // If no format qualified, maxPixels is still Int.MAX_VALUE and every format is
                // flagged as within the viewport.
                val builder = ListFactory.builder()
                for (index in 0 until group.length) {
                    val format = group.formats[index]
                    val width = format.width
                    val pixelCount: Int
                    val height: Int
                    // height is read only when width is not -1. A -1 on either side gives
                    // pixelCount -1, which counts as within the viewport only when there is no
                    // limit.
                    if (width != -1 && format.height.also { height = it } != -1) {
                        pixelCount = width * height
                    } else {
                        pixelCount = -1
                    }
                    val withinViewport = maxPixels == Int.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels)
                    builder.add(
                        SizedTrackInfo(
                            rendererIndex,
                            group,
                            index,
                            parameters,
                            formatSupports[index],
                            adaptiveSupport,
                            withinViewport
                        )
                    )
                }
                return builder.build()
            }
            else -> {
                // Language branch: the same language string goes into every track info, and
                // formatSupports is indexed per format.
                val parameters = second as SelectionParameters
                val language = first as String
                val builder = ListFactory.builder()
                for (index in 0 until group.length) {
                    builder.add(
                        LanguageTrackInfo(rendererIndex, group, index, parameters, formatSupports[index], language)
                    )
                }
                return builder.build()
            }
        }
    }

    /**
     * Kind 9 runs the component's factory inside a named trace section. Other kinds build a
     * LibraryVersion that pairs the captured name with a value from the app context, chosen by the
     * extractor's own kind.
     */
    override fun create(container: StretchProgramsBinding): Any? {
        val first = first as String
        when (kind) {
            9 -> {
                val second = second as ComponentDefinition
                try {
                    // endSection in the finally block pairs with beginSection even when the
                    // factory throws, which keeps trace sections balanced.
                    Trace.beginSection(first)
                    return second.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
            else -> {
                val extractor = second as VersionExtractor
                val context = container.get(Context::class.java) as Context
                var version: String
                // Extractor kinds 26 and 27 report the application's targetSdkVersion and
                // minSdkVersion as text, or an empty string when applicationInfo is null.
                when (extractor.kind) {
                    26 -> {
                        val packageInfo = context.applicationInfo
                        if (packageInfo != null) {
                            version = packageInfo.targetSdkVersion.toString()
                        } else
                            version = ""
                    }
                    27 -> {
                        val packageInfo = context.applicationInfo
                        if (packageInfo != null) {
                            version = packageInfo.minSdkVersion.toString()
                        } else
                            version = ""
                    }
                    28 -> {
                        // Form factors are tested in the order tv, watch, auto, embedded, so the
                        // first match wins. The embedded test runs only on API 26 and up, and no
                        // match gives an empty string.
                        val packageManager = context.packageManager
                        version =
                            if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)) "tv"
                            else if (packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)) "watch"
                            else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
                            else if (Build.VERSION.SDK_INT >= 26 && packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                            else ""
                    }
                    else -> {
                        // Any other extractor kind passes the installer package name through a.
                        // When no installer is recorded the name is null and the value is an empty
                        // string.
                        val installerPackageName =
                            context.packageManager.getInstallerPackageName(context.packageName)
                        version = installerPackageName?.let { FirebaseCommonRegistrar.a(it) } ?: ""
                    }
                }

                return LibraryVersion(first, version)
            }
        }
    }

    /**
     * Kind 26 deletes the given ids from the events table. Other kinds record dropped-event counts
     * per name in the metrics store. Both paths return null.
     */
    override fun execute(): Any? {
        val uploader = first as Uploader
        when (kind) {
            26 -> {
                val iterable = second as Iterable<*>
                val store = uploader.eventStore as EventStore
                // An empty id collection skips the statement entirely, so no DELETE is compiled
                // for it.
                val hasEvents = iterable.iterator().hasNext()
                if (hasEvents) {
                    val statement = store.database().compileStatement(
                        "DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable)
                    )
                    statement.execute()
                }
                return null
            }
            else -> {
                // Each entry maps a name to a count. The Int count is widened to Long and recorded
                // once per entry with the INVALID_PAYLOD reason.
                val iterator = (second as HashMap<*, *>).entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as MutableMap.MutableEntry<*, *>
                    val store = uploader.metricsStore as EventStore
                    val count = (entry.value as Int).toLong()
                    val name = entry.key as String?
                    store.recordDropped(count, DropReason.INVALID_PAYLOD, name)
                }
            }
        }
        return null
    }

    /**
     * Sends the payload to first and then to second; if first throws, second never receives it.
     */
    override fun receive(payload: Payload) {
        this.first as Receiver
        this.second as Receiver
        this.first.receive(payload)
        this.second.receive(payload)
    }

    /**
     * Produces a value on demand by kind. Kinds 0, 18 and 24 and the default branch format strings
     * here, while kinds 1 to 8 delegate to static helpers on the ad SDK classes with the captured
     * arguments.
     */
    override fun get(): Any? {
        return when (kind) {
            // For first "tag" the result is "[tag] " followed by the text form of the message.
            0 -> String.format("[%s] %s", first as String, ProtoText.print(second as MessageOrBuilder))
            1 -> AdRequest.l(second as NetworkConfig, first as String)
            2 -> AdRequest.a(first as String, second as Double)
            3 -> AdResponseAdProcessCallback.g(first as AdProcessContext, second as ProcessResult)
            4 -> AdResponseAdProcessCallback.l(first as AdProcessContext, second as AdResponse)
            5 -> AdResponseAdProcessCallback.i(
                first as AdResponseAdProcessCallback,
                second as AdResponse
            )
            6 -> ApiRequest.a(first as Throwable, second as URLConnection)
            7 -> BidMachine.f(first as String, second as List<*>)
            8 -> BidMachineAd.f(second as BidMachineAd, first as String)
            18 -> String.format(
                "reserveGAMAd (networkAdUnitId - %s, %s)", (first as NetworkAdUnit).id, second as ReserveParams
            )
            // Uses both values through string templates without casts; first "a" and second "b"
            // give "Downgrade detected: a -> b".
            24 -> "Downgrade detected: $first -> $second"
            else -> "(" + (second as WaterfallRequest).tag + ") onWaterfallRequestFail - " + (first as String)
        }
    }

    /**
     * Stores a pending format change on the listener according to the load's track type. Types 0
     * and 2 go to the video slot, 1 to audio and 3 to text, and other types are ignored.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            11 -> {
                this.first as PlaybackEventTime
                this.second as LoadData
                o as MetricsCollector

                // With no period key no session id can be looked up, so the event is dropped.
                val periodKey = this.first.periodKey ?: return
                // format is asserted non-null with !!, so a load without a format throws a
                // NullPointerException here.
                val update = PendingFormatUpdate(
                    this.second.format!!,
                    this.second.selectionReason,
                    o.sessionTracker.sessionIdFor(this.first.timeline, periodKey),
                    7
                )
                when (this.second.trackType) {
                    0, 2 -> o.pendingVideoFormat = update
                    1 -> o.pendingAudioFormat = update
                    3 -> o.pendingTextFormat = update
                }
            }
            else -> {
                // Same routing as kind 11, but it builds an AdsBinding from the format and session
                // id only, without the selection reason.
                this.first as PlayerEventTime
                this.second as MediaLoadInfo
                o as Listener

                val periodKey = this.first.periodKey ?: return
                val update = AdsBinding(
                    this.second.format as StreamFormat,
                    o.sessionManager.sessionIdFor(this.first.timeline, periodKey)
                )
                when (this.second.trackType) {
                    0, 2 -> o.pendingVideoFormat = update
                    1 -> o.pendingAudioFormat = update
                    3 -> o.pendingTextFormat = update
                }
            }
        }
    }

    /**
     * Kind 14 ends the animator and logs at verbose level when isLoggingEnabled(2) is true. Other
     * kinds cancel the request first and then run the cancel action.
     */
    override fun onCancel() {
        when (kind) {
            14 -> {
                this.first as Animator
                this.second as FragmentOperation
                // Animator.end jumps the animator to its final values and fires its end listeners
                // instead of leaving it mid-run.
                this.first.end()
                if (FragmentLog.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Animator from operation " + this.second + " has been canceled.")
                }
            }
            else -> {
                this.first as CancellableRequest
                this.second as CancelAction
                this.first.cancel()
                this.second.run()
            }
        }
    }

    /**
     * Handles the result of the review-info request. A failure only writes a debug log. On success
     * a review flow starts unless the ticket is a no-op, and a CompletionCallback built with 14
     * and the request is attached to the resulting task.
     */
    override fun onComplete(task: Task<Any?>) {
        first as PrefsEditor
        second as ReviewRequest

        if (!task.isSuccessful) {
            Log.d("sosReview", "request review error")
        } else {
            Log.d("sosReview", "request review succeed")

            val reviewInfo = task.result as ReviewTicket
            val activity = second.activity as MainActivity
            // A no-op ticket uses an already completed task with a null result, so the completion
            // callback still runs but no activity starts.
            val reviewTask: Task<Any?> = if ((reviewInfo as ReviewTicketData).isNoOp) {
                Tasks.forResult(null)
            } else {
                // Starts PlayCoreDialogWrapperActivity with the confirmation intent, the current
                // system UI visibility flags and a result receiver.
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra(
                    "confirmation_intent",
                    reviewInfo.confirmationIntent
                )
                intent.putExtra(
                    "window_flags",
                    activity.window.decorView.windowSystemUiVisibility
                )
                val source = TaskCompletionSource<Any?>()
                // The editor's handler and the completion source both go to the receiver. The task
                // returned from this branch belongs to that source.
                val handler = first.handler as Handler
                val receiver = ReviewResultReceiver(
                    handler, source
                )
                intent.putExtra("result_receiver", receiver)
                activity.startActivity(intent)
                source.task
            }

            reviewTask.addOnCompleteListener(
                CompletionCallback(
                    14,
                    second
                )
            )
        }
    }

    /**
     * Fills the paywall from the fetched products. On success it stores the list, keys products by
     * id, sets the price texts for each known id, then selects the tab, refreshes prices and
     * re-enables the continue button. On error it only re-enables the button.
     */
    override fun onResult(o: Any?) {
        first as MoneyActivity
        second as AdaptyFlow
        o as AdaptyResult<*>

        when (o) {
            is AdaptyResult.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                val products = o.value as List<AdaptyPaywallProduct>?

                first.productList = products
                val productsById = first.productsById

                // A null list leaves the screen untouched, though the flow is still logged below.
                if (products != null) {
                    (first.binding.rows as LinearLayout).removeAllViews()
                    (first.binding.rows as LinearLayout).visibility = 8

                    // Products that pass the sub4/sub5 test are keyed as vendorId:basePlanId, so
                    // several base plans of one product get separate entries; a null base plan
                    // puts the literal text null after the colon. Every other product is keyed by
                    // its vendor id alone.
                    for (product in first.productList!!) {
                        if (product.vendorProductId.contains("sub4", false) ||
                            product.vendorProductId.contains("sub5", false) &&
                            !product.vendorProductId.contains("lt", false)
                        ) {
                            val vendorId = product.vendorProductId
                            val subscriptionDetails = product.subscriptionDetails
                            productsById["${vendorId}:${subscriptionDetails?.basePlanId}"] = product
                        } else {
                            productsById[product.vendorProductId] = product
                        }
                    }

                    // Setting prices on the screen
                    for ((productId, product) in productsById) {
                        // Each entry is compared against the id tables in order. The first
                        // matching branch wins, and ids that match none are skipped.
                        when {
                            // A primary id sets the main price, marks plan 0 and this id as
                            // selected, and moves currentPlan to -1 when pro is already enabled.
                            productId == ProductIds.primaryIds[0] -> {
                                (first.binding.price as TextView).text = PriceText.format(product.price.localizedString)
                                first.showLoading()
                                first.currentPlan = 0
                                first.selectedProductId = ProductIds.primaryIds[0]
                                if (first.proEnabled) first.currentPlan = -1
                            }

                            productId == ProductIds.primaryIds[2] -> {
                                (first.binding.price as TextView).text = PriceText.format(product.price.localizedString)
                                first.showLoading()
                                first.currentPlan = 0
                                first.selectedProductId = ProductIds.primaryIds[2]
                                if (first.proEnabled) first.currentPlan = -1
                            }

                            // The three-month plan shows a per-month figure: the amount divided by
                            // 3 to two decimals, rounded down, then the currency symbol and the
                            // per-month suffix. For example, 29.99 gives 9.99.
                            productId == ProductIds.planIds[3] -> {
                                first.showContent()
                                (first.binding.monthlyprice as TextView).text =
                                    PriceText.format(product.price.localizedString)
                                (first.binding.monthlyprice2 as TextView).visibility = 0
                                (first.binding.monthlyprice2 as TextView).text =
                                    "${product.price.amount.divide(
                                        BigDecimal(3),
                                        2,
                                        RoundingMode.DOWN
                                    )} ${product.price.currencySymbol}${first.getString(R.string.proPerMonth)}"
                                (first.binding.period as TextView).text =
                                    first.getString(R.string.proPeriod3)
                            }

                            // These ids divide by 12 the same way, so 59.99 gives 4.99 per month,
                            // and they set the twelve-month period label.
                            productId == ProductIds.planIds[4] || productId == ProductIds.planIds[9] -> {
                                (first.binding.price12 as TextView).text =
                                    PriceText.format(product.price.localizedString)
                                (first.binding.priceMo12 as TextView).text =
                                    "${product.price.amount.divide(
                                        BigDecimal(12),
                                        2,
                                        RoundingMode.DOWN
                                    )} ${product.price.currencySymbol}${first.getString(R.string.proPerMonth)}"
                                (first.binding.period12 as TextView).text =
                                    first.getString(R.string.proPeriod12)
                            }

                            // Lifetime ids show the full price and hide the per-month note.
                            productId == "taltelin.mpilates.lifetime1" ||
                                    productId == ProductIds.planIds[10] -> {
                                (first.binding.pricelt as TextView).text =
                                    PriceText.format(product.price.localizedString)
                                (first.binding.lifetimenote as TextView).visibility = 8
                                (first.binding.periodlt as TextView).text =
                                    first.getString(R.string.lifetime)
                            }

                            // These ids reveal the content and set only the monthly price text.
                            productId == ProductIds.planIds[0] ||
                                    productId == ProductIds.planIds[5] ||
                                    productId == ProductIds.planIds[8] -> {
                                first.showContent()
                                (first.binding.monthlyprice as TextView).text =
                                    PriceText.format(product.price.localizedString)
                            }

                            // These ids fill price12 and priceMo12, with the per-month figure
                            // computed by dividing by 3.
                            productId == ProductIds.planIds[1] || productId == ProductIds.planIds[6] -> {
                                (first.binding.price12 as TextView).text = PriceText.format(product.price.localizedString)
                                (first.binding.priceMo12 as TextView).text =
                                    "${product.price.amount.divide(
                                        BigDecimal(3),
                                        2,
                                        RoundingMode.DOWN
                                    )} ${product.price.currencySymbol}${first.getString(R.string.proPerMonth)}"
                            }

                            // This id sets the twelve-month label and price, and its per-month
                            // figure divides by 12.
                            productId == ProductIds.planIds[7] -> {
                                (first.binding.period12 as TextView).text =
                                    first.getString(R.string.proPeriod12)
                                (first.binding.price12 as TextView).text =
                                    PriceText.format(product.price.localizedString)
                                (first.binding.priceMo12 as TextView).text =
                                    "${product.price.amount.divide(
                                        BigDecimal(12),
                                        2,
                                        RoundingMode.DOWN
                                    )} ${product.price.currencySymbol}${first.getString(R.string.proPerMonth)}"
                            }

                            // This id writes the lifetime price and puts a per-month figure,
                            // divided by 12, into the lifetime note.
                            productId == ProductIds.planIds[2] -> {
                                (first.binding.pricelt as TextView).text =
                                    PriceText.format(product.price.localizedString)
                                (first.binding.lifetimenote as TextView).text =
                                    "${product.price.amount.divide(
                                        BigDecimal(12),
                                        2,
                                        RoundingMode.DOWN
                                    )} ${product.price.currencySymbol}${first.getString(R.string.proPerMonth)}"
                            }
                        }
                    }

                    // The continue label is reset only when pro is off and selectedPlan is -1.
                    if (!first.proEnabled && first.selectedPlan == -1)
                        (first.binding.cont as TextView).text = first.getString(R.string.continueMe)

                    // Runs after every price text has been set, using the currentPlan left by the
                    // loop, which may be -1 when pro is enabled.
                    first.selectTab(first.currentPlan)
                    first.refreshPrices()

                    (first.binding.cont as TextView).isEnabled = true
                }
                // The flow is logged on every success, even with a null product list, unless pro
                // is enabled.
                if (!first.proEnabled) Adapty.logShowFlow(second)
            }

            is AdaptyResult.Error -> {
                (first.binding.cont as TextView).isEnabled = true
            }
        }
    }
}
