// Stands for the payment SDK's text selection colours, taken from its theme's cursor colour.
package textfield

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import stripetheme.stripeColors

@Composable
fun rememberTextSelectionColors(): TextSelectionColors {
    val cursor = stripeColors().textCursor
    return remember(cursor) { TextSelectionColors(handleColor = cursor, backgroundColor = cursor.copy(alpha = 0.4f)) }
}
