/*
 * Holds two separate helpers. An Activity extension asks ActivityManager whether any of the app's
 * tasks has this activity's task id. A composable lays out a fixed-height image card inside
 * ClickableButton.
 */
package app.ui.payment

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.ImageLoader

fun Activity.hasAppTask(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // A task matches when its persistentId equals Activity.taskId. An empty appTasks list gives
    // false.
    return activityManager.appTasks.any { task ->
        task.taskInfo.persistentId == taskId
    }
}

/**
 * The card is always 60dp tall and at least minWidth dp wide, so 120f gives a 120dp minimum that
 * content can widen. Padding is ItemPadding on top, end and bottom, with a fixed 8dp start.
 * titleColor defaults to Unspecified, which leaves the color choice to ImageCardContent.
 */
@Suppress("LongParameterList")
@Composable
fun ShowImageCard(
    minWidth: Float,
    index: Int,
    imageUrl: String?,
    imageLoader: ImageLoader,
    title: String,
    isSelected: Boolean,
    enabled: Boolean,
    iconRight: Boolean,
    subtitle: String?,
    modifier: Modifier,
    titleColor: Color = Color.Unspecified,
    onItemSelectedListener: () -> Unit
) {
    // enabled drives the dimmed alpha and is also passed as isSelected to the
    // content; isSelected only sets the border and elevation.
    ClickableButton(
        onClick = onItemSelectedListener,
        selected = isSelected,
        enabled = enabled,
        modifier = modifier
            .height(60.dp)
            .widthIn(min = minWidth.dp),
        padding = PaddingValues(
            top = ItemPadding,
            start = 8.dp,
            end = ItemPadding,
            bottom = ItemPadding
        ),
        content = ImageCardContent(
            title = title,
            imageUrl = imageUrl,
            imageLoader = imageLoader,
            subtitle = subtitle,
            isSelected = enabled,
            iconRight = iconRight,
            index = index,
            titleColor = titleColor
        )
    )
}
