/*
 * Animates and places a text field's label, placeholder and icons. Config.render moves four values
 * between the Items phases with equal tweens and hands them to a content lambda.
 * FieldContainer.layout places the slots from a label progress such as the one render yields. Both
 * run through restartable, which opens a restart group on a composer the caller passes and stores
 * a replay for recomposition. PlaceholderContent has the placeholder slot's modifier-taking shape
 * that layout expects.
 */
package app.compose

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.lerp
import graphics.ColorValue
import material.FieldColors
import textfield.TextFields
import kotlin.math.max
import kotlin.math.roundToInt

/** The label colour of a text field in a given input phase. */
fun interface State {
    /**
     * Called inside the colour transition's target lambda for each phase it targets, so an
     * implementation may read composition locals.
     */
    @Composable
    fun color(phase: Items): Color
}

/** Animates a text field's label and placeholder between the input phases. */
object Config {
    /**
     * Milliseconds for each of the four tweens in render, so the label, placeholder and colours
     * move in step.
     */
    private const val AnimationDuration = 150

    /**
     * Runs [content] with the label progress (0 with the label in place of the text, 1 with it
     * above), the label's text-style and content colours and the placeholder's alpha.
     */
    @JvmName("render")
    fun render(
        phase: Items,
        focusedTextStyleColor: Color,
        unfocusedTextStyleColor: Color,
        contentColor: State,
        showLabel: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) = restartable(
        composer, 1795891359,
        OverlayComposable(
            this, phase, focusedTextStyleColor.value.toLong(), unfocusedTextStyleColor.value.toLong(),
            contentColor, showLabel, content, changed,
        ),
    ) {
        // The transition targets phase, and each animation below maps the phases to its own value,
        // so one phase change starts all four at once.
        val transition = updateTransition(phase, label = "TextFieldInputState")
        // Only UnfocusedEmpty keeps the label at rest (0); Focused and UnfocusedNotEmpty raise it
        // (1). For example, focusing an empty field animates 0 to 1 over 150 ms.
        val labelProgress by transition.animateFloat(
            transitionSpec = { tween(AnimationDuration) }, label = "LabelProgress"
        ) { if (it == Items.UnfocusedEmpty) 0f else 1f }
        val placeholderAlpha by transition.animateFloat(
            transitionSpec = { tween(AnimationDuration) }, label = "PlaceholderOpacity"
        ) {
            // The placeholder shows while focused, or while empty and unfocused with no label.
            // With showLabel true, the resting label takes that place and the placeholder fades to
            // 0.
            when (it) {
                Items.Focused -> 1f
                Items.UnfocusedEmpty -> if (showLabel) 0f else 1f
                Items.UnfocusedNotEmpty -> 0f
            }
        }
        // Focus alone decides the text-style colour; both unfocused phases use
        // unfocusedTextStyleColor.
        val labelTextStyleColor by transition.animateColor(
            transitionSpec = { tween(AnimationDuration) }, label = "LabelTextStyleColor"
        ) { if (it == Items.Focused) focusedTextStyleColor else unfocusedTextStyleColor }
        val labelContentColor by transition.animateColor(
            transitionSpec = { tween(AnimationDuration) }, label = "LabelContentColor"
        ) { contentColor.color(it) }
        // The delegated values are read here in composition, so each animation frame recomposes
        // this group and invokes content again with the new values.
        content.invoke(
            labelProgress,
            ColorValue(labelTextStyleColor.value.toLong()),
            ColorValue(labelContentColor.value.toLong()),
            placeholderAlpha,
            currentComposer,
            0,
        )
    }
}

/** Lays out a text field with its label, placeholder and icons. */
object FieldContainer {
    /**
     * The ids tag each slot so the measure block can find it among the measurables, whichever
     * optional slots are present.
     */
    private const val TextFieldId = "TextField"
    private const val LabelId = "Label"
    private const val PlaceholderId = "Hint"
    private const val LeadingId = "Leading"
    private const val TrailingId = "Trailing"

