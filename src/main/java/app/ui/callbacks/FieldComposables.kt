package app.ui.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** Small composables the form's fields are built from. */
object FieldComposables {
    /** The icon of [params]; dimmed when not [enabled], tinted with the content colour when tintable. */
    @JvmStatic
    @Composable
    fun IconButton(params: IconButtonParams, enabled: Boolean, modifier: Modifier = Modifier) {
        // Tinting follows LocalContentColor at the call site, so the surrounding content colour
        // decides the icon colour.
        Image(
            painter = painterResource(params.icon),
            contentDescription = params.contentDescription,
            modifier = modifier,
            alpha = if (enabled) 1f else ContentAlpha.disabled,
            colorFilter = if (params.tintable) ColorFilter.tint(LocalContentColor.current) else null
        )
    }

    /** The [items]' icons in a row, each dimmed unless [selected]. */
    @JvmStatic
    @Composable
    fun ItemList(items: List<IconButtonParams>, selected: Boolean) {
        // Icons sit 4dp apart; every icon gets the same enabled flag, so the whole list dims or
        // shows together.
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            items.forEach { IconButton(it, selected) }
        }
    }

    /** A button showing [text] that toggles: a click hands [onClick] the opposite of [selected]. */
    @JvmStatic
    @Composable
    fun SelectableButton(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean,
        contentDescription: String?,
        selected: Boolean,
        onClick: (Boolean) -> Unit
    ) {
        // A null description leaves the modifier's semantics untouched rather than setting an
        // empty label.
        val described = if (contentDescription != null) {
            modifier.semantics { this.contentDescription = contentDescription }
        } else {
            modifier
        }
        // Padding comes after toggleable, so the 8dp around the text is part of the toggle area.
        Box(described.toggleable(value = selected, enabled = enabled, onValueChange = onClick).padding(8.dp)) {
            Text(text)
        }
    }

    /**
     * An outlined field showing [state]'s value, taking input when [enabled] and [state] is editable, its
     * keyboard's action the [imeAction] int; the arguments after [modifier] keep their defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Field(
        state: FormFieldState, enabled: Boolean, imeAction: Int, modifier: Modifier?, a: Any?, b: Int, c: Int, d: Any?,
        e: Boolean, f: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = app.ui.renderIn(composer) {
        // A null value falls back to state.text, then to an empty string.
        val value = state.valueFlow().collectAsState().value
        // onValueChange ignores input, so the shown text changes only when the state's flow does;
        // it is read-only whenever state is not editable, even if enabled.
        androidx.compose.material.OutlinedTextField(
            value = value?.toString() ?: state.text.orEmpty(),
            onValueChange = {},
            modifier = modifier ?: Modifier,
            enabled = enabled,
            readOnly = !state.isEditable,
            keyboardOptions = K.W_2(0, 0, imeAction, 5).options
        )
    }
}
