package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.renderIn
import app.ui.rows.RowModel
import app.ui.text.DisplayText

/** Small rows the checkout's sections are made of. */
object RowComponents {
    /** The [first] row and, when given, the [second] below it. */
    @JvmStatic
    fun RowPair(first: RowModel, second: RowModel?, modifier: Modifier, composer: Composer, changed: Int) =
        renderIn(composer) {
            Column(modifier) {
                LabelRow(first)
                // A null second row adds nothing, leaving only the first.
                second?.let { LabelRow(it) }
            }
        }

    /** The [title] when given and the [text]; a click on the text goes to [onClick]. */
    @JvmStatic
    fun TextPair(title: DisplayText?, text: DisplayText, onClick: () -> Unit, composer: Composer, changed: Int) =
        renderIn(composer) {
            Column {
                title?.let { Text(it.text) }
                // Only the text takes clicks; the title above it does not.
                Text(text.text, Modifier.clickable(onClick = onClick))
            }
        }

    @Composable
    private fun LabelRow(row: RowModel) {
        Row {
            Text(row.label)
            // The weighted spacer takes the leftover width, pushing the value to the row's end.
            Spacer(Modifier.weight(1f))
            Text(row.value)
        }
    }
}
