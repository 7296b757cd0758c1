/*
 * A continuation-based function object that reports a fixed arity. While getCompletion() is null
 * it renders its text through LambdaNames.renderer instead of the base toString.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends ContinuationBase implements FunctionWithArity {
    private final int arity;

    public SuspendLambda(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override // unnamed.FunctionWithArity
    public int getArity() {
        return this.arity;
    }

    public String toString() {
        if (getCompletion() == null) {
            return LambdaNames.renderer.renderLambdaToString(this);
        }
        return super.toString();
    }
}
