@file:JvmName("IconActions")

package android.support.v4.media.session

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A field's icon action: the drawable in the given tint; a click runs onClick. */
@JvmName("iconAction")
@Composable
fun IconAction(tint: Color, onClick: () -> Unit, modifier: Modifier, @DrawableRes icon: Int) {
    IconButton(onClick = onClick, modifier = modifier) {
        // The icon has no description of its own, and the tint replaces the drawable's colours.
        Icon(painterResource(icon), contentDescription = null, tint = tint)
    }
}
