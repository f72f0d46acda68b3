package app.compose;

import core.Unit;
import functions.Function2;
import functions.Function3;
import layout.Insets;
import runtime.ComposeHelpers;
import runtime.ComposerHandle;
import ui.Scope;

/**
 * Captures the arguments of a layout call for replay on recomposition. The fields are passed on in
 * the order layout declares them.
 */
public final class ButtonComposable implements Function2 {
    public final Scope modifier;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function3 shape;
    public final Function2 start;
    public final Function2 end;
    public final boolean enabled;
    public final float elevation;
    public final Insets style;
    public final int flags;

    public ButtonComposable(Scope modifier, Function2 leading, Function2 trailing, Function3 shape,
                     Function2 start, Function2 end, boolean enabled, float elevation, Insets style,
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
        ComposerHandle composer_ = (ComposerHandle) composer;
        // Sets bit 0 so that the replayed call always recomposes instead of being skipped.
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
