/*
 * The coroutine a PaymentViewModel launches to collect its stateFlow with collectLatest, handing
 * each value to a StateObserver. A newer value cancels the observer still running for the previous
 * one. Label 0 starts collection, and label 1 is the resumption after the collection ends.
 */
package app.checkout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

/**
 * Coroutine body the view model starts: it traces each new checkout state (StateObserver).
 */
public final class ViewModelStarter extends yd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PaymentViewModel owner;
    public int label;

    public ViewModelStarter(PaymentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelStarter(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each start builds a fresh instance through create, so label begins at 0 and no run
        // shares this object's state with another.
        return ((ViewModelStarter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                s0.d_2.N(obj);
                // Label is set before collectLatest so that, if the call suspends, the resumed
                // call takes case 1 and returns Unit.
                this.label = 1;
                Object result = FlowKt.collectLatest(this.owner.stateFlow, new StateObserver(this.owner, null), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                s0.d_2.N(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
