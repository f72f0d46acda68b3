@file:JvmName("Render")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R

/** Runs [content] in the composer a lowered call hands over, as the call's own content. */
@Suppress("UNCHECKED_CAST")
fun renderIn(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** A screen's [title], its [lines] and its two buttons, each shown only when it has a callback. */
@Composable
fun TitledContent(
    title: String?,
    lines: List<String>,
    onPrimary: (() -> Unit)?,
    onSecondary: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        // A null title adds no text, so no blank line appears.
        title?.let { Text(it) }
        lines.forEach { Text(it) }
        Row {
            // Each button shows only when its callback is non-null; with both null the row is
            // empty.
            onPrimary?.let { Button(onClick = it) { Text(stringResource(R.string.checkout_primary_action)) } }
            onSecondary?.let { TextButton(onClick = it) { Text(stringResource(R.string.checkout_secondary_action)) } }
        }
    }
}
