/*
 * Implements collect as one of six operators chosen by kind: handling a failure, retrying,
 * wrapping the collector, stopping early on a marker exception, mapping, or combining an array of
 * flows. source and transform are cast differently for each kind, so every kind needs its matching
 * argument types.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

// Each kind is a different operator applied to source with transform.
final class FlowOperator(
    val source: Any?,
    val transform: xp1,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // collectLatestValue gives back the Throwable that ended collection, or null. Only a
            // failure reaches transform, which receives the collector and the failure.
            0 -> collectLatestValue(source as Flow<Any?>, collector)?.let { (transform as suspend (FlowCollector<Any?>, Throwable) -> Unit).invoke(collector, it) }
            1 -> {
                val callback = transform as suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean
                var attempt = 0L
                var failure = collectLatestValue(source as Flow<Any?>, collector)
                while (failure != null) {
                    // For example, with a callback that returns attempt < 2, the first failure
                    // (attempt 0) and the second (attempt 1) retry, and the third (attempt 2) is
                    // rethrown, so source is collected three times.
                    if (!callback(collector, failure, attempt)) throw failure
                    attempt += 1L
                    failure = collectLatestValue(source as Flow<Any?>, collector)
                }
            }
            2 -> {
                // A new flag is created for each collect call, so separate collectors never share
                // it.
                val fired = Ref.BooleanRef()
                (source as FlowOperator).collect(mj1(fired, collector, transform as f7, 0))
            }
            3 -> {
                val wrapper = TransparentCollector(transform as ym0, collector, 0)
                try {
                    (source as fj1).collect(wrapper)
                } catch (cause: j) {
                    // Only a j whose a field is this same wrapper is swallowed, and any other
                    // throw propagates.
                    if (cause.a !== wrapper) throw cause
                }
            }
            4 -> (source as fj1).collect(vj1(collector, transform as Function2<*, *, *>, 1))
            else -> {
                val flows = source as Array<Flow<Any?>>
                val output = transform as yp1
                val input = yj1(null, output)
                val body = ca0(flows, input, collector, null)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val owner = yi1(continuation.context, continuation, 0)
                    AdVisibility.y(owner, owner, body)
                }
            }
        }
    }
}
