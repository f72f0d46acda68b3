/*
 * Handles one payload by kind: kind 0 selects the saved item, and any other kind returns an icon
 * source for the method with the given id.
 */
package app.checkout

import app.ui.icons.IconSource
import app.viewmodel.SavedMethodItem
import app.viewmodel.SavedMethodsState

internal class ResultHandler(private val target: SavedMethodsState, private val kind: Int) : (Any?) -> Any {
    override operator fun invoke(payload: Any?): Any {
        when(kind) {
            0 -> target.select(payload as SavedMethodItem)
            else -> {
                // A null id, missing metadata or unknown id all lead to IconSource.from receiving
                // a null icon.
                val method = (payload as String?)
                    ?.let { id -> target.metadata.value?.methodFor(id) }
                return IconSource.from(method?.icon)
            }
        }
        return Unit
    }
}
