package com.bumptech.glide

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** Compose helpers shared by the app's files: interaction state, colours. */
object e_2 {
    /** Whether the source is focused now. */
    @JvmStatic
    @Composable
    fun A(source: InteractionSource): State<Boolean> = source.collectIsFocusedAsState()

    /** The ARGB value of a colour from 0-255 components. */
    @JvmStatic
    fun c(red: Int, green: Int, blue: Int, alpha: Int): Long = Color(red, green, blue, alpha).value.toLong()
}
