/*
 * Packs two coroutine bodies into one suspend function value. The constructor used fixes mode, and
 * only the three-argument constructor stores a value, so value stays null in mode 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Coroutine body used by [TtsFlowSource]: mode 0 runs the transform for a single value,
 * mode 1 collects the upstream flow inside the given scope.
 */
class FlowCollectLambda : suspend (CoroutineScope) -> Unit {
    val mode: Int
    val source: TtsFlowSource
    val collector: FlowCollector<Any?>
    var value: Any? = null

    constructor(source: TtsFlowSource, collector: FlowCollector<Any?>, value: Any?) {
        this.mode = 0
        this.source = source
        this.collector = collector
        this.value = value
    }

    constructor(source: TtsFlowSource, collector: FlowCollector<Any?>) {
        this.mode = 1
        this.source = source
        this.collector = collector
    }

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (this.mode) {
            0 -> source.transform(collector, value)
            else -> {
                // Mode 1 starts each collection with a fresh empty ObjectRef. It passes that ref,
                // the calling scope and the downstream collector to the FlowJobCollector that
                // receives every upstream item.
                val ref = Ref.ObjectRef<Any?>()
                val ttsFlowHolder: TtsFlowHolder = source
                val flow = ttsFlowHolder.flow
                val collector1 = FlowJobCollector(ref, coroutineScope, ttsFlowHolder, collector, 1)
                flow.collect(collector1)
            }
        }
    }
}
