// Stands for the payment SDK's theme: its colours, shapes and typography over MaterialTheme.
package stripetheme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Provides the theme's colours and shapes through composition locals, over a MaterialTheme built
 * from the colours' material palette. The typography argument is ignored here, while the SDK's
 * theme also provides and applies it.
 */
data class StripeColors(
    val component: Color,
    val componentBorder: Color,
    val onComponent: Color,
    val subtitle: Color,
    val textCursor: Color,
    val placeholderText: Color,
    val materialColors: Colors,
)

data class StripeShapes(val cornerRadius: Float, val borderStrokeWidth: Float, val borderStrokeWidthSelected: Float = 2f)

data class StripeTypography(val fontSizeMultiplier: Float = 1f)

object StripeThemeDefaults {
    val colorsLight = StripeColors(
        component = Color.White,
        componentBorder = Color(0x33787880),
        onComponent = Color.Black,
        subtitle = Color(0x993C3C43),
        textCursor = Color.Black,
        placeholderText = Color(0x993C3C43),
        materialColors = lightColors(primary = Color(0xFF007AFF), error = Color.Red),
    )
    val shapes = StripeShapes(cornerRadius = 6f, borderStrokeWidth = 1f)
    val typography = StripeTypography()
}

val LocalStripeColors = staticCompositionLocalOf { StripeThemeDefaults.colorsLight }
val LocalStripeShapes = staticCompositionLocalOf { StripeThemeDefaults.shapes }

@Composable
fun stripeColors(): StripeColors = LocalStripeColors.current

@Composable
fun StripeTheme(
    colors: StripeColors = StripeThemeDefaults.colorsLight,
    shapes: StripeShapes = StripeThemeDefaults.shapes,
    typography: StripeTypography = StripeThemeDefaults.typography,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalStripeColors provides colors, LocalStripeShapes provides shapes) {
        MaterialTheme(colors = colors.materialColors, content = content)
    }
}
