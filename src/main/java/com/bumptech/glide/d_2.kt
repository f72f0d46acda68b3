package com.bumptech.glide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import stripetheme.LocalStripeShapes

/** Compose helpers shared by the app's files: border widths from the payment theme, remote images. */
object d_2 {
    /** The border width of a field in error (the theme's selected width). */
    @JvmStatic
    @Composable
    fun L(): Dp = LocalStripeShapes.current.borderStrokeWidthSelected.dp

    /** The theme's plain border width. */
    @JvmStatic
    @Composable
    fun H(): Dp = LocalStripeShapes.current.borderStrokeWidth.dp

    /**
     * The slot of an image loaded from url, described for accessibility. No image loader is in the
     * build, so the slot stays empty.
     */
    @JvmStatic
    @Composable
    fun o(url: String, contentDescription: String?) {
        val description = Modifier.semantics { if (contentDescription != null) this.contentDescription = contentDescription }
        Box(modifier = Modifier.size(40.dp).then(description))
    }
}
