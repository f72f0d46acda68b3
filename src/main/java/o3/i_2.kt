@file:OptIn(ExperimentalComposeUiApi::class)

package o3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/** Helpers of the program: a one-item list, and the autofill modifier of its fields. */
object i_2 {
    /** The list of [item] alone (Kotlin's listOf). */
    @JvmStatic
    fun <T> Q(item: T): List<T> = listOf(item)

    /**
     * Offers the field to the platform's autofill for [types]: the field's node follows its bounds,
     * autofill is asked for it while it has focus, and a filled value goes to [onFill].
     */
    @JvmStatic
    @Composable
    fun j(modifier: Modifier, types: List<AutofillType>, onFill: (String) -> Unit): Modifier {
        // Remembered on types and onFill, so a new callback makes a new node with a new id.
        val node = remember(types, onFill) { AutofillNode(autofillTypes = types, onFill = onFill) }
        val tree = LocalAutofillTree.current
        // The node is in the tree only while composed and is removed on dispose, so a field that
        // has left the screen is not offered.
        DisposableEffect(tree, node) {
            tree += node
            onDispose { tree.children.remove(node.id) }
        }
        val autofill = LocalAutofill.current
        return modifier
            .onGloballyPositioned { node.boundingBox = it.boundsInWindow() }
            .onFocusChanged { state ->
                if (state.isFocused) {
                    // LocalAutofill is null where autofill is unavailable, and then focus changes
                    // do nothing.
                    autofill?.requestAutofillForNode(node)
                } else {
                    autofill?.cancelAutofillForNode(node)
                }
            }
    }
}
