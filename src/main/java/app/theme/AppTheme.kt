/*
 * Defines the app's colours and text styles and hands them to composables through static
 * composition locals. AppTheme's getters read the current values, which are the light palette and
 * default typography unless an enclosing provider supplies others.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's colours. */
data class AppColors(
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    val accent: Color,
    val outline: Color,
    val border: Color,
    val error: Color,
    val highlight: Color,
    val background: Color,
    val content: Color,
    val muted: Color = Color(0xFF6A7383),
)

/**
 * The light palette; muted keeps its default because it is not passed here.
 */
val LightAppColors = AppColors(
    primary = Color(0xFF0A2540),
    onPrimary = Color.White,
    secondary = Color(0xFFF6F8FA),
    onSecondary = Color(0xFF0A2540),
    accent = Color(0xFF635BFF),
    outline = Color(0xFFE3E8EE),
    border = Color(0xFFD5DBE1),
    error = Color(0xFFDF1B41),
    highlight = Color(0xFF635BFF),
    background = Color.White,
    content = Color(0xFF0A2540),
)

/**
 * A static local: changing the provided value recomposes everything under the provider, not only
 * the composables that read it.
 */
val LocalAppColors = staticCompositionLocalOf { LightAppColors }

/** The ripple of a primary button: light over its dark container. */
val DefaultRippleColor = Color.White

/** The app's text styles. */
data class AppTypography(val button: TextStyle, val badge: TextStyle)

val DefaultAppTypography = AppTypography(
    button = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp),
    badge = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium),
)

val LocalAppTypography = staticCompositionLocalOf { DefaultAppTypography }

object AppTheme {
    /**
     * ReadOnlyComposable lets this getter run during composition without adding a group of its
     * own.
     */
    val typography: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalAppTypography.current

    /**
     * Read the same way as typography, from the nearest provided palette.
     */
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current
}
