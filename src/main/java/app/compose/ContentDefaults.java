/*
 * Holds layout constants set once at class load: a color from four zero components, spacings of 16
 * and 12, and a modifier built from the companion with 48 passed twice.
 */
package app.compose;

import androidx.compose.ui.Modifier;

public abstract class ContentDefaults {
    public static final long ZeroColor = com.bumptech.glide.e_2.c(0, 0, 0, 0);

    public static final float HorizontalSpacing;
    public static final float VerticalSpacing;

    public static final Modifier ContentPadding;

    static {
        HorizontalSpacing = 16;
        VerticalSpacing = 12;
        float padding = 48;
        ContentPadding = androidx.compose.foundation.layout.c_2.a(Modifier.Companion, padding, padding);
    }
}
