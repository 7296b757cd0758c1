/*
 * Resumes CommonUtils.collectLatestValue: invokeSuspend keeps the incoming result, sets the sign
 * bit of label, then calls back into that function with this continuation and two null arguments.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ResultContinuation(
    completion: Continuation<Any?>?
) : ContinuationBase(completion) {
    var ref: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return CommonUtils.collectLatestValue(this, null, null)
    }
}
