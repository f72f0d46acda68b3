package app.tasks

import androidx.compose.material.ExperimentalMaterialApi
import app.sheet.SheetStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the holder's sheet; suspends until the show animation ends or the coroutine is cancelled. */
@OptIn(ExperimentalMaterialApi::class)
class SheetTask(
    private val holder: SheetStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // show() suspends until the animation ends; cancelling the caller stops it with
        // CancellationException.
        holder.sheetState.show()
    }
}
