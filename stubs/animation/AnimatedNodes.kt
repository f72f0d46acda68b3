// Stand for Compose animation's disposable transition hosts and its fading layer node under
// invented names.
package animation

import androidx.compose.runtime.MutableFloatState

/** A transition host that drops its animations when its effect is disposed. */
fun interface AnimatedHost {
    fun dispose()
}

/** A group of child transitions removed from their parent when its effect is disposed. */
fun interface AnimatedGroup {
    fun dispose()
}

/** A layer node whose alpha follows an animated value. */
class FadeNode(@JvmField val alpha: FloatCell)

/** A float state read and written through read()/write(), handing on to a MutableFloatState. */
class FloatCell(private val state: MutableFloatState) {
    fun read(): Float = state.floatValue

    fun write(value: Float) {
        state.floatValue = value
    }
}
