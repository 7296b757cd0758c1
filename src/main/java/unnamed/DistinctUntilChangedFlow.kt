/*
 * Passes on an upstream value only when it differs by equals from the last one passed on, so A, A,
 * B, A yields A, B, A.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * A private sentinel that no upstream value equals, so the first value always gets through.
 */
private val NOT_SET = Any()

private class DistinctUntilChangedFlow<T : Any>(private val upstream: Flow<T?>) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    val latestValue = Ref.ObjectRef<Any?>()
    latestValue.element = NOT_SET

    upstream.collect {
      if (latestValue.element != it) {
        latestValue.element = it
        collector.emit(latestValue.element as T)
      }
    }
  }
}
