package app.legal;

import E.W_2;

import N.Q;
import N.j0_2;
import N.m0_2;

/**
 * Stateless style singleton; every instance compares equal, so use the shared instance rather than
 * constructing new ones.
 */
public final class PrimaryStyle extends styles.Logger {

    public static final PrimaryStyle instance = new PrimaryStyle();

    @Override
    public final m0_2 shape(S.p_2 composer) {
        composer.U(1046173141);
        // All five size arguments are zero; the trailing 31 is passed through as the defaults mask
        // for this call.
        m0_2 shape = Q.b(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 31);
        composer.q(false);
        return shape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PrimaryStyle;
    }

    @Override
    public final j0_2 colors(S.p_2 composer) {
        composer.U(-585272451);
        W_2 style = Q.a;
        long container = theme.AppTheme.colors(composer).primary;
        long content = theme.AppTheme.colors(composer).onPrimary;
        long disabledContainer = theme.AppTheme.colors(composer).primary;
        long disabledContent = theme.AppTheme.colors(composer).onPrimary;
        // Disabled content reuses the enabled colours, with the content faded to 0.4 alpha.
        j0_2 buttonColors = Q.a(container, content, disabledContainer, k0.s_2.b(0.4f, disabledContent), composer, 0, 0);
        composer.q(false);
        return buttonColors;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating all instances as one value.
        return -1748817615;
    }

    @Override
    public final String toString() {
        return "Primary";
    }
}
