package app.checkout;

import app.viewmodel.ContentState;

/**
 * Holds the arguments for Panel.ContentPanel and replays them whenever it is invoked with a
 * composer.
 */
public final class ComposableInvoker implements kotlin.jvm.functions.Function2 {
    public final boolean flagA;
    public final boolean flagB;

    public final androidx.compose.foundation.layout.PaddingValues stateA;
    public final androidx.compose.foundation.layout.Arrangement.Vertical stateB;
    public final kotlin.jvm.functions.Function0 callback;

    public final androidx.compose.ui.Modifier scope;
    public final ContentState contentState;
    public final androidx.compose.runtime.internal.ComposableLambda theme;

    public final int changedBits;

    public ComposableInvoker(
        boolean flagA,
        boolean flagB,
        androidx.compose.foundation.layout.PaddingValues stateA,
        androidx.compose.foundation.layout.Arrangement.Vertical stateB,
        kotlin.jvm.functions.Function0 callback,
        androidx.compose.ui.Modifier scope,
        ContentState contentState,
        androidx.compose.runtime.internal.ComposableLambda theme,
        int changedBits
    ) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.stateA = stateA;
        this.stateB = stateB;
        this.callback = callback;
        this.scope = scope;
        this.contentState = contentState;
        this.theme = theme;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();

        // The lowest bit is forced on before S.d_2.U, for example 4 becomes 5; the incoming
        // changed argument is unboxed but its value is not used.
        int bits = changedBits | 1;
        int safeChanged = S.d_2.U(bits);

        app.panel.Panel.ContentPanel(
            flagA,
            flagB,
            stateA,
            stateB,
            callback,
            scope,
            contentState,
            theme,
            c,
            safeChanged
        );

        return kotlin.Unit.INSTANCE;
    }
}
