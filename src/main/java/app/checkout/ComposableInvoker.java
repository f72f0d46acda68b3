/*
 * Captures every argument of a content panel and renders it with Panel.ContentPanel when invoked
 * with a Composer. There is only one target, so invoke does not branch: the fields are passed in
 * constructor order and the final int comes from changedBits.
 */
package app.checkout;

import app.viewmodel.ContentState;

public final class ComposableInvoker implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean expanded;

    public final androidx.compose.foundation.layout.PaddingValues padding;
    public final androidx.compose.foundation.layout.Arrangement.Vertical arrangement;
    public final kotlin.jvm.functions.Function0 callback;

    public final androidx.compose.ui.Modifier modifier;
    public final ContentState contentState;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    /**
     * This value, not the Integer given to invoke, feeds the final argument; the Integer is
     * unboxed and discarded.
     */
    public final int changedBits;

    public ComposableInvoker(
        boolean enabled,
        boolean expanded,
        androidx.compose.foundation.layout.PaddingValues padding,
        androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
        kotlin.jvm.functions.Function0 callback,
        androidx.compose.ui.Modifier modifier,
        ContentState contentState,
        androidx.compose.runtime.internal.ComposableLambda content,
        int changedBits
    ) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.padding = padding;
        this.arrangement = arrangement;
        this.callback = callback;
        this.modifier = modifier;
        this.contentState = contentState;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();

        // Setting the low bit first means an even value such as 2 reaches S.d_2.U as 3.
        int bits = changedBits | 1;
        int safeChanged = S.d_2.U(bits);

        app.panel.Panel.ContentPanel(
            enabled,
            expanded,
            padding,
            arrangement,
            callback,
            modifier,
            contentState,
            content,
            c,
            safeChanged
        );

        return kotlin.Unit.INSTANCE;
    }
}
