@file:JvmName("Panel")

package app.panel

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** A titled text; [showNote] adds the [note] under it. */
@Composable
fun TextPanel(title: String, body: String, showNote: Boolean, note: String) {
    Column {
        Text(title)
        Text(body)
        if (showNote) Text(note)
    }
}
