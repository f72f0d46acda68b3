/*
 * Coroutine body that writes a request's value into a sink and then dispatches an action to a
 * store. invoke creates a fresh instance through create with the supplied continuation and resumes
 * it with Unit, so request, reducer and store are shared across copies.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import app.lambdas.Sink;

import app.lambda.Action;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import support.Results;

import kotlin.Unit;

public final class FetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Request request;
    public final Sink reducer;
    public final Dispatcher store;

    public FetchCoroutine(Request request, Sink reducer, Dispatcher store, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.reducer = reducer;
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchCoroutine(this.request, this.reducer, this.store, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return (((FetchCoroutine)create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before the request is touched.
        Results.throwOnFailure(result);
        Request request1 = this.request;
        String value;
        // A null request fails this check and throws NoWhenBranchMatchedException before anything is written.
        if (!(request1 instanceof Request)) throw new NoWhenBranchMatchedException();
        value = request1.value;
        // The value is written before the action is dispatched, so anything handling the dispatch
        // can already read it.
        this.reducer.write(value);
        this.store.dispatch(new Action(14));
        return Unit.INSTANCE;
    }
}
