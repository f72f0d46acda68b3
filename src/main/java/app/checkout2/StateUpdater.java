/*
 * Saves a new CheckoutState into the owning handler's view model. The sheet state and selection
 * are fixed at construction and copied by create. invoke runs the copy at once, and invokeSuspend
 * builds the state and writes it under the "state" key of the SavedStateHandle.
 */
package app.checkout2;

import app.viewmodel.SelectionSource;

import kotlin.Unit;

import sheet.SheetState;

public final class StateUpdater extends yd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final StateHandler owner;
    public final SheetState input;
    public final SelectionSource selection;

    public StateUpdater(StateHandler component, SheetState input, SelectionSource selection, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.owner = component;
        this.input = input;
        this.selection = selection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StateUpdater(this.owner, this.input, this.selection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateUpdater updater = (StateUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        s0.d_2.N(obj);
        PaymentViewModel viewModel = this.owner.viewModel;
        CheckoutState state = new CheckoutState(this.input, this.selection);
        // PaymentViewModel reads its stateFlow from this same key, so each write replaces the
        // previous value and is emitted on that flow.
        viewModel.savedStateHandle.set("state", state);
        return Unit.INSTANCE;
    }
}
