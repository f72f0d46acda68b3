package app.checkout2;

import app.viewmodel.SelectionSource;

import sd.z_2;

import sheet.SheetState;

/**
 * Coroutine body that writes the sheet state and selection to the view model's saved state.
 */
public final class StateUpdater extends yd.i_2 implements Gd.e_2 {

    public final StateHandler owner;
    public final SheetState input;
    public final SelectionSource source;

    public StateUpdater(StateHandler component, SheetState input, SelectionSource selection, wd.d_2 continuation) {
        super(2, continuation);

        this.owner = component;
        this.input = input;
        this.source = selection;
    }

    @Override
    public final wd.d_2 create(Object obj, wd.d_2 continuation) {
        return new StateUpdater(this.owner, this.input, this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateUpdater updater = (StateUpdater) create((Sd.C_2) obj, (wd.d_2) obj2);
        z_2 unit = z_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.a_2 suspended = xd.a_2.COROUTINE_SUSPENDED;
        s0.d_2.N(obj);
        PaymentViewModel viewModel = this.owner.viewModel;
        SheetState src = this.input;
        SelectionSource source = this.source;

        CheckoutState state = new CheckoutState(src, source);
        // Saving under the "state" key also drives the stateFlow that PaymentViewModel reads from
        // the same key.
        viewModel.savedStateHandle.e(state, "state");
        return z_2.a;
    }
}
