/*
 * Bundles eighteen unrelated suspending jobs into one resumable state machine, and taskId picks
 * the job. The jobs load a MaxRewardedAd after mediation setup, report throwables to crash
 * services, and track installs and revenue. Others drive regulator and consent flows, collect
 * sessions, and capture or resize view screenshots. A caller gets a fresh instance through create
 * or invoke, which copy the two captured values into a new object, so each run owns its own label.
 * invokeSuspend runs the chosen branch; when a callee returns COROUTINE_SUSPENDED the branch
 * returns it at once, and a later resume re-enters with the callee's result, using label to skip
 * the steps already done.
 */
package com.appodeal.ads.adapters.applovin_max.rewarded_video

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.AppInstallTracker
import com.appodeal.ads.adapters.admob.rewarded_video.ConsentDismissHandler
import com.appodeal.ads.adapters.applovin_max.MaxAdParams
import com.appodeal.ads.adapters.applovin_max.mediation.MediationConfigurator
import com.appodeal.ads.analytics.impl.AnalyticsProcessor
import com.appodeal.ads.context.ApplicationContextHolder
import com.appodeal.ads.modules.common.internal.service.CrashReportingService
import com.appodeal.ads.modules.common.internal.service.RevenueTracker
import com.appodeal.ads.regulator.RegulatorController
import com.appodeal.ads.regulator.RegulatorEvent
import com.appodeal.ads.regulator.RegulatorFailed
import com.appodeal.ads.regulator.RegulatorLoaded
import com.appodeal.ads.regulator.RegulatorParams
import com.appodeal.ads.regulator.usecases.FormLoadFailureHandler
import com.appodeal.ads.revenue.RevenueInfo
import com.appodeal.ads.services.ServiceRegistry
import com.appodeal.ads.services.ua.UaInstallService
import com.appodeal.ads.storage.StorageHolder
import com.appodeal.ads.storage.StorageTask
import com.appodeal.ads.utils.InstallTrackingHelper
import com.appodeal.ads.utils.session.SessionCollectBlock
import com.appodeal.ads.utils.session.SessionTracker
import com.appodeal.consent.ConsentForm
import com.appodeal.consent.ConsentInfoUpdateCallback
import com.appodeal.consent.ConsentInformation
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.appodeal.consent.OnConsentFormDismissedListener
import com.appodeal.consent.ump.UmpFormHandler
import com.google.android.ump.UserMessagingPlatform

import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

import unnamed.AnalyticsTimeoutBlock
import unnamed.CancelHandlers
import unnamed.CancellableWaiter
import unnamed.CaptureCallback
import unnamed.ContinuationUtils
import unnamed.CoroutineRunner
import unnamed.Errors
import unnamed.FailedOutcome
import unnamed.FilterBlock
import unnamed.Flows
import unnamed.Outcome
import unnamed.PrepareViewBlock
import unnamed.RenderResult
import unnamed.ResultChecks
import unnamed.SizeMath
import unnamed.StateStream
import unnamed.SuspendMarker
import unnamed.SuspendingLambda
import unnamed.TextProcessor
import unnamed.TimeoutBlock
import unnamed.ViewCapture
import unnamed.ViewObserver
import unnamed.ViewQuery
import unnamed.ViewScreenshotTask
import unnamed.ViewSnapshotSource
import unnamed.ViewTracker

/**
 * Implements Function2 so a caller can pass an argument and a Continuation to invoke, which starts
 * the chosen job right away.
 */
