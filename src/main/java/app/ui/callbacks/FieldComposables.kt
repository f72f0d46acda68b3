package app.ui.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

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

    /** The [items]' icons in a row, each dimmed unless [selected]. */
    @JvmStatic
    @Composable
    fun ItemList(items: List<IconButtonParams>, selected: Boolean) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            items.forEach { IconButton(it, selected) }
        }
    }
}
