/*
 * Wraps a Callback as a coroutine body that runs it once when resumed. invoke builds a fresh
 * instance through create with the given continuation and starts it at once with Unit, so each
 * launch gets its own copy sharing the same callback.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import handlers.Callback;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import support.Results;

import kotlin.Unit;

public final class CallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callback callback;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CallbackCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public CallbackCoroutine(Callback callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CallbackCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so the callback never runs after a failure.
        Results.throwOnFailure(result);
        this.callback.run();
        return Unit.INSTANCE;
    }
}
