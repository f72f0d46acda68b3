// Stand for a bottom sheet's controller, its hide action and tap callback under invented names.
package sheets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias SheetCallback = () -> Unit

/** A sheet shown in [scope]; [hide] animates it away. */
class SheetController(private val scope: CoroutineScope, @JvmField val hide: suspend () -> Unit) {
    fun launchAction(action: SheetHideAction): Job = scope.launch { action.run(this@SheetController) }

    companion object {
        fun scopeOf(controller: SheetController): SheetController = controller
    }
}

class SheetHideAction private constructor() {
    suspend fun run(controller: SheetController) = controller.hide()

    companion object {
        @JvmField val instance = SheetHideAction()
    }
}
