package com.bumptech.glide

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.StateFlow

/** Compose helpers shared by the app's files: state from flows, checkbox colours. */
object c_2 {
    /** The flow's value as state, recomposing on each new value. */
    @JvmStatic
    @Composable
    fun <T> F(flow: StateFlow<T>): State<T> = flow.collectAsState()

    @JvmStatic
    @Composable
    fun I(checkedColor: Color, uncheckedColor: Color, checkmarkColor: Color): CheckboxColors =
        CheckboxDefaults.colors(checkedColor = checkedColor, uncheckedColor = uncheckedColor, checkmarkColor = checkmarkColor)
}
