package app.rows

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lambda.ListEntry

/** A selectable row: the entry's title and a check box; a click hands the entry to [onClick]. */
@Suppress("UNCHECKED_CAST")
fun ItemRow(item: ListEntry, onClick: Function1<*, *>, selected: Boolean, composer: Composer, changed: Int) {
    // The parameter types are unchecked, so a wrong onClick fails only when a click invokes it.
    val click = onClick as (ListEntry) -> Any?
    val row: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().toggleable(selected) { click(item) }.padding(16.dp)) {
            // With a null onCheckedChange, the box takes no clicks itself; the row's toggleable
            // handles them and flips the state.
            Checkbox(checked = selected, onCheckedChange = null)
            Text(item.details.title, Modifier.padding(start = 16.dp))
        }
    }
    // The row lambda takes no parameters, so none of the caller's changed bits apply to it.
    (row as (Composer, Int) -> Unit).invoke(composer, 0)
}
