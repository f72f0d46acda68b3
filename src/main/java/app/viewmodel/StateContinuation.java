/*
 * A continuation that stores a resumed result and re-enters the owner's collect with itself as the
 * continuation.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final StateOwner owner;
    public Object result;
    public int state;

    public StateContinuation(StateOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state is set on each resume, before collect is re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
