/*
 * Shows two data items as "label: value" texts in one row, with an optional divider under them,
 * all in a column that takes the caller's modifier.
 */
@file:JvmName("Components")

package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.data.DataItem

/** Two labelled values side by side; [showDivider] draws a line under them. */
@Composable
fun ItemRow(showDivider: Boolean, first: DataItem, second: DataItem, modifier: Modifier) {
    Column(modifier) {
        Row {
            // For example, label Total with value 12 reads "Total: 12".
            Text("${first.label}: ${first.value}")
            Text("${second.label}: ${second.value}")
        }
        // The divider is placed in the column below the row.
        if (showDivider) Divider()
    }
}
