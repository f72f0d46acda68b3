// Stands for Compose foundation's LazyListScope under its compiled name; b is item(key, content).
package F

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

class g_2(@JvmField val scope: LazyListScope) {
    companion object {
        /** Adds one item showing [content] (a keyed composable lambda); [defaults] marks the left-out arguments. */
        @JvmStatic
        fun b(list: g_2, key: Any?, content: Any?, defaults: Int) {
            list.scope.item(key) { (content as a0.b_2).invoke(currentComposer, 0) }
        }
    }
}
