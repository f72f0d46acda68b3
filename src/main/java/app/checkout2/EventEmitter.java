/*
 * Forwards one SourceResult to the coordinator's event channel as the matching ViewEvent. invoke
 * creates a fresh emitter for the given continuation, runs its invokeSuspend at once and returns
 * Unit. invokeSuspend maps Completed and Canceled to their singleton view events, and maps Failed
 * to a ViewEventFailed carrying the same cause.
 */
package app.checkout2;

import app.viewmodel.ViewEvent;
import app.viewmodel.ViewEventCanceled;
import app.viewmodel.ViewEventCompleted;
import app.viewmodel.ViewEventFailed;

import channels.EventChannel;

import kotlin.Unit;

import sources.SourceCanceled;
import sources.SourceCompleted;
import sources.SourceFailed;
import sources.SourceResult;

public final class EventEmitter extends yd.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SourceResult event;
    public final CheckoutCoordinator owner;

    public EventEmitter(CheckoutCoordinator component, SourceResult event, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = component;
        this.event = event;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies owner and event into the new instance and ignores obj, so the event sent is fixed
        // when the first emitter is built.
        return new EventEmitter(this.owner, this.event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventEmitter emitter = (EventEmitter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        s0.d_2.N(obj);
        CheckoutCoordinator coordinator = this.owner;
        EventChannel channel = coordinator.events;
        SourceResult event = this.event;
        ViewEvent channelEvent;
        if (event instanceof SourceCompleted) {
            channelEvent = ViewEventCompleted.INSTANCE;
        } else if (event instanceof SourceCanceled) {
            channelEvent = ViewEventCanceled.INSTANCE;
        } else if (event instanceof SourceFailed) {
            channelEvent = new ViewEventFailed(((SourceFailed) event).cause);
        } else {
            // Any SourceResult subtype other than the three above reaches this throw, and nothing
            // is sent.
            throw new E0.e_2();
        }
        channel.send(channelEvent);
        return Unit.INSTANCE;
    }
}
