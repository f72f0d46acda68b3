@file:JvmName("LabelComposables")

package labels

import androidx.compose.foundation.clickable
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.restartable
import app.legal.DeferredContent

/**
 * [text] in the theme's primary colour that runs [onClick] when clicked while [enabled] (dimmed
 * otherwise); [clickLabel] tells accessibility services what the click does.
 */
fun TextAction(
    enabled: Boolean,
    text: String,
    onClick: Function0<Any?>,
    modifier: Modifier,
    clickLabel: String,
    composer: Composer,
    changed: Int,
) = restartable(composer, 1083527413, DeferredContent(enabled, text, onClick, modifier, clickLabel, changed)) {
    // When disabled the text is still shown but dimmed, and clickable ignores taps, so onClick
    // only runs while enabled.
    Text(
        text,
        modifier.clickable(enabled = enabled, onClickLabel = clickLabel) { onClick() },
        color = MaterialTheme.colors.primary.copy(alpha = if (enabled) 1f else ContentAlpha.disabled),
    )
}
