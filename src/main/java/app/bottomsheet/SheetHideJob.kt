/*
 * A coroutine body that hides the navigator's sheet; hide() suspends until the hide animation ends
 * or the coroutine is cancelled.
 */
package app.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class SheetHideJob(private val navigator: BottomSheetNavigator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigator.sheetState.hide()
    }
}
