package app.compose;

import core.Unit;
import functions.Function2;
import runtime.ComposerHandle;
import textfield.TextFields;

public final class TintedLabel implements Function2 {
    public final long tint;
    public final Function2 content;

    public TintedLabel(long tint, Function2 content) {
        this.tint = tint;
        this.content = content;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        ComposerHandle composer = (ComposerHandle) a;
        int flags = ((Number) b).intValue();
        // Skips the body when nothing changed and the composer allows it; otherwise it renders the
        // content with the tint and no text style.
        if ((flags & 3) == 2 && composer.isSkipping()) { composer.skipToGroupEnd(); }
        else { TextFields.styledContent(this.tint, null, this.content, composer, 0, 6); }
        return Unit.INSTANCE;
    }
}
