/*
 * A coroutine body that, once started in a CoroutineScope, registers a completion handler on that
 * scope's Job. The handler is an app.checkout.DispatchLambda built from the stored FocusRequester
 * and the value 28. create makes a fresh copy for each start and keeps the scope in L$0. invoke
 * runs that copy at once, and invokeSuspend registers the handler without suspending.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class CompletionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final androidx.compose.ui.focus.FocusRequester $focusRequester;

    public CompletionCoroutine(androidx.compose.ui.focus.FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.$focusRequester = focusRequester;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        CompletionCoroutine adjacentLambda = new CompletionCoroutine(this.$focusRequester, continuation);
        // invokeSuspend reads the scope back from L$0, so it must be set before invokeSuspend
        // runs.
        adjacentLambda.L$0 = value;
        return adjacentLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CompletionCoroutine adjacentLambda = (CompletionCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        adjacentLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        s0.d_2.N(result);
        // invokeOnCompletion fires once the Job finishes, whether it completes normally, fails or
        // is cancelled.
        JobKt.getJob(((CoroutineScope) this.L$0).getCoroutineContext()).invokeOnCompletion((kotlin.jvm.functions.Function1) new app.checkout.DispatchLambda(this.$focusRequester, 28));
        return Unit.INSTANCE;
    }
}
