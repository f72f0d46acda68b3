// Stands for Material's text-field internals under invented names: the decoration that gives
// content a colour and, when given, a text style; the field (a BasicTextField) and its decoration
// box, which animate through app.compose's Config and lay out through its FieldContainer.
package textfield

import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.Config
import app.compose.ExpandableComposable
import app.compose.Items
import app.compose.ToolbarComposable
import app.compose.FieldComposable
import app.compose.restartable
import androidx.compose.runtime.currentComposer
import material.FieldColors

/**
 * Builds a text field on BasicTextField. textField and fieldDecoration each pass app.compose's
 * restartable a fixed key, a holder of all their arguments and a lambda that calls their private
 * body. The field merges the style's colour, or the colours' text colour when the style has none,
 * into its text style. It then hands its inner field to the decoration with label or no-label
 * padding. The decoration takes its phase from focus and the transformed text, and renders through
 * Config with an ExpandableComposable body. Composable slots cross into these Java-shaped calls as
 * nullable Function2 casts.
 */
object TextFields {
    @JvmStatic
    @JvmName("styledContent")
    @Composable
    fun styledContent(contentColor: Color, typography: TextStyle? = null, content: @Composable () -> Unit) {
        // Only LocalContentColor is set here. Material's decoration also sets LocalContentAlpha,
        // to the colour's alpha when no alpha is given, so content here keeps whatever content
        // alpha is already current.
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            if (typography != null) ProvideTextStyle(typography, content) else content()
        }
    }

    /**
     * A single text field: the text in the colours' text colour over the given style, the cursor
     * in their cursor colour, decorated by [fieldDecoration]. An error field announces
     * [errorMessage] to accessibility.
     */
    @JvmStatic
    fun textField(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        textStyle: TextStyle,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        isError: Boolean,
        errorMessage: String?,
        visualTransformation: VisualTransformation,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: MutableInteractionSource,
        shape: Shape,
        colors: FieldColors,
        composer: Composer,
        changed: Int,
    ) = restartable(
        composer, 1327044981,
        ToolbarComposable(
            value, onValueChange, modifier, enabled, textStyle, label.asFunction(), placeholder.asFunction(),
            trailingIcon.asFunction(), isError, errorMessage, visualTransformation, keyboardOptions,
            keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, changed,
        ),
    ) {
        TextFieldBody(
            value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, isError,
            errorMessage, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
            minLines, interactionSource, shape, colors,
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun TextFieldBody(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        textStyle: TextStyle,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        isError: Boolean,
        errorMessage: String?,
        visualTransformation: VisualTransformation,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: MutableInteractionSource,
        shape: Shape,
        colors: FieldColors,
    ) {
        val textColor = textStyle.color.takeOrElse { colors.colors.textColor(enabled).value }
        val semantics = if (isError && errorMessage != null) Modifier.semantics { error(errorMessage) } else Modifier
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.then(semantics)
                .defaultMinSize(TextFieldDefaults.MinWidth, TextFieldDefaults.MinHeight),
            enabled = enabled,
            textStyle = textStyle.merge(TextStyle(color = textColor)),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colors.colors.cursorColor(isError).value),
            decorationBox = { innerTextField ->
                fieldDecoration(
                    value.text, innerTextField, visualTransformation, label, placeholder, trailingIcon,
                    enabled, singleLine, isError, interactionSource,
                    if (label == null) TextFieldDefaults.textFieldWithoutLabelPadding()
                    else TextFieldDefaults.textFieldWithLabelPadding(),
                    shape, colors, currentComposer, 0,
                )
            },
        )
    }

    /**
     * The decoration of a text field: the phase from focus and the shown text, the label's colours,
     * and the animated label, placeholder and trailing icon over the container colour.
     */
    @JvmStatic
    fun fieldDecoration(
        value: String,
        innerTextField: @Composable () -> Unit,
        visualTransformation: VisualTransformation,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        enabled: Boolean,
        singleLine: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        contentPadding: PaddingValues,
        shape: Shape,
        colors: FieldColors,
        composer: Composer,
        changed: Int,
    ) = restartable(
        composer, -712568069,
        FieldComposable(
            value, innerTextField.asFunction(), visualTransformation, label.asFunction(), placeholder.asFunction(),
            trailingIcon.asFunction(), enabled, singleLine, isError, interactionSource, contentPadding, shape,
            colors, changed,
        ),
    ) {
        DecorationBody(
            value, innerTextField, visualTransformation, label, placeholder, trailingIcon, enabled,
            singleLine, isError, interactionSource, contentPadding, shape, colors,
        )
    }

    @Composable
    private fun DecorationBody(
        value: String,
        innerTextField: @Composable () -> Unit,
        visualTransformation: VisualTransformation,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        enabled: Boolean,
        singleLine: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        contentPadding: PaddingValues,
        shape: Shape,
        colors: FieldColors,
    ) {
        val shown = remember(value, visualTransformation) {
            visualTransformation.filter(AnnotatedString(value)).text.text
        }
        val focused by interactionSource.collectIsFocusedAsState()
        val phase = when {
            focused -> Items.Focused
            shown.isEmpty() -> Items.UnfocusedEmpty
            else -> Items.UnfocusedNotEmpty
        }
        val labelColor = app.compose.State { colors.colors.labelColor(enabled, isError, interactionSource).value }
        val typography = MaterialTheme.typography
        val bodyColor = typography.subtitle1.color
        val captionColor = typography.caption.color
        // A label style with a colour of its own keeps it; only where the two styles differ in
        // having one does the animated colour replace it.
        val overrideStyleColor = (bodyColor == Color.Unspecified) != (captionColor == Color.Unspecified)
        val body = ExpandableComposable(
            label.asFunction(), placeholder.asFunction(), shown, colors, enabled, isError, interactionSource,
            trailingIcon.asFunction(), shape, innerTextField.asFunction(), singleLine, contentPadding, overrideStyleColor,
        )
        Config.render(
            phase,
            if (overrideStyleColor) captionColor.takeOrElse { labelColor.color(phase) } else captionColor,
            if (overrideStyleColor) bodyColor.takeOrElse { labelColor.color(phase) } else bodyColor,
            labelColor,
            label != null,
            rememberComposableLambda(-1420219839, true, body),
            currentComposer,
            0,
        )
    }

    /** A composable slot as the Function2 (composer, changed) that Java holds. */
    @Suppress("UNCHECKED_CAST")
    private fun (@Composable () -> Unit)?.asFunction() = this as Function2<Composer, Int, Unit>?
}
