/*
 * Captures the arguments of one Config.render call and repeats it, with the captured items,
 * bounds, state, enabled flag and state handler, each time a Composer invokes it.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class OverlayComposable implements Function2 {
    public final Config config;
    public final Items items;
    public final long min;
    public final long max;
    public final State state;
    public final boolean enabled;
    public final ComposableLambda stateHandler;

    public OverlayComposable(Config config, Items items, long min, long max, State state, boolean enabled, ComposableLambda stateHandler, int flags) {
        this.config = config;
        this.items = items;
        this.min = min;
        this.max = max;
        this.state = state;
        this.enabled = enabled;
        this.stateHandler = stateHandler;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        // The mask is built from a fixed constant, not from any captured value.
        int changedFlags = ComposeHelpers.updateChangedFlags(1769473);
        this.config.render(this.items, this.min, this.max, this.state, this.enabled, this.stateHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
