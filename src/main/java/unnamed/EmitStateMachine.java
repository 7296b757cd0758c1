/*
 * Continuation for a suspended FlowSource.emit call. On resume it stores the result, sets the sign
 * bit of label, and re-enters emit with a null value and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitStateMachine extends ContinuationImpl {
    public int label;

    public Object savedState;
    public Object result;
    public FlowCollector collector;

    public final FlowSource flow;

    public EmitStateMachine(FlowSource flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;

        return flow.emit(null, this);
    }
}
