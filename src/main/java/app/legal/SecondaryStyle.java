/*
 * Supplies the secondary button look as a single shared ButtonStyle. Its colors come from the
 * theme's secondary and onSecondary tokens, and its elevation is built by Q.b from five zeros.
 * equals accepts any SecondaryStyle and hashCode returns a constant, so the two stay consistent.
 */
package app.legal;

import N.Q;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;

public final class SecondaryStyle extends app.buttons.ButtonStyle {
    public static final SecondaryStyle instance = new SecondaryStyle();

    @Override
    public final ButtonElevation shape(Composer composer) {
        composer.startReplaceGroup(-1182972061);
        float zero = 0;
        // Unlike PrimaryStyle, the last argument to Q.b here is 0, not 31.
        ButtonElevation elevation = Q.b(zero, zero, zero, zero, zero, composer, 0);
        composer.endReplaceGroup();
        return elevation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SecondaryStyle;
    }

    @Override
    public final ButtonColors colors(Composer composer) {
        composer.startReplaceGroup(-1339122933);
        long container = theme.AppTheme.colors(composer).secondary;
        long content = theme.AppTheme.colors(composer).onSecondary;
        long disabledContainer = theme.AppTheme.colors(composer).secondary;
        long disabledContent = theme.AppTheme.colors(composer).onSecondary;
        // The disabled content is onSecondary passed to k0.s_2.b with 0.4. The disabled container
        // is secondary unchanged, so only the content shifts when the button is disabled.
        ButtonColors buttonColors = Q.a(container, content, disabledContainer, k0.s_2.b(0.4f, disabledContent), composer, 0, 0);
        composer.endReplaceGroup();
        return buttonColors;
    }

    @Override
    public final int hashCode() {
        return -256869149;
    }

    @Override
    public final String toString() {
        return "Secondary";
    }
}
