package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import stripetheme.LocalStripeShapes

/** Compose helpers shared by the app's files: border widths from the payment theme. */
object d_2 {
    /** The border width of a field in error (the theme's selected width). */
    @JvmStatic
    @Composable
    fun L(): Dp = LocalStripeShapes.current.borderStrokeWidthSelected.dp

    /** The theme's plain border width. */
    @JvmStatic
    @Composable
    fun H(): Dp = LocalStripeShapes.current.borderStrokeWidth.dp
}
