/*
 * Collects emitted values in one of two ways chosen by mode, reading the three untyped constructor
 * fields differently for each. Mode 0 treats each value as an inner flow and launches its
 * collection in scopeOrOwner once a semaphore permit is taken. Other modes keep the last launched
 * job in a shared reference, cancelling and joining it before starting a job for the newest value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlin.jvm.internal.Ref

/**
 * Flow collector used in two ways, chosen by [mode]: mode 0 launches every emitted inner flow
 * once a semaphore permit is taken, any other mode cancels the previous job and restarts it
 * for the latest value.
 */
class FlowJobCollector(
    val jobOrRef: Any?,
    val lockOrScope: Any?,
    val scopeOrOwner: Any?,
    val collector: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    @OptIn(InternalCoroutinesApi::class)
    suspend fun launchInner(flow: Flow<Any?>) {
        val job = jobOrRef as Job?
        if (job != null && !job.isActive) {
            // A cancelled outer job stops the emission before any permit is taken.
            throw job.getCancellationException()
        }
        val semaphore = lockOrScope as Semaphore
        // Suspends until a permit is free.
        semaphore.acquire()
        (scopeOrOwner as CoroutineScope).launch(
            block = InnerFlowCollectBlock(flow, collector, semaphore, null, 1)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> launchInner(value as Flow<Any?>)
            else -> {
                val previousRef = jobOrRef as Ref.ObjectRef<Job?>
                val previous = previousRef.element
                if (previous != null) {
                    previous.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    // Waits until the old job has finished.
                    previous.join()
                }
                previousRef.element = (lockOrScope as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestValueBlock(scopeOrOwner, collector, value, null)
                )
            }
        }
    }
}
