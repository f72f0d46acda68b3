// RippleTheme is deprecated at error level in Material 1.7, which still ships it.
@file:Suppress("DEPRECATION_ERROR")

package app.legal

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.buttons.ButtonStyle
import app.theme.AppTheme
import app.theme.DefaultRippleColor

/**
 * Alpha is always computed as for a light theme, whatever the app's theme.
 */
class ButtonRippleTheme(val style: ButtonStyle) : RippleTheme {

    @Composable
    override fun defaultColor(): Color = when (style) {
        // Only the two known styles are handled; any other style throws while composing.
        PrimaryStyle.instance -> DefaultRippleColor
        // Secondary buttons ripple in the accent colour; primary buttons use the shared default.
        SecondaryStyle.instance -> AppTheme.colors.accent
        else -> throw NoWhenBranchMatchedException()
    }

    // Alpha follows the luminance of the style's enabled content color
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        contentColor = style.buttonColors().contentColor(enabled = true).value,
        lightTheme = true
    )
}
