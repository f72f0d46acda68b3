/*
 * Wraps a form's inputs in a full-width card whose children stack in a column padded 16dp from the
 * card's edge.
 */
package app.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A card that holds a form's inputs. */
@Composable
fun InputCard(content: @Composable ColumnScope.() -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        // The content runs in ColumnScope, so callers can use column-only modifiers such as
        // weight.
        Column(modifier = Modifier.padding(16.dp), content = content)
    }
}
