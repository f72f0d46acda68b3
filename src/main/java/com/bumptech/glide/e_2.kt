@file:JvmName("e_2")

package com.bumptech.glide

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.data.DataSource
import app.forms.PrimaryAction
import app.forms.SecondaryAction

/** A data source with its two actions; [canContinue] shows the first (compiled name kept). */
@Composable
fun h(source: DataSource, canContinue: Boolean, onContinue: () -> Unit, onCancel: () -> Unit) {
    Column {
        Text(source.name)
        if (canContinue) PrimaryAction(onContinue)
        SecondaryAction(onCancel)
    }
}
