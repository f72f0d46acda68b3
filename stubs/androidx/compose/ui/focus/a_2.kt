// Stands for Compose UI's focus modifiers under their compiled name, handing on to them.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    /** focusRequester(requester). */
    @JvmStatic
    fun b(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    /** onFocusChanged(onFocusChanged). */
    @JvmStatic
    fun c(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)

    /** onFocusEvent(onFocusEvent). */
    @JvmStatic
    fun d(modifier: Modifier, onFocusEvent: (FocusState) -> Unit): Modifier = modifier.onFocusEvent(onFocusEvent)
}
