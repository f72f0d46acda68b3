// Compose foundation's lazy-layout internals under compiled names: z_2 the item content factory
// (a its saveable state holder, b its item provider), y_2 an item's cached content (a its key, c
// its last index, b the content), D_2 the measure scope handed to the layout's measure block, U_2
// the lazy saveable state holder (b the wrapped holder), V_2 a content lambda (kind 2: the content
// itself).
package G

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope

class z_2(@JvmField val a: Any?, @JvmField val b: Function0<*>)

class y_2(@JvmField val a: Any?, @JvmField var c: Int) {
    @JvmField
    var b: Any? = null
}

class D_2(@JvmField val factory: z_2, @JvmField val scope: SubcomposeMeasureScope) : MeasureScope by scope

class U_2 {
    @JvmField
    val b = Wrapped()

    class Wrapped {
        val state = mutableStateOf<Any?>(null)

        fun setValue(holder: Any?) {
            state.value = holder
        }
    }
}

class V_2(@JvmField val content: a0.b_2, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, 0)
        }
    }
}
