// A Compose foundation effect lambda under its compiled name: kind 13 is the disposable effect of a
// lazy item's cached content, which drops the content when the item leaves.
package app.lambdas

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class c0_2(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val item = target as G.y_2
        return object : DisposableEffectResult {
            override fun dispose() {
                item.b = null
            }
        }
    }
}
