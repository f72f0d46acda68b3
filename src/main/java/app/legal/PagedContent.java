/*
 * Holds the arguments of a StatePanel call and issues that call when invoked with a Composer. The
 * arguments are a screen state, an action callback, a text style, a modifier, a map of values, a
 * limit and an offset. The changed bits get their lowest bit set before going through S.d_2.U,
 * while defaultBits is passed unchanged.
 */
package app.legal;

import java.util.Map;

public final class PagedContent implements kotlin.jvm.functions.Function2 {

    public final screen.ScreenState state;
    public final kotlin.jvm.functions.Function1 onAction;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.ui.Modifier modifier;
    public final Map values;
    /**
     * limit and offset reach StatePanel in that order with no check here, so whatever values the
     * constructor received are passed as given.
     */
    public final int limit;
    public final int offset;
    public final int changedBits;
    public final int defaultBits;

    public PagedContent(screen.ScreenState state, kotlin.jvm.functions.Function1 onAction, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.Modifier modifier, Map values, int limit, int offset, int changedBits, int defaultBits) {
        this.state = state;
        this.onAction = onAction;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.values = values;
        this.limit = limit;
        this.offset = offset;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // For example, changedBits 0 becomes 1 and changedBits 3 stays 3 before S.d_2.U.
        int changed = S.d_2.U(changedBits | 1);
        panels.PanelComposables.StatePanel(this.state, onAction, textStyle, modifier, values, limit, offset, composer, changed, defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
