@file:JvmName("DetailsViews")

package app.ui.details

import androidx.compose.runtime.Composable
import app.ui.TitledContent

/** Details to show: a [title] and its [lines]. */
data class DetailsState(val title: String, val lines: List<String>)

/** The details with their confirm and close buttons. */
@Composable
fun DetailsContent(state: DetailsState, onConfirm: (() -> Unit)?, onClose: (() -> Unit)?) =
    TitledContent(state.title, state.lines, onConfirm, onClose)
