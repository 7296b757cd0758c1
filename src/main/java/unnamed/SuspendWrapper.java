/*
 * Continuation that holds the state of a DataSource load call so that call can be resumed.
 */
package unnamed;

public final class SuspendWrapper extends ContinuationBase {

    public final DataSource source;

    public int label;

    public Object result;

    public DataSource spilledSource;

    public int spilledInt;

    public SuspendWrapper(DataSource source, ContinuationBase completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resumption, then re-enters load with this object.
        this.label |= Integer.MIN_VALUE;
        return this.source.load(this);
    }
}
