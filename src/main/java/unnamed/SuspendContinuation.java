/*
 * Resumes a suspended SuspendingCall: invokeSuspend stores the value it is resumed with, sets the
 * sign bit of labelBits and re-enters SuspendingCall.runSuspending with this continuation. The
 * suspended marker is passed back as is, and any other outcome is wrapped in a ResultBox.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int labelBits;
    public final SuspendingCall owner;

    public SuspendContinuation(SuspendingCall owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        Object outcome = SuspendingCall.runSuspending(this.owner, this);
        return outcome == CoroutineMarkers.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
