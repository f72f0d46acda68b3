/*
 * Draws a full-width primary button that shows a label, then swaps to a checkmark once its state
 * becomes CompletedState. labeledButton reads preview mode and the system animator scale to decide
 * whether to animate, sets the background color and content alpha, and passes control to
 * showLabeledContent. That routes through animatedContent, which cross-fades between label and
 * checkmark unless animation is skipped. On completion, showCheckmark slides the checkmark to the
 * center before calling onCompleted, while iconButton centers it at once and calls onCompleted
 * straight away.
 */
@file:JvmName("PaymentButtons")

package app.ui.payment

import android.provider.Settings
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import app.R
import loading.LoadingIndicator
import styling.primaryButtonColors
import styling.primaryButtonShape
import theme.ThemeDefaults

// Cross-fade used when the button switches between its label and the checkmark.
val animationSpecs = ContentTransform(
    targetContentEnter = fadeIn(animationSpec = tween(durationMillis = 100)),
    initialContentExit = fadeOut(animationSpec = tween(durationMillis = 100, delayMillis = 90))
)

/**
 * Animates a horizontal bias from 1 (end edge) to 0 (center) and calls onAnimationFinished once
 * the float animation settles; in previews it starts centered and reports completion immediately.
 */
@Composable
fun BoxScope.showCheckmark(onAnimationFinished: () -> Unit) {
    val inspectionMode = LocalInspectionMode.current
    val animationFinished = remember { mutableStateOf(false) }
    // The first frame composes with the target still at 1, so the value animateFloatAsState starts
    // from is the end edge; in previews it starts and stays at 0.
    val progress = remember { mutableFloatStateOf(if (inspectionMode) 0f else 1f) }
    val animatedProgress = animateFloatAsState(
        targetValue = progress.floatValue,
        label = "CheckmarkAnimation",
        finishedListener = { animationFinished.value = true }
    )
    // The effects below are not keyed on the callback, so this holder lets them call the latest
    // lambda rather than the one from the first composition.
    val currentOnAnimationFinished = rememberUpdatedState(onAnimationFinished)
    if (!inspectionMode) {
        LaunchedEffect(Unit) {
            // Dropping the target only after the first composition is what makes the float animate
            // from 1 down to 0 instead of starting at 0.
            progress.floatValue = 0f
        }
        // Keyed on the flag, so this restarts when finishedListener flips it to true and only then
        // fires the callback.
        LaunchedEffect(animationFinished.value) {
            if (animationFinished.value) {
                currentOnAnimationFinished.value()
            }
        }
    } else {
        LaunchedEffect(Unit) {
            currentOnAnimationFinished.value()
        }
    }
    // Slides the checkmark from the end of the button to its center.
    icon(Modifier.align(BiasAlignment(animatedProgress.value, 0f)))
}

/**
 * Picks the completed view by skipAnimation: iconButton when motion is reduced, showCheckmark
 * otherwise. Any state that is neither idle nor completed shows the label with the loading
 * indicator.
 */
@Composable
fun showLabeledContent(
    label: String,
    state: ButtonState,
    skipAnimation: Boolean,
    showIcon: Boolean,
    onCompleted: () -> Unit
) {
    animatedContent(state, skipAnimation) { isCompleted ->
        Box(modifier = Modifier.fillMaxWidth()) {
            if (isCompleted) {
                if (skipAnimation) {
                    iconButton(onCompleted)
                } else {
                    showCheckmark(onCompleted)
                }
            } else {
                // During the fade-out after completion this branch still renders with state
                // already CompletedState, so the outgoing label is drawn with the loading
                // indicator.
                buttonLabel(label, state !is IdleState, showIcon)
            }
        }
    }
}

/**
 * Both branches apply the same full-width, 2dp padding, so skipping animation does not shift the
 * layout. The transition is keyed only on the completed flag, so changes between other states do
 * not cross-fade.
 */
