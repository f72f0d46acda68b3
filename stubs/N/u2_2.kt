// Stands for Material 3's TextField under its compiled name (value, onValueChange, modifier, enabled,
// textStyle, label, placeholder, leadingIcon, trailingIcon, visualTransformation, keyboard options and
// actions, singleLine, maxLines, minLines, interactionSource, shape, colors), handing on to
// Material's TextField; 0 maxLines/minLines and null style, source and shape take the defaults.
package N

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object u2_2 {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun a(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        textStyle: TextStyle? = null,
        label: Function2<Composer, Int, Any?>?,
        placeholder: Function2<Composer, Int, Any?>?,
        leadingIcon: Function2<Composer, Int, Any?>?,
        trailingIcon: Function2<Composer, Int, Any?>?,
        visualTransformation: VisualTransformation,
        keyboardOptions: K.W_2,
        keyboardActions: K.V_2,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: MutableInteractionSource? = null,
        shape: Shape? = null,
        colors: r0_2
    ) {
        // Any maxLines or minLines under 1, not just 0, takes the default here, where TextField
        // throws IllegalArgumentException for it.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            textStyle = textStyle ?: LocalTextStyle.current,
            label = slot(label),
            placeholder = slot(placeholder),
            leadingIcon = slot(leadingIcon),
            trailingIcon = slot(trailingIcon),
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions.options,
            keyboardActions = keyboardActions.actions,
            singleLine = singleLine,
            maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            shape = shape ?: TextFieldDefaults.TextFieldShape,
            colors = colors.colors
        )
    }

    /** A slot the compiled code hands over as a composable lambda taking its composer. */
    private fun slot(content: Function2<Composer, Int, Any?>?): (@Composable () -> Unit)? {
        if (content == null) return null
        val composable: @Composable () -> Unit = { content(currentComposer, 0) }
        return composable
    }
}
