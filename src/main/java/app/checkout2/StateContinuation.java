/*
 * Continuation that re-enters StateHandler.process when resumed. Its fields keep the handler,
 * input, collector, session, label and resume value for that call.
 */
package app.checkout2;

import channels.EventCollector;

public final class StateContinuation extends yd.c_2 {

    public final StateHandler outer;
    public StateHandler owner;
    public Object input;
    public EventCollector collector;
    public LaunchSession session;
    public int label;
    public Object result;

    public StateContinuation(StateHandler component, kotlin.coroutines.Continuation cVar) {
        super(cVar);
        this.outer = component;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed
        this.label |= 0x80000000;
        return StateHandler.process(this.outer, null, null, false, null, this);
    }
}
