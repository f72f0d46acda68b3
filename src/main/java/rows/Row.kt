package rows

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nodes.Node

/** A row of a list. */
object Row {
    /** The [node]'s label; a click hands it to [onSelect], then runs [onClick]; [onDelete] removes it. */
    @JvmStatic
    @Composable
    fun Display(node: Node, onSelect: (Node) -> Unit, onClick: () -> Unit, onDelete: () -> Unit, modifier: Modifier) {
        androidx.compose.foundation.layout.Row(modifier) {
            // onSelect runs first, then onClick, on the same click.
            Text(node.label, Modifier.clickable { onSelect(node); onClick() })
            // Delete goes only to onDelete, not to the row's click.
            androidx.compose.material.TextButton(onClick = onDelete) { Text("×") }
        }
    }
}
