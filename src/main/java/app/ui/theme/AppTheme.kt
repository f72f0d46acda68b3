package app.ui.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Colours and borders of the payment-method cards. */
object AppTheme {
    /**
     * Colours are ARGB; the leading FF makes both borders fully opaque.
     */
    val colors = AppColors(cardBackground = Color.White, border = Color(0xFFDDDDDD), selectedBorder = Color(0xFF1A73E8))

    /** A selected card is outlined thicker and in the accent colour. */
    fun borderFor(selected: Boolean): BorderStroke =
        if (selected) BorderStroke(2.dp, colors.selectedBorder) else BorderStroke(1.dp, colors.border)
}

/**
 * A plain holder with no defaults; every colour must be given.
 */
class AppColors(val cardBackground: Color, val border: Color, val selectedBorder: Color)
