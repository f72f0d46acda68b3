/*
 * Draws a pane's done button, labelled with the platform's OK string.
 */
package app.lambda

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** A pane's done button: a click runs [onDone]. */
object DoneButton {
    @JvmStatic
    fun show(onDone: Function0<*>, composer: Composer) = draw(composer) {
        // The click discards whatever onDone returns, so any Function0 can be passed.
        TextButton(onClick = { onDone() }) { Text(stringResource(android.R.string.ok)) }
    }
}
