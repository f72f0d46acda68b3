/*
 * Renders its content through TextFields.styledContent with the stored tint and no text style,
 * unless the composer can skip and the low two flag bits equal 2.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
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
        Composer composer = (Composer) a;
        int flags = ((Number) b).intValue();
        if ((flags & 3) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { TextFields.styledContent(this.tint, null, this.content, composer, 0, 6); }
        return Unit.INSTANCE;
    }
}
