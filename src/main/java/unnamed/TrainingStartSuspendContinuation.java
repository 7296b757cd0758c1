/*
 * Holds the resumption state for a suspending PhotoFileHolder.load call: invokeSuspend stores the
 * result, sets the sign bit of label and calls load again, passing itself as the continuation.
 */
package unnamed;

import android.view.View;

public final class TrainingStartSuspendContinuation extends wf0 {
    public Object result;
    public int label;
    public JobHandle job;
    public View view;
    public ScopeHandle scope;
    public final PhotoFileHolder owner;

    public TrainingStartSuspendContinuation(PhotoFileHolder owner, wf0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, false, this);
    }
}
