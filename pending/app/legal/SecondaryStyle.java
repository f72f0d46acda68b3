package app.legal;

import E.W_2;

import N.Q;
import N.j0_2;
import N.m0_2;

/**
 * Same pattern as the primary style but built on the secondary theme colours; all instances
 * compare equal.
 */
public final class SecondaryStyle extends styles.Logger {
    public static final SecondaryStyle instance = new SecondaryStyle();

    @Override
    public final m0_2 shape(S.p_2 composer) {
        composer.U(-1182972061);
        float zero = 0;
        // Zero passed explicitly for every size, with a mask of 0, unlike the primary style's mask
        // of 31.
        m0_2 modifier = Q.b(zero, zero, zero, zero, zero, composer, 0);
        composer.q(false);
        return modifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SecondaryStyle;
    }

    @Override
    public final j0_2 colors(S.p_2 composer) {
        composer.U(-1339122933);
        W_2 style = Q.a;
        long container = theme.AppTheme.colors(composer).secondary;
        long content = theme.AppTheme.colors(composer).onSecondary;
        long disabledContainer = theme.AppTheme.colors(composer).secondary;
        long disabledContent = theme.AppTheme.colors(composer).onSecondary;
        // Disabled state keeps the secondary container and fades the content to 0.4 alpha.
        j0_2 buttonColors = Q.a(container, content, disabledContainer, k0.s_2.b(0.4f, disabledContent), composer, 0, 0);
        composer.q(false);
        return buttonColors;
    }

    @Override
    public final int hashCode() {
        // Fixed hash so every instance hashes the same, matching equals.
        return -256869149;
    }

    @Override
    public final String toString() {
        return "Secondary";
    }
}
