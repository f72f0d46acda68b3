/*
 * Adapts Compose callbacks so that each kind both updates a shared MutableState and forwards a
 * value to the wrapped callback, in an order fixed per kind. Kinds 0 and 3 set the state to false
 * when an item is picked, kind 1 stores a text layout before forwarding it, kind 2 turns a tap
 * position into a character offset using the stored layout, and every other kind stores a string
 * and forwards it. Every branch returns Unit.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import app.selection.ListItem

/**
 * Callback that keeps [state] up to date and passes values on to [callback]; [kind] selects the variant.
 */
class ItemCallback : (Any?) -> Any? {
    val kind: Int
    val callback: (Any?) -> Any?
    val state: MutableState<Any?>

    constructor(callback: (Any?) -> Any?, state: MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.state = state
    }

    /**
     * Sets the same fields as the other constructor, with the first two parameters swapped.
     */
    constructor(state: MutableState<Any?>, callback: (Any?) -> Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.callback = callback
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val item = arg as DropdownOption
                callback(item)
                state.value = false
            }
            1 -> {
                val layoutResult = arg as TextLayoutResult
                state.value = layoutResult
                callback(layoutResult)
            }
            2 -> {
                var position = arg as Offset
                val layoutResult = state.value as TextLayoutResult?
                // A tap inside an inline placeholder is moved just past its right edge.
                val placeholder =
                    layoutResult?.placeholderRects?.filterNotNull()?.firstOrNull {
                        // Both bounds are strict, so a tap exactly on a placeholder's left or
                        // right edge is not moved.
                        position.x > it.topLeft.x && position.x < it.topRight.x
                    }
                if (placeholder != null) {
                    val topRight = placeholder.topRight
                    // For example, a placeholder spanning x 40 to 60 and a tap at x 50 give a
                    // position at x 60.1 on the placeholder's top edge.
                    position = topRight.copy(x = topRight.x + 0.1F)
                }
                val currentLayout = state.value as TextLayoutResult?
                if (currentLayout != null) {
                    // Passes the character offset at the tap; with no layout yet the
                    // tap is ignored.
                    callback(currentLayout.getOffsetForPosition(position))
                }
                return Unit
            }
            3 -> {
                val item = arg as ListItem
                // Unlike kind 0, the state is reset before the callback runs.
                state.value = false
                callback(item)
            }
            else -> {
                val text = arg as String
                state.value = text
                callback(state.value as String)
            }
        }
        return Unit
    }
}
