/*
 * Each emit call runs emitInContext under the held context and value, handing it a new EmitBlock
 * that pairs the emitted value with the held flow, collector, transform and scope.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

internal class ContextEmitCollector(
    private val context: CoroutineContext,
    private val value: Any?,
    private val flow: ou3,
    private val collector: FlowCollector<Any?>,
    private val transform: (Any?, Any?, Any?) -> Any?,
    private val scope: s82
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        emitInContext(context, Unit, this.value, EmitBlock(flow, collector, transform, value, scope, null))
    }
}
