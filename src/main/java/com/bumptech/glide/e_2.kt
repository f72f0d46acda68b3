package com.bumptech.glide

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** Compose helpers shared by the app's files: interaction state. */
object e_2 {
    /** Whether the source is focused now. */
    @JvmStatic
    @Composable
    fun A(source: InteractionSource): State<Boolean> = source.collectIsFocusedAsState()
}
