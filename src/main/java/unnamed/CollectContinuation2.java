package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation2 extends ContinuationImpl {
    public int label;
    public final CollectingFlow flow;

    public Object result;

    public CollectContinuation2(CollectingFlow flow, Continuation continuation) {
        super(continuation);

        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value so collect can read it when re-entered.
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Returns the result of the re-entered collect call, which may be suspended or completed.
        return this.flow.collect(null, this);
    }
}
