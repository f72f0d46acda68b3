package styling

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Colours of the primary pay button: its normal and success backgrounds, label and check mark. */
data class PrimaryButtonColors(
    val background: Color,
    val successBackground: Color,
    val onBackground: Color,
    val checkmarkTint: Color,
)

/** The primary button's corner radius, in dp. */
data class PrimaryButtonShape(val cornerRadius: Float)

/** The primary button's colours, taken from the theme; success is green. */
@Composable
fun primaryButtonColors(): PrimaryButtonColors {
    val colors = MaterialTheme.colors
    /**
     * Label and check mark both use onPrimary; the success green is fixed and does not follow the
     * theme.
     */
    return PrimaryButtonColors(colors.primary, Color(0xFF2E7D32), colors.onPrimary, colors.onPrimary)
}

/**
 * The corner radius is fixed at 6 dp, not read from the theme.
 */
@Composable
fun primaryButtonShape(): PrimaryButtonShape = PrimaryButtonShape(6f)
