// Stand-in for Compose's Animatable(Float) factory under its compiled name.
package A

import androidx.compose.animation.core.Animatable

object f_2 {
    @JvmStatic
    fun a(initialValue: Float): e_2 = e_2(Animatable(initialValue))
}
