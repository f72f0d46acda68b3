/*
 * Captures every argument of one FieldContainer.layout call and repeats that call each time it is
 * invoked with a Composer, returning Unit. All fields are final, so each invocation lays out the
 * same modifier, slot lambdas, enabled state, elevation and padding, and only the composer differs
 * between calls.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ButtonComposable implements Function2 {
    public final Modifier modifier;
    public final Function2 leading;
    public final Function2 trailing;
    /**
     * Unlike the other slot lambdas, this one takes three arguments; it goes to the fourth
     * position of layout.
     */
    public final Function3 shape;
    public final Function2 start;
    public final Function2 end;
    public final boolean enabled;
    public final float elevation;
    public final PaddingValues style;
    public final int flags;

    public ButtonComposable(Modifier modifier, Function2 leading, Function2 trailing, Function3 shape,
                     Function2 start, Function2 end, boolean enabled, float elevation, PaddingValues style,
                     int flags) {
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.start = start;
        this.end = end;
        this.enabled = enabled;
        this.elevation = elevation;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer_ = (Composer) composer;
        // Bit 0 is set on the captured flags before updateChangedFlags runs; the changed argument
        // of invoke plays no part in the mask.
        int changedMask = ComposeHelpers.updateChangedFlags(this.flags | 1);
        FieldContainer.layout(
            this.modifier,
            this.leading,
            this.trailing,
            this.shape,
            this.start,
            this.end,
            this.enabled,
            this.elevation,
            this.style,
            composer_,
            changedMask);
        return Unit.INSTANCE;
    }
}
