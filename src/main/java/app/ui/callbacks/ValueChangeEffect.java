package app.ui.callbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.MutableState;

/**
 * Effect that runs x3.e_2.O once, but only when both states read true at run time.
 */
public final class ValueChangeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $enabledState;
    public final MutableState $focusedState;
    public final FocusManager $interactionSource;

    public ValueChangeEffect(FocusManager focusManager, MutableState state, MutableState state2, Continuation $completion) {
        super(2, $completion);
        this.$interactionSource = focusManager;
        this.$focusedState = state;
        this.$enabledState = state2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValueChangeEffect(this.$interactionSource, this.$focusedState, this.$enabledState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation creates a fresh instance bound to the given continuation, then runs it
        // synchronously.
        ValueChangeEffect effectBlock = (ValueChangeEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effectBlock.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Handles the resumed result first, as on entry to every invokeSuspend.
        s0.d_2.N(obj);
        // Reads current state values, not the values from when the effect was captured.
        if (((Boolean) this.$focusedState.getValue()).booleanValue() && ((Boolean) this.$enabledState.getValue()).booleanValue()) {
            x3.e_2.O(this.$interactionSource, 1);
        }
        return Unit.INSTANCE;
    }
}
