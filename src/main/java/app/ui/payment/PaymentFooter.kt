/*
 * Renders a flat, surface-colored top app bar with one IconButton that forwards clicks and the
 * enabled flag. Its content is a 24dp circle filled with the primary color, holding a 12dp info
 * icon.
 */
package app.ui.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import theme.isLightColor

@Composable
fun paymentButton(
    enabled: Boolean,
    onButtonClick: () -> Unit
) {
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.surface,
        elevation = 0.dp
    ) {
        IconButton(onClick = onButtonClick, enabled = enabled) {
            infoRow(Modifier)
        }
    }
}

@Composable
fun infoRow(modifier: Modifier) {
    // Black on a light primary color and white on a dark one, so the icon keeps contrast against
    // the circle behind it.
    val iconTint = if (isLightColor(MaterialTheme.colors.primary)) Color.Black else Color.White
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(24.dp)
            .background(MaterialTheme.colors.primary),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = iconTint
        )
    }
}
