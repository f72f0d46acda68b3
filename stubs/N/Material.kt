// Material pieces under compiled names: E2_2 Typography; P1_2 a holder of one value (a); y_2 holds a pair of float
// states (a.i, a.j); F_2 is a content lambda (kind 3: the composable a state holds).
package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

typealias E2_2 = androidx.compose.material.Typography

class P1_2(@JvmField val a: Any?)

class y_2(@JvmField val a: Floats) {
    class Floats(@JvmField val i: S.a0_2, @JvmField val j: S.a0_2)
}

class F_2(@JvmField val state: State<*>, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (state.value as Function2<Composer, Int, Any?>).invoke(composer, 0)
        }
    }
}