    /**
     * The icons sit at the ends, centred in their minimum size; the label moves from the text's
     * place (progress 0) to above it (progress 1); the placeholder lies over the text.
     */
    @JvmStatic
    fun layout(
        modifier: Modifier,
        textField: Function2<Composer, Int, Any?>,
        label: Function2<Composer, Int, Any?>?,
        placeholder: Function3<Modifier, Composer, Int, Any?>?,
        leading: Function2<Composer, Int, Any?>?,
        trailing: Function2<Composer, Int, Any?>?,
        singleLine: Boolean,
        animationProgress: Float,
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) = restartable(
        composer, -2049536174,
        ButtonComposable(
            modifier, textField, label, placeholder, leading, trailing, singleLine, animationProgress,
            paddingValues, changed,
        ),
    ) {
        // Start and end resolve against the layout direction, so in right-to-left the start
        // padding lands on the right.
        val direction = LocalLayoutDirection.current
        val start = paddingValues.calculateStartPadding(direction)
        val end = paddingValues.calculateEndPadding(direction)
        // Only the text, label and placeholder slots get the horizontal padding, and icons sit at
        // the very edges. Vertical padding is added in the measure arithmetic, not as a modifier.
        Layout(
            content = {
                if (leading != null) {
                    Box(
                        ContentDefaults.ContentPadding.layoutId(LeadingId),
                        contentAlignment = Alignment.Center
                    ) { leading(currentComposer, 0) }
                }
                if (trailing != null) {
                    Box(
                        ContentDefaults.ContentPadding.layoutId(TrailingId),
                        contentAlignment = Alignment.Center
                    ) { trailing(currentComposer, 0) }
                }
                val inner = Modifier.padding(start = start, end = end)
                if (placeholder != null) placeholder(Modifier.layoutId(PlaceholderId).then(inner), currentComposer, 0)
                if (label != null) Box(Modifier.layoutId(LabelId).then(inner)) { label(currentComposer, 0) }
                Box(Modifier.layoutId(TextFieldId).then(inner), propagateMinConstraints = true) { textField(currentComposer, 0) }
            },
            modifier = modifier,
        ) { measurables, constraints ->
            val top = paddingValues.calculateTopPadding().roundToPx()
            val bottom = paddingValues.calculateBottomPadding().roundToPx()
            // Icons are measured with the minimums dropped, so a field with a fixed minimum height
            // does not stretch them.
            val loose = constraints.copy(minWidth = 0, minHeight = 0)
            val leadingPlaceable = measurables.find { it.layoutId == LeadingId }?.measure(loose)
            val trailingPlaceable = measurables.find { it.layoutId == TrailingId }?.measure(loose)
            // An absent icon counts as 0 wide; with two 48 px icons, 96 px are reserved.
            val iconsWidth = (leadingPlaceable?.width ?: 0) + (trailingPlaceable?.width ?: 0)
            // Content gets the width the icons leave, floored at 0. For example, maxWidth 300 with
            // 96 of icons gives 204, and a narrower parent gives 0 instead of a negative width.
            val contentWidth = if (constraints.hasBoundedWidth) {
                max(0, constraints.maxWidth - iconsWidth)
            } else Constraints.Infinity
            // Only a max width is set, with no minimum and unbounded height, so the label and
            // placeholder keep their natural size.
            val contentConstraints = Constraints(maxWidth = contentWidth)
            val labelPlaceable = measurables.find { it.layoutId == LabelId }?.measure(contentConstraints)
            val labelHeight = labelPlaceable?.height ?: 0
            // Uses first rather than find because the text slot is emitted in every case. Its
            // minimum is the parent's minimum less the icons, so minWidth 280 with 96 of icons
            // makes it at least 184 wide.
            val textPlaceable = measurables.first { it.layoutId == TextFieldId }.measure(
                Constraints(minWidth = max(0, constraints.minWidth - iconsWidth), maxWidth = contentWidth)
            )
            val placeholderPlaceable = measurables.find { it.layoutId == PlaceholderId }
                ?.measure(contentConstraints)
            // The width is the icons plus the widest of text, label and placeholder, raised to the
            // parent's minimum and capped at its maximum.
            val width = max(
                constraints.minWidth,
                iconsWidth + maxOf(textPlaceable.width, labelPlaceable?.width ?: 0, placeholderPlaceable?.width ?: 0)
            ).coerceAtMost(constraints.maxWidth)
            // Stacks the paddings, label and text, leaving out the placeholder since it overlaps
            // the text. For example, 8 + 16 + 24 + 8 = 56, unless an icon or minHeight is taller.
            val height = maxOf(
                constraints.minHeight,
                top + labelHeight + textPlaceable.height + bottom,
                leadingPlaceable?.height ?: 0,
                trailingPlaceable?.height ?: 0,
            )
            layout(width, height) {
                // Icons are centred vertically, and placeRelative mirrors x in right-to-left, so
                // the leading icon sits on the right there.
                leadingPlaceable?.placeRelative(0, (height - leadingPlaceable.height) / 2)
                trailingPlaceable?.placeRelative(width - trailingPlaceable.width, (height - trailingPlaceable.height) / 2)
                val x = leadingPlaceable?.width ?: 0
                // With a label, the text sits below it at top + labelHeight at any progress,
                // leaving room for the raised label. Without one, a single-line field centres its
                // text and a multi-line field starts at the top padding.
                val textY = when {
                    labelPlaceable != null -> top + labelHeight
                    singleLine -> (height - textPlaceable.height) / 2
                    else -> top
                }
                if (labelPlaceable != null) {
                    // The label rests centred in the full height and rises to the top padding.
                    // With height 56, label 16 and top 8, progress 0 gives y 20, progress 0.5
                    // gives 14 and progress 1 gives 8.
                    val restingY = (height - labelHeight) / 2
                    labelPlaceable.placeRelative(x, lerp(restingY.toFloat(), top.toFloat(), animationProgress).roundToInt())
                }
                textPlaceable.placeRelative(x, textY)
                // The placeholder shares the text's origin, so it stands where typed text will
                // appear.
                placeholderPlaceable?.placeRelative(x, textY)
            }
        }
    }
}

