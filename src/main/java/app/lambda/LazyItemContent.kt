/*
 * Renders one row of a lazy list from the item scope, an index, the Composer and a changed
 * bitmask. It looks up the entry at that index, checks whether its id is among the selected ids,
 * and draws it with ItemRow. The click handler is kept in the composer and rebuilt only when the
 * Theme instance or onSelect changes.
 */
package app.lambda

import androidx.compose.runtime.Composer
import app.core.Theme
import app.rows.ItemRow
import kotlin.jvm.internal.n_2

class LazyItemContent(val items: List<*>, val state: SelectionState, val viewModel: Theme, val onSelect: Function1<Any?, Any?>) : n_2(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // When bits 0xe are clear, adds 4 if the scope changed or 2 if it did not.
        val i = if ((changed and 0xe) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Index bits are added the same way (32 or 16) when bits 0x70 are clear. Skipping needs
        // the masked value to equal 146. For example, changed 128 with scope and index unchanged
        // becomes 146 and may skip. A changed index gives 162, which masks to 130, so the row
        // recomposes.
        if (((if ((changed and 0x70) == 0) i or (if (composer.changed(index)) 32 else 16) else i) and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items.get(index) as ListEntry
            composer.startReplaceableGroup(1591401169)
            val contains = state.selectedIds.contains(item.details.id)
            composer.startReplaceableGroup(605529397)
            val viewModelRef = viewModel
            val changedViewModel = composer.changedInstance(viewModelRef)
            val onSelectRef = onSelect
            val invalid = changedViewModel or composer.changed(onSelectRef)
            var current = composer.rememberedValue()
            // Rebuilt when nothing is remembered yet or either captured value changed. Otherwise
            // the same SelectItemLambda is reused, so ItemRow keeps a stable onClick.
            if (invalid || current === Composer.Empty) {
                current = SelectItemLambda(viewModelRef, onSelectRef)
                composer.updateRememberedValue(current)
            }
            val onClick = current as Function1<*, *>
            composer.endReplaceableGroup()
            ItemRow(item, onClick, contains, composer, 8)
            composer.endReplaceableGroup()
        }
        return Unit
    }
}
