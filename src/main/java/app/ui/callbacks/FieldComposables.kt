package app.ui.callbacks

import androidx.compose.foundation.Image
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

/** Small composables the form's fields are built from. */
object FieldComposables {
    /** The icon of [params]; dimmed when not [enabled], tinted with the content colour when tintable. */
    @JvmStatic
    @Composable
    fun IconButton(params: IconButtonParams, enabled: Boolean, modifier: Modifier = Modifier) {
        Image(
            painter = painterResource(params.icon),
            contentDescription = params.contentDescription,
            modifier = modifier,
            alpha = if (enabled) 1f else ContentAlpha.disabled,
            colorFilter = if (params.tintable) ColorFilter.tint(LocalContentColor.current) else null
        )
    }
}
