package app.checkout;

import app.viewmodel.ContentState;

/**
 * Holds the arguments for Panel.ContentPanel and replays them whenever it is invoked with a
 * composer.
 */
public final class ComposableInvoker implements Gd.e_2 {
    public final boolean flagA;
    public final boolean flagB;

    public final E.W_2 stateA;
    public final E.g_2 stateB;
    public final Gd.a_2 callback;

    public final e0.l scope;
    public final ContentState contentState;
    public final a0.b_2 theme;

    public final int changedBits;

    public ComposableInvoker(
        boolean flagA,
        boolean flagB,
        E.W_2 stateA,
        E.g_2 stateB,
        Gd.a_2 callback,
        e0.l scope,
        ContentState contentState,
        a0.b_2 theme,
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
        S.p_2 c = (S.p_2) composer;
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

        return sd.z_2.a;
    }
}
