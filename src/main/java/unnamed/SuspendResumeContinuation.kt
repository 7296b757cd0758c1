/*
 * Stores resultRef and collector between suspensions of fu1.m; invokeSuspend saves the resumed
 * result, sets label's top bit and calls fu1.m again with this object.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Keeps the suspended state of [fu1.m] and re-enters it when resumed. */
class SuspendResumeContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var resultRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var collector: ValueCollector? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return fu1.m(null, this)
    }
}
