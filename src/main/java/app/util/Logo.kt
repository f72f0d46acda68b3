package app.util

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** The logo art is dark, so on a dark background it is tinted with the accent colour. */
@Composable
fun shouldTintLogo(): Boolean = isSystemInDarkTheme()