@Suppress("UNCHECKED_CAST")
class RewardedVideoSuspendTask : SuspendingLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the current branch: 0 before the first step, 1 after the first
     * suspending call, and 2 after a second one in taskIds 4, 15 and 16. Any other value makes
     * every branch except the last report an illegal state and return null.
     */
    var label = 0
    /**
     * Selects which branch create, invoke and invokeSuspend run; 17 and any value above 16 fall to
     * the text-processing branch.
     */
    val taskId: Int
    /**
     * First captured input. It is mutable because taskIds 9 and 10 get it only after construction,
     * from the value or p1 argument: a package list for 9, a CoroutineScope for 10.
     */
    var capturedFirst: Any? = null
    /**
     * Second captured input, fixed at construction; its type depends on taskId, as the casts in
     * create show.
     */
    val capturedSecond: Any?

    constructor(
        capturedFirst: Any?,
        capturedSecond: Any?,
        continuation: Continuation<Any?>?,
        taskId: Int
    ) : super(2, continuation) {
        this.taskId = taskId
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
    }

    /**
     * Used by taskIds 9 and 10, whose first input is supplied later, so capturedFirst stays null
     * until create or invoke sets it.
     */
    constructor(
        capturedSecond: Any?,
        continuation: Continuation<Any?>?,
        taskId: Int
    ) : super(2, continuation) {
        this.taskId = taskId
        this.capturedSecond = capturedSecond
    }

    /**
     * Builds a new instance with the same taskId and the captured values cast to the types that
     * branch expects, so the new run never shares label with this one. Only taskIds 9 and 10 use
     * value, storing it as capturedFirst; the others ignore it. Any taskId above 16 yields a
     * taskId 17 task.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> {
        return when (taskId) {
            0 -> RewardedVideoSuspendTask(capturedFirst as MaxRewardedAd?, capturedSecond as MaxAdParams?, continuation, 0)
            1 -> RewardedVideoSuspendTask(
                capturedFirst as io.sentry.internal.debugmeta.c?,
                capturedSecond as Function0<*>?,
                continuation,
                1
            )
            2 -> RewardedVideoSuspendTask(
                capturedFirst as io.sentry.internal.debugmeta.c?,
                capturedSecond as Throwable?,
                continuation,
                2
            )
            3 -> RewardedVideoSuspendTask(capturedFirst as AnalyticsProcessor?, capturedSecond as Function0<*>?, continuation, 3)
            4 -> RewardedVideoSuspendTask(capturedFirst as Context?, capturedSecond as String?, continuation, 4)
            5 -> RewardedVideoSuspendTask(capturedFirst as RegulatorController?, capturedSecond as RegulatorParams?, continuation, 5)
            6 -> RewardedVideoSuspendTask(capturedFirst as RegulatorController?, capturedSecond as RegulatorEvent?, continuation, 6)
            7 -> RewardedVideoSuspendTask(capturedFirst as RegulatorController?, capturedSecond as ConsentForm?, continuation, 7)
            8 -> RewardedVideoSuspendTask(capturedFirst as ServiceRegistry?, capturedSecond as RevenueInfo?, continuation, 8)
            9 -> {
                val task = RewardedVideoSuspendTask(capturedSecond as UaInstallService?, continuation, 9)
                task.capturedFirst = value
                task
            }
            10 -> {
                val task = RewardedVideoSuspendTask(capturedSecond as SessionTracker?, continuation, 10)
                task.capturedFirst = value
                task
            }
            11 -> RewardedVideoSuspendTask(
                capturedFirst as ConsentUpdateRequestParameters?,
                capturedSecond as ConsentInfoUpdateCallback?,
                continuation,
                11
            )
            12 -> RewardedVideoSuspendTask(
                capturedFirst as Activity?,
                capturedSecond as OnConsentFormDismissedListener?,
                continuation,
                12
            )
            13 -> RewardedVideoSuspendTask(capturedFirst as Context?, capturedSecond as UmpFormHandler?, continuation, 13)
            14 -> RewardedVideoSuspendTask(capturedFirst as ViewSnapshotSource?, capturedSecond as CoroutineContext?, continuation, 14)
            15 -> RewardedVideoSuspendTask(capturedFirst as ViewTracker?, capturedSecond as ViewQuery?, continuation, 15)
            16 -> RewardedVideoSuspendTask(capturedFirst as ViewScreenshotTask?, capturedSecond as View?, continuation, 16)
            else -> RewardedVideoSuspendTask(capturedFirst as TextProcessor?, capturedSecond as String?, continuation, 17)
        }
    }

    /**
     * Starts the job: p2 is the Continuation and p1 the argument. Every branch makes a fresh
     * instance and calls invokeSuspend(Unit) at once, so the result is either the branch's value
     * or COROUTINE_SUSPENDED. TaskIds 14 and up go through create, which ignores p1 for them.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = p2 as Continuation<Any?>?
        return when (taskId) {
            0 -> RewardedVideoSuspendTask(capturedFirst as MaxRewardedAd?, capturedSecond as MaxAdParams?, continuation, 0)
                .invokeSuspend(Unit)
            1 -> RewardedVideoSuspendTask(
                capturedFirst as io.sentry.internal.debugmeta.c?,
                capturedSecond as Function0<*>?,
                continuation,
                1
            ).invokeSuspend(Unit)
            2 -> RewardedVideoSuspendTask(
                capturedFirst as io.sentry.internal.debugmeta.c?,
                capturedSecond as Throwable?,
                continuation,
                2
            ).invokeSuspend(Unit)
            3 -> RewardedVideoSuspendTask(capturedFirst as AnalyticsProcessor?, capturedSecond as Function0<*>?, continuation, 3)
                .invokeSuspend(Unit)
            4 -> RewardedVideoSuspendTask(capturedFirst as Context?, capturedSecond as String?, continuation, 4)
                .invokeSuspend(Unit)
            5 -> RewardedVideoSuspendTask(capturedFirst as RegulatorController?, capturedSecond as RegulatorParams?, continuation, 5)
                .invokeSuspend(Unit)
            6 -> RewardedVideoSuspendTask(capturedFirst as RegulatorController?, capturedSecond as RegulatorEvent?, continuation, 6)
                .invokeSuspend(Unit)
            7 -> RewardedVideoSuspendTask(capturedFirst as RegulatorController?, capturedSecond as ConsentForm?, continuation, 7)
                .invokeSuspend(Unit)
            8 -> RewardedVideoSuspendTask(capturedFirst as ServiceRegistry?, capturedSecond as RevenueInfo?, continuation, 8)
                .invokeSuspend(Unit)
            9 -> {
                // For taskId 9 the argument is the package list later handed to trackInstalls.
                val packages = p1 as List<*>?
                val task = RewardedVideoSuspendTask(capturedSecond as UaInstallService?, continuation, 9)
                task.capturedFirst = packages
                task.invokeSuspend(Unit)
            }
            10 -> {
                // For taskId 10 the argument is the scope later given to SessionCollectBlock.
                val scope = p1 as CoroutineScope?
                val task = RewardedVideoSuspendTask(capturedSecond as SessionTracker?, continuation, 10)
                task.capturedFirst = scope
                task.invokeSuspend(Unit)
            }
            11 -> RewardedVideoSuspendTask(
                capturedFirst as ConsentUpdateRequestParameters?,
                capturedSecond as ConsentInfoUpdateCallback?,
                continuation,
                11
            ).invokeSuspend(Unit)
            12 -> RewardedVideoSuspendTask(
                capturedFirst as Activity?,
                capturedSecond as OnConsentFormDismissedListener?,
                continuation,
                12
            ).invokeSuspend(Unit)
            13 -> RewardedVideoSuspendTask(capturedFirst as Context?, capturedSecond as UmpFormHandler?, continuation, 13)
                .invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScope?, continuation) as RewardedVideoSuspendTask).invokeSuspend(Unit)
        }
    }

    /**
     * Runs the branch for taskId, with value holding the result of the last suspension, or Unit on
     * the first call. Every branch passes value to throwIfFailure before using it, so a failure
     * delivered on resume is rethrown rather than read as a result.
     */
    public override fun invokeSuspend(`object`: Any?): Any? {
        var value = `object`
        // Callee results are compared to this marker by identity. A match means the callee will
        // resume this object later, so the branch must return the marker unchanged.
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (taskId) {
            0 -> {
                val maxRewardedAd = capturedFirst as MaxRewardedAd
                // Label 0 is the first run. Label 1 means MediationConfigurator.apply finished and
                // resumed this task, so only loading is left.
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)
                    val extras = (capturedSecond as MaxAdParams).extras
                    // Label is set before the call, so if apply suspends, the resume goes straight
                    // to loadAd instead of configuring twice.
                    label = 1
                    if (MediationConfigurator.apply(maxRewardedAd, extras, this) === suspended) {
                        return suspended
                    }
                }
                // Reached directly when apply completes without suspending, or on resume; either
                // way loading follows configuration with the params' extras.
                maxRewardedAd.loadAd()
                return Unit
            }

            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)
                    // Wraps the two captured values in a TimeoutBlock and runs it under
                    // Timeouts.withTimeout with a 20000L limit. The branch returns Unit whatever
                    // the block produced.
                    val block = TimeoutBlock(
                        capturedFirst as io.sentry.internal.debugmeta.c?,
                        capturedSecond as Function0<*>?,
                        null,
                        15
                    )
                    label = 1
                    // If withTimeout suspends, the resume arrives with label 1 and only checks for
                    // failure.
                    if (Timeouts.withTimeout(20000L, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)
                    // Waits on the stream for the first state that passes FilterBlock, then treats
                    // that state as an iterable of services.
                    val stream = (capturedFirst as io.sentry.internal.debugmeta.c).c as StateStream
                    val filter = FilterBlock(2, null, 3)
                    label = 1
                    value = Flows.awaitMatching(stream, filter, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Keeps only CrashReportingService entries, so other service types in the same
                // list are ignored; if none match, nothing is reported.
                val services = ArrayList<CrashReportingService>()
                for (item in value as Iterable<*>) {
                    if (item is CrashReportingService) {
                        services.add(item)
                    }
                }
                val throwable = capturedSecond as Throwable
                // The same throwable goes to every matching service, in list order.
                for (service in services) {
                    service.reportThrowable(throwable)
                }
                return Unit
            }

            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)
                    // Same timed pattern as taskId 1, with an AnalyticsProcessor and
                    // AnalyticsTimeoutBlock.
                    val block = AnalyticsTimeoutBlock(
                        capturedFirst as AnalyticsProcessor?,
                        capturedSecond as Function0<*>?,
                        null,
                        6
                    )
                    label = 1
                    if (Timeouts.withTimeout(20000L, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            4 -> {
                val packageName = capturedSecond as String
                val context = capturedFirst as Context
                // Three resume points: 0 at the start, 1 after the storage setup, and 2 after
                // trackInstall, where only a failure check is left.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwIfFailure(value)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)
                    // Registers the context first, so it is in place before StorageTask runs on
                    // the next step.
                    ApplicationContextHolder.instance.provider.setApplicationContext(context)
                    val storage = StorageHolder.instance.access
                    label = 1
                    // Runs StorageTask on the storage's own coroutine context and waits for it
                    // before the package check.
                    if (CoroutineRunner.withContext(
                            storage.contextLazy.value as kotlinx.coroutines.c,
                            StorageTask(storage, null, 2),
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                // A package that is not in the tracking list ends the job here without tracking.
                if (!InstallTrackingHelper.packageInTrackingList(context, packageName)) {
                    return Unit
                }
                // Label 2 marks the final step, so a resume after trackInstall only checks for
                // failure and returns Unit.
                label = 2
                if (AppInstallTracker.instance.trackInstall(packageName, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            5 -> {
                // Asks the controller's loader with the four fields of params, then turns the
                // result into controller events.
                val controller = capturedFirst as RegulatorController
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                    // On resume the result arrives wrapped, so the inner value is unwrapped before
                    // it is inspected.
                    outcome = (value as Outcome).value
                } else {
                    ResultChecks.throwIfFailure(value)
                    val loader = controller.loader
                    val params = capturedSecond as RegulatorParams
                    label = 1
                    outcome = loader.load(params.key, params.enabled, params.primaryValue, params.secondaryValue, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A result that is not a FailedOutcome dispatches RegulatorLoaded. Any exception
                // taken from the result then dispatches RegulatorFailed carrying that error.
                if (outcome !is FailedOutcome) {
                    controller.dispatch(RegulatorLoaded.instance)
                }
                val error = Outcome.exceptionOrNull(outcome)
                if (error != null) {
                    controller.dispatch(RegulatorFailed(error))
                }
                return Unit
            }

            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)
                    // Emits the captured event into the controller's events stream; the job ends
                    // when emit returns.
                    val events = (capturedFirst as RegulatorController).events
                    val event = capturedSecond as RegulatorEvent
                    label = 1
                    if (events.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            7 -> {
                val controller = capturedFirst as RegulatorController
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)
                    // Waits until the holder supplies a resumed Activity, then shows the form on
                    // it with a ConsentDismissHandler bound to the controller.
                    val holder = controller.activityHolder
                    label = 1
                    value = holder.provider.awaitResumedActivity(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val activity = value as Activity
                (capturedSecond as ConsentForm).show(activity, ConsentDismissHandler(5, controller))
                return Unit
            }

            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)
                    // Same filtering pattern as taskId 2, but keeps RevenueTracker entries and
                    // sends the captured RevenueInfo to each of them.
                    val stream = (capturedFirst as ServiceRegistry).services
                    val filter = FilterBlock(2, null, 10)
                    label = 1
                    value = Flows.awaitMatching(stream, filter, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val trackers = ArrayList<RevenueTracker>()
                for (item in value as Iterable<*>) {
                    if (item is RevenueTracker) {
                        trackers.add(item)
                    }
                }
                val info = capturedSecond as RevenueInfo
                for (tracker in trackers) {
                    tracker.trackRevenue(info)
                }
                return Unit
            }

            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)
                    // Passes the whole package list to trackInstalls in one call.
                    val packages = capturedFirst as List<*>
                    label = 1
                    if (AppInstallTracker.instance.trackInstalls(packages, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            10 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)
                    val scope = capturedFirst as CoroutineScope
                    val tracker = capturedSecond as SessionTracker
                    // Transforms the sessions flow with SessionCollectBlock, applies bufferOf with
                    // 0, and collects it, so the job finishes only when that collection returns.
                    val sessions = tracker.sessions
                    val block = SessionCollectBlock(scope, tracker, null)
                    label = 1
                    if (Flows.collectAll(Flows.bufferOf(Flows.transformWith(block, sessions), 0), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            11 -> {
                val callback = capturedSecond as ConsentInfoUpdateCallback
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                    outcome = (value as Outcome).value
                } else {
                    ResultChecks.throwIfFailure(value)
                    val manager = ConsentManager
                    // Loads consent information through ConsentManager's loader, using the request
                    // parameters and the stored privacy preferences.
                    val loader = ConsentManager.`_access$getLoadConsentInfo`(manager)
                    val parameters = capturedFirst as ConsentUpdateRequestParameters
                    val preferences = ConsentManager.`_access$getPrivacyPreferences`(manager)
                    label = 1
                    outcome = loader.load(parameters, preferences, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Any error is printed and reported through onFailed. It is wrapped in
                // ConsentManagerError.InternalError unless it already is a ConsentManagerError.
                val error = Outcome.exceptionOrNull(outcome)
                if (error != null) {
                    error.printStackTrace()
                    callback.onFailed(
                        if (error is ConsentManagerError) error
                        else ConsentManagerError.InternalError(error.message, error)
                    )
                }
                // Only a successful result is stored on ConsentManager, and onUpdated runs after
                // that store, so the callback can read the new information.
                if (outcome !is FailedOutcome) {
                    val information = outcome as ConsentInformation
                    ConsentManager.`setConsentInformation$consent_release`(information)
                    callback.onUpdated()
                }
                return Unit
            }

            12 -> {
                val listener = capturedSecond as OnConsentFormDismissedListener
                val activity = capturedFirst as Activity
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                    outcome = (value as Outcome).value
                } else {
                    ResultChecks.throwIfFailure(value)
                    val manager = ConsentManager
                    // Loads the privacy options form with the activity's application context, the
                    // privacy preferences and the current consent information.
                    val formLoader = ConsentManager.`_access$getGetPrivacyOptionsForm`(manager)
                    val applicationContext = activity.applicationContext
                    val preferences = ConsentManager.`_access$getPrivacyPreferences`(manager)
                    val information = manager.`getConsentInformation$consent_release`()
                    label = 1
                    outcome = formLoader.load(applicationContext, preferences, information, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A failure reaches the listener as a form dismissal carrying the error, wrapped
                // the same way as in taskId 11.
                val error = Outcome.exceptionOrNull(outcome)
                if (error != null) {
                    error.printStackTrace()
                    listener.onConsentFormDismissed(
                        if (error is ConsentManagerError) error
                        else ConsentManagerError.InternalError(error.message, error)
                    )
                }
                // A loaded form is shown on the captured activity with the same listener.
                if (outcome !is FailedOutcome) {
                    (outcome as ConsentForm).show(activity, listener)
                }
                return Unit
            }

            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)
                    // Turns UMP's callback API into a suspension: both the success listener and
                    // FormLoadFailureHandler get the waiter.
                    val context = capturedFirst as Context
                    val handler = capturedSecond as UmpFormHandler
                    label = 1
                    // Suspends until the UMP form load reports success or failure
                    val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                    waiter.initCancellability()
                    UserMessagingPlatform.loadConsentForm(
                        context,
                        io.sentry.internal.debugmeta.c(handler, 8, waiter),
                        FormLoadFailureHandler(waiter)
                    )
                    // awaitResult's value, possibly COROUTINE_SUSPENDED, is returned as is; on
                    // resume, label 1 returns the delivered result.
                    value = waiter.awaitResult()
                }
                return value
            }

            14 -> {
                val source = capturedFirst as ViewSnapshotSource
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)
                    // If viewRef no longer yields a view, the job returns null and renders
                    // nothing.
                    val view = source.viewRef.get() as View? ?: return null
                    val context = capturedSecond as CoroutineContext
                    val renderer = source.renderer
                    label = 1
                    // Renders the view under the captured context; the result, which may be null,
                    // is returned as a RenderResult.
                    value = renderer.render(context, view, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value as RenderResult?
            }

            15 -> {
                val tracker = capturedFirst as ViewTracker
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwIfFailure(value)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)
                    val query = capturedSecond as ViewQuery
                    label = 1
                    // Looks up the view for the query; a null view ends the job with Unit.
                    value = ViewTracker.findView(tracker, query, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val view = value as View? ?: return Unit
                label = 2
                // Removes the observer keyed by the view's id and disposes it. If no entry exists,
                // nothing is disposed.
                val observers = tracker.observers as ConcurrentHashMap<Int, ViewObserver>
                val observer = observers.remove(view.id)
                observer?.dispose()
                return Unit
            }

            16 -> {
                // Three resume points: 0 at the start, 1 after the view is prepared on the task's
                // dispatcher, and 2 after the capture callback delivers a bitmap.
                val view = capturedSecond as View
                val task = capturedFirst as ViewScreenshotTask
                val config = task.config
                // Labels 0 and 1 share the capture code below; only label 2 goes straight to
                // resizing.
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailure(value)
                } else {
                    if (label != 0) {
                        ResultChecks.throwIfFailure(value)
                    } else {
                        ResultChecks.throwIfFailure(value)
                        val dispatcher = task.dispatchers.dispatcher()
                        val prepare = PrepareViewBlock(view, null, 1)
                        label = 1
                        // The view is prepared on the dispatcher from task.dispatchers before
                        // capture begins.
                        if (CoroutineRunner.withContext(dispatcher, prepare, this) === suspended) {
                            return suspended
                        }
                    }
                    label = 2
                    val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                    waiter.initCancellability()
                    // CaptureCallback receives the waiter, so the capture result resumes this job
                    // with a Bitmap or null.
                    ViewCapture.capture(view, task.target, config.format, CaptureCallback(25, waiter))
                    waiter.invokeOnCancel(CancelHandlers.defaultHandler)
                    value = waiter.awaitResult()
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A null bitmap ends the job with null.
                val bitmap = value as Bitmap? ?: return null
                val width = view.width
                val height = view.height
                val maxSize = config.maxSize.toFloat()
                // The size limit comes from SizeMath.resolveSize, given the base size, the max
                // size, and max size divided by the view's larger side. A negative result is
                // clamped to 0 before it is truncated to an int.
                val side = SizeMath.resolveSize(config.baseSize, maxSize, maxSize / Math.max(width, height))
                val limit = (if (side < 0.0f) 0.0f else side).toInt()
                // Scales the captured bitmap down to fit the size limit, recycling the original when replaced
                val scaled: Any? = try {
                    val bitmapWidth = bitmap.width
                    val bitmapHeight = bitmap.height
                    // A bitmap already within the limit on both sides is returned unchanged.
                    if (bitmapWidth <= limit && bitmapHeight <= limit) {
                        bitmap
                    } else {
                        val limitF = limit.toFloat()
                        val widthF = bitmapWidth.toFloat()
                        val heightF = bitmapHeight.toFloat()
                        // The smaller ratio keeps the aspect ratio. Example: a 1000x500 bitmap
                        // with limit 200 gives scale min(0.2, 0.4) = 0.2 and a 200x100 copy.
                        val scale = Math.min(limitF / widthF, limitF / heightF)
                        val created = Bitmap.createScaledBitmap(
                            bitmap,
                            (widthF * scale).toInt(),
                            (heightF * scale).toInt(),
                            true
                        )
                        // The source is recycled only when a new bitmap was actually created, and
                        // an error from recycle is ignored.
                        if (created !== bitmap) {
                            try {
                                bitmap.recycle()
                            } catch (e: Throwable) {
                            }
                        }
                        created
                    }
                } catch (e: Throwable) {
                    // Any error during scaling is held as a FailedOutcome rather than thrown.
                    FailedOutcome(e)
                }
                // When scaling failed, the job falls back to returning the original bitmap.
                val resized = if (scaled !is FailedOutcome) scaled as Bitmap? else null
                return resized ?: bitmap
            }

            else -> {
                // Unlike the other branches, any nonzero label counts as resumed and returns Unit,
                // with no illegal-state check.
                val state = label
                ResultChecks.throwIfFailure(value)
                if (state == 0) {
                    val processor = capturedFirst as TextProcessor
                    val text = capturedSecond as String
                    label = 1
                    // Hands the captured text to the processor; its result is not used.
                    if (processor.process(text, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
