/*
 * A coroutine body that calls x3.e_2.O(focusManager, 1) only when focusedState and enabledState
 * both hold true at the moment it runs. create builds a fresh copy with the same FocusManager and
 * states for each start, and invoke runs that copy at once. The check is a single read, with no
 * suspension or waiting.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.MutableState;

public final class ValueChangeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $enabledState;
    public final MutableState $focusedState;
    public final FocusManager $focusManager;

    public ValueChangeEffect(FocusManager focusManager, MutableState focusedState, MutableState enabledState, Continuation $completion) {
        super(2, $completion);
        this.$focusManager = focusManager;
        this.$focusedState = focusedState;
        this.$enabledState = enabledState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new ValueChangeEffect(this.$focusManager, this.$focusedState, this.$enabledState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        ValueChangeEffect effectBlock = (ValueChangeEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effectBlock.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        s0.d_2.N(result);
        // Both states must be true. For example, focused true with enabled false leaves focus
        // untouched. Each state must hold a non-null Boolean, since its value is cast and unboxed.
        if (((Boolean) this.$focusedState.getValue()).booleanValue() && ((Boolean) this.$enabledState.getValue()).booleanValue()) {
            x3.e_2.O(this.$focusManager, 1);
        }
        return Unit.INSTANCE;
    }
}