/**
 * Runs [content] in a restart group of the composer a Java caller passes in; [restart] replays the
 * call when the group recomposes.
 */
fun restartable(composer: Composer, key: Int, restart: Function2<Any?, Any?, Any?>, content: @Composable () -> Unit) {
    // startRestartGroup returns the composer to compose with, and the content lambda is called in
    // its (Composer, Int) form with changed 0.
    val group = composer.startRestartGroup(key)
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(group, 0)
    // endRestartGroup returns null when nothing in the group read state. Otherwise restart is
    // stored, and on recomposition it receives the composer and changed bits to rerun the caller's
    // call.
    group.endRestartGroup()?.updateScope { next, changed -> restart(next, changed) }
}

/** A text field's placeholder at the given alpha, in the placeholder colour and body style. */
class PlaceholderContent(
    private val alpha: Float,
    private val colors: FieldColors,
    private val enabled: Boolean,
    private val placeholder: Function2<Composer, Int, Unit>,
) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = @Composable {
            // Alpha covers the whole placeholder, styled text included. The incoming modifier
            // carries whatever the layout passes, such as FieldContainer.layout's id and
            // horizontal padding.
            Box(modifier.alpha(alpha)) {
                // The colour depends on enabled and is read in composition, so a change to it
                // recomposes the placeholder.
                TextFields.styledContent(
                    colors.colors.placeholderColor(enabled).value,
                    MaterialTheme.typography.subtitle1,
                ) { placeholder(currentComposer, 0) }
            }
        } as (Composer, Int) -> Unit
        // Composes the body with the caller's composer and changed 0, inside the caller's current
        // group, without opening one of its own.
        body(composer, 0)
    }
}
