/*
 * Holds the state of one suspended call to mj1.emit. On resumption, invokeSuspend stores the value
 * in result, sets the sign bit of labelState and calls outer.emit again, passing itself as the
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class MapLatestContinuation(
    @kotlin.jvm.JvmField
    val outer: mj1,
    continuation: Continuation<Any?>?
) : wf0(continuation) {
    @kotlin.jvm.JvmField
    var parent: mj1? = null
    @kotlin.jvm.JvmField
    var resultRef: Ref.ObjectRef<*>? = null
    @kotlin.jvm.JvmField
    var result: Any? = null
    @kotlin.jvm.JvmField
    var labelState: Int = 0

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        labelState = labelState or Int.MIN_VALUE
        return outer.emit(null, this)
    }
}
