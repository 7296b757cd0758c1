/*
 * Keeps the locals and resume label of a suspended CollectingFlow.collect call; when resumed it
 * saves the result and calls collect again with itself, so the state machine continues from the
 * saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectingContinuation extends ContinuationImpl {

    public final CollectingFlow flow;

    public FlowCollector collector;
    public FlowCollectState stateMachine;
    public Object savedState;
    public Object result;
    public int label;
    public Job job;
    public CollectingFlow sourceFlow;

    public FlowCollectingContinuation(CollectingFlow collectingFlow, Continuation continuation) {
        super(continuation);
        flow = collectingFlow;
    }

    @Override // kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
