/*
 * Returns, rather than draws, the inside of a payment-method card: a composable lambda that lays
 * out the image, the title and an optional subtitle in a row, 8dp apart and centred vertically.
 * The index only names the test tag; for example, index 2 gives "ImageCard2".
 */
package app.ui.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage

/**
 * A payment-method card's inside: its image (loaded from imageUrl), then or before its title and
 * subtitle; a selected card's title is bold, in titleColor when given.
 */
fun ImageCardContent(
    title: String,
    imageUrl: String?,
    imageLoader: ImageLoader,
    subtitle: String?,
    isSelected: Boolean,
    iconRight: Boolean,
    index: Int,
    titleColor: Color = Color.Unspecified
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.testTag("ImageCard$index"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is wrapped in a local composable, so that a single definition can be placed
        // either before or after the texts.
        val image = @Composable {
            // contentDescription is null, so accessibility services treat the image as decorative.
            AsyncImage(model = imageUrl, contentDescription = null, imageLoader = imageLoader, modifier = Modifier.size(24.dp))
        }
        // Only one of the two image calls runs: iconRight false puts the image before the texts,
        // and true puts it after them.
        if (!iconRight) image()
        Column {
            // The title is kept to one line. An unselected card uses normal weight, and the
            // default Color.Unspecified leaves the text colour to the surrounding style.
            Text(title, color = titleColor, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal, maxLines = 1)
            // A null subtitle leaves out the caption line, so only the title remains.
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.caption, maxLines = 1)
        }
        if (iconRight) image()
    }
}
