// Stands for Material's OutlinedTextField under its compiled name, for Java callers that pass the
// composer in.
package N

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

object s1_2 {
    /**
     * An outlined field; a null style takes the current text style, a null source a remembered
     * one; one line at most makes it single-line, and a minimum under one line is one line.
     */
    @JvmStatic
    fun a(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        textStyle: TextStyle?,
        label: Function2<Composer, Int, Any?>?,
        placeholder: Function2<Composer, Int, Any?>?,
        trailingIcon: Function2<Composer, Int, Any?>?,
        isError: Boolean,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        maxLines: Int,
        minLines: Int,
        interactionSource: MutableInteractionSource?,
        shape: Shape,
        colors: TextFieldColors,
        composer: Composer,
        changed: Int,
    ) {
        val body = @Composable {
            // A minLines under 1 becomes 1 here, where Material's OutlinedTextField throws
            // IllegalArgumentException for it.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier,
                enabled = enabled,
                textStyle = textStyle ?: LocalTextStyle.current,
                label = label?.slot(),
                placeholder = placeholder?.slot(),
                trailingIcon = trailingIcon?.slot(),
                isError = isError,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = maxLines == 1,
                maxLines = maxLines,
                minLines = minLines.coerceAtLeast(1),
                interactionSource = interactionSource ?: remember { MutableInteractionSource() },
                shape = shape,
                colors = colors,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    private fun Function2<Composer, Int, Any?>.slot(): @Composable () -> Unit = { this(currentComposer, 0) }
}
