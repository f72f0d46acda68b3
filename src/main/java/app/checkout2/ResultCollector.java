/*
 * Handles one FlowEvent for a CheckoutCoordinator. create stores the event in value on a new
 * collector, and invoke runs that collector's invokeSuspend right away. Only a finished event has
 * an effect: its FlowResult is passed to CheckoutCoordinator.handleResult.
 */
package app.checkout2;

import flow.FlowEvent;
import flow.FlowEventFinished;
import flow.FlowEventPending;
import flow.FlowEventStarted;
import flow.FlowResult;

import kotlin.Unit;

public final class ResultCollector extends yd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CheckoutCoordinator owner;
    public Object value;

    public ResultCollector(CheckoutCoordinator component, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = component;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ResultCollector collector = new ResultCollector(this.owner, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultCollector collector = (ResultCollector) create((FlowEvent) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        s0.d_2.N(obj);
        FlowEvent event = (FlowEvent) this.value;
        // Started and Pending skip both branches and return Unit, so they are ignored. Any subtype
        // outside the three known ones throws.
        if (!(event instanceof FlowEventStarted) && !(event instanceof FlowEventPending)) {
            if (!(event instanceof FlowEventFinished)) {
                throw new E0.e_2();
            }
            FlowResult result = ((FlowEventFinished) event).result;
            CheckoutCoordinator.handleResult(this.owner, result);
        }
        return Unit.INSTANCE;
    }
}
