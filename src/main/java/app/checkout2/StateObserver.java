/*
 * Traces the sheet flow of each CheckoutState for a PaymentViewModel. create stores the state in
 * value on a new observer, and invoke runs it at once. invokeSuspend fetches the Tracer from the
 * view model's component and passes it the flow found at state.sheetState.details.flow.
 */
package app.checkout2;

import app.viewmodel.Tracer;

import details.PaymentDetails;

import kotlin.Unit;

import sheet.SheetFlow;
import sheet.SheetState;

public final class StateObserver extends yd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final PaymentViewModel owner;
    public Object value;

    public StateObserver(PaymentViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StateObserver tracker = new StateObserver(this.owner, continuation);
        tracker.value = obj;
        return tracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateObserver observer = (StateObserver) create((CheckoutState) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        s0.d_2.N(obj);
        CheckoutState state = (CheckoutState) this.value;
        // The tracer is fetched from tracerProvider for every state rather than kept between
        // calls.
        Tracer tracer = (Tracer) this.owner.component.tracerProvider.get();

        SheetFlow flow = null;

        // Any link may be null. A null state, a state without sheetState or a sheet without
        // details all end in trace(null) instead of skipping the call.
        SheetState input = (state == null ? null : state.sheetState);
        if (input != null) {
            PaymentDetails details = input.details;
            if (details != null)
                flow = details.flow;
        }
        tracer.trace(flow);
        return Unit.INSTANCE;
    }
}
