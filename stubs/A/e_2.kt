// Stand-in for Compose's Animatable (a Float one) under its compiled name; hands on to it.
package A

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class e_2(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    /** The current value. */
    fun d(): Any = animatable.value
}