@Composable
fun animatedContent(state: ButtonState, skipAnimation: Boolean, content: @Composable (Boolean) -> Unit) {
    val isCompleted = state is CompletedState
    val modifier = Modifier.fillMaxWidth().padding(2.dp)
    if (skipAnimation) {
        Box(modifier = modifier) {
            content(isCompleted)
        }
    } else {
        AnimatedContent(
            targetState = isCompleted,
            modifier = modifier,
            transitionSpec = { animationSpecs },
            label = "ContentAnimation"
        ) { targetState ->
            content(targetState)
        }
    }
}

/**
 * state defaults to IdleState, which shows the plain label; onCompleted runs once after the
 * checkmark appears, or after its slide finishes.
 */
@Composable
fun labeledButton(
    label: String,
    showIcon: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    state: ButtonState = IdleState(),
    onCompleted: () -> Unit = {},
    onClick: () -> Unit
) {
    val isCompleted = state is CompletedState
    val context = LocalContext.current
    // Read once per context; when the global setting is missing, 1f is used. A scale of 0, which
    // is what turning animations off in the system settings sets, makes reduceMotion true.
    val animatorDurationScale = remember(context) {
        Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f)
    }
    // Animations are skipped in previews and when the system disables them.
    val reduceMotion = LocalInspectionMode.current || animatorDurationScale <= 0f
    val colors = primaryButtonColors()
    val shape = primaryButtonShape()
    // The target color changes only with completion or colors; with motion allowed it is then
    // tweened linearly over 100ms instead of jumping.
    var backgroundColor = remember(isCompleted, colors) {
        if (isCompleted) colors.successBackground else colors.background
    }
    if (!reduceMotion) {
        backgroundColor = animateColorAsState(backgroundColor, tween(100, easing = LinearEasing)).value
    }
    // buttonLabel multiplies its text and icon color by this alpha, so a disabled button dims its
    // content as well as ignoring clicks.
    CompositionLocalProvider(
        LocalContentAlpha provides if (enabled) ContentAlpha.high else ContentAlpha.disabled
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(backgroundColor, RoundedCornerShape(shape.cornerRadius.dp))
                .clickable(enabled = enabled, onClick = onClick)
        ) {
            showLabeledContent(label, state, reduceMotion, showIcon, onCompleted)
        }
    }
}

@Composable
fun BoxScope.iconButton(onCompleted: () -> Unit) {
    // Runs once when the checkmark is first shown, not again on later recompositions.
    LaunchedEffect(Unit) {
        onCompleted()
    }
    icon(Modifier.align(Alignment.Center))
}

/**
 * The font family comes from the override when set, otherwise from the theme's font resource
 * wrapped in a FontFamily. The font size comes from the override unless it is unspecified, and a
 * null family falls back to FontFamily.Default.
 */
@Composable
fun BoxScope.buttonLabel(label: String, loading: Boolean, showIcon: Boolean) {
    val colors = primaryButtonColors()
    val defaults = ThemeDefaults.typography
    val override = LocalPrimaryButtonTypography.current
    val typography = remember(defaults, override) {
        val fontFamily = override.fontFamily
            ?: defaults.primaryButton.fontFamily?.let { FontFamily(listOf(Font(it))) }
        val fontSize = if (override.fontSize.isUnspecified) defaults.primaryButton.fontSize else override.fontSize
        PrimaryButtonTypography(fontFamily, fontSize)
    }
    val textStyle = TextStyle(
        fontSize = typography.fontSize,
        fontWeight = FontWeight.Medium,
        fontFamily = typography.fontFamily ?: FontFamily.Default
    )
    val textColor = colors.onBackground.copy(alpha = LocalContentAlpha.current)
    Text(
        text = label,
        modifier = Modifier.align(Alignment.Center),
        color = textColor,
        style = textStyle
    )
    // The loading indicator and trailing icon share the CenterEnd slot, and loading takes
    // precedence when both apply.
    if (loading) {
        LoadingIndicator(modifier = Modifier.align(Alignment.CenterEnd), color = textColor)
    } else if (showIcon) {
        Icon(
            painter = painterResource(R.drawable.ic_button_trailing),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd),
            tint = textColor
        )
    }
}

@Composable
fun icon(modifier: Modifier) {
    Icon(
        painter = painterResource(R.drawable.ic_checkmark),
        contentDescription = null,
        modifier = modifier,
        tint = primaryButtonColors().checkmarkTint
    )
}
