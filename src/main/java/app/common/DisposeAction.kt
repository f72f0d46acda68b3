package app.common

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.sheet.SheetStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What an effect undoes when it leaves composition; [kind] picks it: 13 hides the sheet
 * ([first] the scope, [second] the sheet), 15 stops observing ([first] the owner, [second] the observer).
 */
@OptIn(ExperimentalMaterialApi::class)
class DisposeAction(val kind: Int, val first: Any?, val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        // Every kind other than 13 is treated as removing an observer.
        when (kind) {
            // Hiding suspends, so it is launched in the given scope. dispose returns before the
            // sheet is hidden.
            13 -> {
                val sheet = second as SheetStateHolder
                (first as CoroutineScope).launch { sheet.sheetState.hide() }
            }
            else -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleEventObserver)
        }
    }
}
