@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package A9

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.ui.callbacks.PhoneNumberController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The phone field's focus handlers, merged into one class (kind picks one):
 * 26 brings the field into view in [first] (a scope) with [second] (its requester) once it gains
 * focus; 27 records the focus in [second] (a state) and tells [first] (the field's controller).
 */
class E_2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The cast throws ClassCastException for anything but a FocusState, so this handler fits
        // only focus-change callbacks.
        val state = p1 as FocusState
        // Every kind other than 26 takes the second branch, which records the focus and tells the
        // controller.
        when (kind) {
            // Only gaining focus scrolls; losing it does nothing here.
            26 -> if (state.isFocused) {
                val requester = second as BringIntoViewRequester
                (first as CoroutineScope).launch { requester.bringIntoView() }
            }
            else -> {
                (second as MutableState<Boolean>).value = state.isFocused
                (first as PhoneNumberController).onFocusChange(state.isFocused)
            }
        }
        return Unit
    }
}
