/*
 * Draws a small circular spinner for loading states.
 */
package loading

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A small spinning indicator in the given colour. */
@Composable
fun LoadingIndicator(modifier: Modifier, color: Color) {
    // Sized 18 dp after the caller's modifier, with a thin 2 dp stroke in the caller's colour.
    CircularProgressIndicator(modifier = modifier.size(18.dp), color = color, strokeWidth = 2.dp)
}
