/*
 * Two text-input building blocks: InputField is a full-width Material TextField whose text the
 * caller holds, and ErrorPanel shows an error under a field. ErrorPanel is drawn through
 * restartable, with its arguments packed into a DeferredContent, and its focus effect is keyed on
 * field.a and the error.
 */
@file:JvmName("FieldComposables")

package fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.restartable
import app.legal.DeferredContent
import app.ui.callbacks.Y_2

/** The app's text input: a full-width Material text field with the given slots and keyboard. */
@Composable
fun InputField(
    value: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    placeholder: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // The caller owns the text: the field shows only value, so onValueChange must feed the new
    // text back or typing shows nothing.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        readOnly = readOnly,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/**
 * [error]'s message in the theme's error colour under [field]'s input; when [refocus] is set, each
 * new error sends focus back to the field through [focusRequester].
 */
fun ErrorPanel(
    focusRequester: FocusRequester,
    field: Y_2,
    refocus: Boolean,
    error: Throwable?,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = restartable(composer, 2031794212, DeferredContent(focusRequester, field, refocus, error, modifier, changed)) {
    // With a null error nothing is drawn and no effect runs.
    if (error != null) {
        // A Throwable with no message shows its toString, its class name.
        Text(error.message ?: error.toString(), modifier, color = MaterialTheme.colors.error)
        // Runs again only when field.a or the error instance changes, so recomposing with the same
        // error does not request focus again.
        LaunchedEffect(field.a, error) {
            // refocus is read when the effect runs; changing it alone does not rerun the effect.
            if (refocus) focusRequester.requestFocus()
        }
    }
}
