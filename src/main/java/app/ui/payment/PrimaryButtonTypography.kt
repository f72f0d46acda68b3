package app.ui.payment

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/** Overrides of the primary button's text; a null family or unspecified size keeps the theme's. */
data class PrimaryButtonTypography(val fontFamily: FontFamily?, val fontSize: TextUnit)

/**
 * A static local: a new provided value recomposes all content below the provider, not only its
 * readers.
 */
val LocalPrimaryButtonTypography = staticCompositionLocalOf { PrimaryButtonTypography(null, TextUnit.Unspecified) }
