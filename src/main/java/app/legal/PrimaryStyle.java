/*
 * Supplies the primary button look as a single shared ButtonStyle. Its elevation comes from Q.b
 * with five zero values, and its colors come from the theme's primary and onPrimary tokens.
 * Equality is by type and the hash code is a constant, so any two PrimaryStyle objects compare
 * equal and hash alike.
 */
package app.legal;

import N.Q;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;

public final class PrimaryStyle extends app.buttons.ButtonStyle {

    public static final PrimaryStyle instance = new PrimaryStyle();

    @Override
    public final ButtonElevation shape(Composer composer) {
        composer.startReplaceGroup(1046173141);
        ButtonElevation elevation = Q.b(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 31);
        composer.endReplaceGroup();
        return elevation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PrimaryStyle;
    }

    @Override
    public final ButtonColors colors(Composer composer) {
        composer.startReplaceGroup(-585272451);
        long container = theme.AppTheme.colors(composer).primary;
        long content = theme.AppTheme.colors(composer).onPrimary;
        long disabledContainer = theme.AppTheme.colors(composer).primary;
        long disabledContent = theme.AppTheme.colors(composer).onPrimary;
        // The disabled container reuses primary unchanged. The disabled content passes onPrimary
        // through k0.s_2.b with 0.4, so only the content differs between enabled and disabled
        // states.
        ButtonColors buttonColors = Q.a(container, content, disabledContainer, k0.s_2.b(0.4f, disabledContent), composer, 0, 0);
        composer.endReplaceGroup();
        return buttonColors;
    }

    @Override
    public final int hashCode() {
        return -1748817615;
    }

    @Override
    public final String toString() {
        return "Primary";
    }
}
