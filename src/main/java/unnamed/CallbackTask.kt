/*
 * Acts as a zero-argument function whose invoke switches on kind to do one of many unrelated jobs
 * with target. These jobs include building log and error messages, calling listeners or runnables,
 * creating scheduled executors, building a scaling Matrix or a video MediaFormat, and decoding a
 * stored string. Each branch casts target to the type it expects, so pairing a kind with the wrong
 * target type throws ClassCastException. Branches that only perform an action return Unit, and the
 * others return the value they build.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Matrix
import android.media.MediaCodec
import android.media.MediaFormat
import android.webkit.ConsoleMessage

import com.explorestack.protobuf.adcom.Context

import io.bidmachine.AdResponseCacheParamsCollector
import io.sentry.android.replay.ReplayIntegration

import java.io.File
import java.util.ArrayList
import java.util.concurrent.Executors

import kotlin.jvm.internal.Ref

// Runs the callback selected by kind against target.
final class CallbackTask(
    val kind: Int,
    val target: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // Kinds 0 through 27 each have their own branch, and any other value, negative ones
        // included, falls through to the last branch, which runs target.
        when (kind) {
            0 -> return xg0((target as AdResponseCacheParamsCollector).ioDispatcher)
            // Writes a fixed identifier string into the builder's ifa field.
            1 -> { (target as Context.Device.Builder).setIfa("00000000-0000-0000-0000-000000000000"); return Unit }
            2 -> return (target as nq8).b
            // The safe call lets a null target through, and the message then reads "(free space
            // null%)".
            3 -> return "Cleanup is skipped due not existing eviction policy (free space " + (target as ap4?)?.c + "%)"
            // as binds tighter than +, so first must itself be a String or the cast throws.
            4 -> return "Return from cache: " + (target as Pair<*, *>).first as String
            5 -> return "Download and score stat:\n" + j90.C0(target as ArrayList<*>, "\n", null, null, null, 62)
            6 -> return "Unhold holder's media files, holder: " + target
            7 -> return r07.a(k55.I(zr4(), (target as dy2).a.a()))
            8 -> return t54.a(ky5.a((target as j13).context))
            9 -> return kq4.n0((target as ConsoleMessage).message(), "AppodealAlert:", "")
            // For example, orientation 1 gives "onConfigurationChanged: PORTRAIT", and any value
            // outside 0 to 2 gives UNKNOWN.
            10 -> return "onConfigurationChanged: " + when ((target as Configuration).orientation) { 0 -> "UNDEFINED"; 1 -> "PORTRAIT"; 2 -> "LANDSCAPE"; else -> "UNKNOWN" }
            11 -> { (target as w01).d(); return Unit }
            // The absolute file is returned only when zf1.b0 of the file equals "preferences_pb".
            // Otherwise i95.i receives the file and both message fragments, and the result is
            // null.
            12 -> { val candidate = (target as e7).invoke() as File; return if (zf1.b0(candidate) == "preferences_pb") candidate.absoluteFile else { i95.i(candidate, " does not match required extension for Preferences file: preferences_pb", "File extension for file: "); null } }
            13 -> { (target as xt3).dismiss(); return Unit }
            14 -> return r07.a(k55.I(zr4(), (target as dc4).a()))
            // For example, b "Banner" and hashCode 255 give "Banner @ff".
            15 -> { val owner = target as y84; return owner.b as String + " @" + Integer.toHexString(owner.hashCode()) }
            16 -> return "Check failed: view is completely clipped - " + (target as Ref.ObjectRef<*>).element
            17 -> return (target as dt5).a.invoke() as FileRepository
            18 -> { (target as wu5).onCloseClickListener.invoke(); return Unit }
            19 -> return r07.a(k55.I(zr4(), (target as nu5).a))
            20 -> { val tracker = target as tv5; return tu5(tracker, tracker.p) }
            21 -> return ct5((target as n6).i)
            22 -> return io.sentry.android.replay.util.c(Executors.newSingleThreadScheduledExecutor(io.sentry.i0(2)), (target as ReplayIntegration).options)
            23 -> return io.sentry.android.replay.util.c(Executors.newSingleThreadScheduledExecutor(io.sentry.i0(3)), (target as io.sentry.android.replay.capture.c).a_3)
            // The matrix scales by crop.c horizontally and crop.d vertically, so 0.5 and 0.5 halve
            // both axes.
            24 -> { val matrix = Matrix(); val crop = (target as io.sentry.android.replay.screenshot.c).d; matrix.preScale(crop.c, crop.d); return matrix }
            25 -> {
                val info = target as k7
                val modeInfo = info.b as io.sentry.android.replay.video.a
                val sdkOptions = info.a as io.sentry.v5
                val encoderName = modeInfo.f
                // This starts as the requested bit rate and changes only when the codec reports a
                // range that excludes it.
                var capturedBitRate = modeInfo.e
                try {
                    val capabilities = (info.d as MediaCodec).codecInfo.getCapabilitiesForType(encoderName).videoCapabilities
                    if (!capabilities.bitrateRange.contains(capturedBitRate)) {
                        sdkOptions.logger.f(io.sentry.z4.DEBUG, "Encoder doesn't support the provided bitRate: $capturedBitRate, the value will be clamped to the closest one")
                        // For example, a range of 64000 to 2000000 clamps a request of 5000000
                        // down to 2000000.
                        capturedBitRate = capabilities.bitrateRange.clamp(capturedBitRate)
                    }
                } catch (throwable: Throwable) {
                    // A failure while querying capabilities is only logged, and the format then
                    // uses the unclamped bit rate.
                    sdkOptions.logger.d(io.sentry.z4.DEBUG, "Could not retrieve MediaCodec info", throwable)
                }
                // Here encoderName is the MIME type, and modeInfo.b and c are the width and
                // height.
                val format = MediaFormat.createVideoFormat(encoderName, modeInfo.b, modeInfo.c)
                format.setInteger("color-format", 2130708361)
                format.setInteger("bitrate", capturedBitRate)
                format.setFloat("frame-rate", modeInfo.d)
                // The interval is in seconds, so a key frame is requested every 6 seconds.
                format.setInteger("i-frame-interval", 6)
                return format
            }
            26 -> {
                val encoded = (target as g26).c
                // Decoding happens only for a non-null, non-empty value. A throw from g28.g is
                // passed to xp2.d.o and becomes null.
                return if (encoded != null && encoded.isNotEmpty()) try { g28.g(encoded) } catch (throwable: Throwable) { xp2.d.o(throwable); null } else null
            }
            27 -> { (target as gw5).run(); return Unit }
            else -> { (target as com.appodeal.ads.adapters.bidmachine.b).run(); return Unit }
        }
    }
}
