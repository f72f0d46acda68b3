package com.bumptech.glide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.StyledText
import connections.ConnectionsResult
import kotlinx.coroutines.flow.StateFlow
import payments.CardBrand
import reactbridge.EventMap

/** Helpers in one class: state from flows, checkbox colours, and the payment bridge's card-brand name and bank-linking event map and token map, styled text. */
object c_2 {
    /** The flow's value as state, recomposing on each new value. */
    @JvmStatic
    @Composable
    fun <T> F(flow: StateFlow<T>): State<T> = flow.collectAsState()

    /**
     * Only the checked, unchecked and checkmark colours are set; every other colour keeps
     * Material's default.
     */
    @JvmStatic
    @Composable
    fun I(checkedColor: Color, uncheckedColor: Color, checkmarkColor: Color): CheckboxColors =
        CheckboxDefaults.colors(checkedColor = checkedColor, uncheckedColor = uncheckedColor, checkmarkColor = checkmarkColor)

    /** A card brand's name as the bridge's script side knows it. */
    @JvmStatic
    fun b0(brand: CardBrand?): String = brand?.name ?: "Unknown"

    /** A bank-linking result as a bridge event map. */
    @JvmStatic
    fun c0(result: ConnectionsResult): EventMap {
        val map = EventMap()
        map.put("status", result.status)
        // A missing session id or error leaves its key out rather than putting null.
        result.sessionId?.let { map.put("sessionId", it) }
        // Only the error's message goes into the map, not the error itself.
        result.error?.let { map.put("error", it.message) }
        return map
    }

    /** A sheet title: styled text in the h3 style; its links go to onClick. */
    @JvmStatic
    @Composable
    fun v(title: StyledText, onClick: (String) -> Unit) = u(title, onClick, MaterialTheme.typography.h3)

    /** A paragraph of styled text; its links go to onClick. */
    @JvmStatic
    @Composable
    fun u(text: StyledText, onClick: (String) -> Unit, style: TextStyle = LocalTextStyle.current) {
        // The suppression covers ClickableText's deprecation. The text takes the surrounding
        // content colour over the style's own. Only "URL" annotations at the clicked offset count,
        // the first one wins, and a click anywhere else does nothing.
        @Suppress("DEPRECATION")
        ClickableText(text = text.text, style = style.copy(color = LocalContentColor.current)) { offset ->
            text.text.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { onClick(it.item) }
        }
    }

    /** Links one under another; each styled text's links go to onClick. */
    @JvmStatic
    @Composable
    fun k(links: List<*>, onClick: (String) -> Unit) {
        Column {
            for (link in links) {
                // Entries that are not StyledText are skipped without notice.
                if (link is StyledText) {
                    // The 8 dp bottom padding spaces each link from the next.
                    Column(modifier = Modifier.padding(bottom = 8.dp)) { u(link, onClick) }
                }
            }
        }
    }

    /** A bank-account token as a bridge result map. */
    @JvmStatic
    fun h0(token: app.connections.Token): app.bridge.ResultMap {
        val map = app.bridge.ResultMap()
        map.put("id", token.id)
        map.put("bankName", token.bankName)
        map.put("last4", token.last4)
        return map
    }

    /** Compose's FocusTargetNode.requestFocus: the node takes focus. */
    @JvmStatic
    fun A0(node: focus.FocusNode): Boolean {
        // The flag is set with no check, and the result is always true.
        node.focused = true
        return true
    }

    /** Navigation options built by [block]. */
    @JvmStatic
    fun p0(block: (androidx.navigation.NavOptionsBuilder) -> Unit): androidx.navigation.NavOptions = androidx.navigation.navOptions(block)

    /** A text field; each edit goes to [onValueChange], the keyboard's done to [onDone]; [onCancel] leaves. */
    @JvmStatic
    fun t(onValueChange: ((Any?) -> Unit)?, onDone: ((Any?) -> Unit)?, onCancel: (() -> Unit)?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.renderIn(composer) {
            // remember keeps the typed text across recompositions; it always starts empty, not
            // from a caller's value.
            val text = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
            androidx.compose.foundation.layout.Column {
                // The field keeps its own text and also reports each edit; onDone gets the latest
                // text.
                androidx.compose.material.OutlinedTextField(
                    value = text.value,
                    onValueChange = { text.value = it; onValueChange?.invoke(it) },
                    keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Done),
                    keyboardActions = androidx.compose.foundation.text.KeyboardActions(onDone = { onDone?.invoke(text.value) }),
                )
                // The titled content gets no title, no items and no go-on action, only the cancel.
                app.ui.TitledContent(null, emptyList(), null, onCancel)
            }
        }

    /** The address's fields (a click hands one to [onFieldClick]) and its go-on button. */
    @JvmStatic
    fun p(address: app.ui.address.AddressState, onFieldClick: ((app.ui.callbacks.FormFieldState) -> Unit)?, onContinue: (() -> Unit)?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.renderIn(composer) {
            androidx.compose.foundation.layout.Column {
                // A field with null text shows as empty.
                address.fields.forEach { field ->
                    androidx.compose.material.Text(field.text.orEmpty(), Modifier.clickable { onFieldClick?.invoke(field) })
                }
                // Only the go-on action is passed here; there is no cancel.
                app.ui.TitledContent(address.title, emptyList(), onContinue, null)
            }
        }

    /** The state flow's value as state, with the composer real Compose passes in. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun F(flow: Any?, composer: androidx.compose.runtime.Composer, changed: Int): State<Any?> {
        // The caller's changed flags are not passed on; 0 is given instead.
        val body: @Composable () -> State<Any?> = { (flow as StateFlow<Any?>).collectAsState() }
        return (body as (androidx.compose.runtime.Composer, Int) -> State<Any?>).invoke(composer, 0)
    }
}
