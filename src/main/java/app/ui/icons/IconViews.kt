package app.ui.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.TitledContent
import app.ui.prompts.PromptState
import app.ui.renderIn

/** Icons with their texts. */
object IconViews {
    /** The [icon] (when it has one) before the [label]. */
    @JvmStatic
    fun LabeledIcon(label: String, modifier: Modifier, icon: IconSource, composer: Composer, changed: Int) =
        renderIn(composer) {
            // The modifier goes on the Row, so it applies to icon and label together.
            Row(modifier) {
                // A null resId skips the Image, so the label starts at the row's start.
                icon.resId?.let { Image(painterResource(it), contentDescription = null) }
                Text(label)
            }
        }

    /** A prompt's title and message with its confirm and dismiss buttons. */
    @JvmStatic
    fun PromptContent(state: PromptState, onConfirm: (() -> Unit)?, onDismiss: (() -> Unit)?, composer: Composer, changed: Int) =
        renderIn(composer) { TitledContent(state.title, listOf(state.message), onConfirm, onDismiss) }
}
