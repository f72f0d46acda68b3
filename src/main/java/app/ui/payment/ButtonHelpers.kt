/*
 * Wraps caller content in a Material Surface with the theme's card background and medium shape.
 * The enabled and selected flags set its opacity, border and elevation, while
 * ClickableButtonContent gets the click handler, padding and content.
 */
@file:JvmName("ButtonHelpers")

package app.ui.payment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme

/**
 * Helper composable to render clickable buttons with consistent styling and states.
 */
@Composable
fun ClickableButton(
    enabled: Boolean,
    selected: Boolean,
    selectable: Boolean = enabled,
    onClick: () -> Unit,
    padding: PaddingValues,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // A disabled button is drawn at 60% opacity, but onClick is still passed on unchanged.
    val alpha = if (enabled) 1f else 0.6f

    // Selection changes only the border and adds 1.5dp of elevation.
    Surface(
        modifier = modifier.alpha(alpha),
        shape = MaterialTheme.shapes.medium,
        color = AppTheme.colors.cardBackground,
        border = AppTheme.borderFor(selected),
        elevation = if (selected) 1.5.dp else 0.dp,
        content = ClickableButtonContent(
            selected = selected,
            selectable = selectable,
            onClick = onClick,
            padding = padding,
            content = content
        )
    )
}
