// Hands K3.a_2.W on to Compose ui's shadow modifier, which Java can't name (its name is mangled).
@file:JvmName("Shadows")

package K3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean): Modifier =
    modifier.shadow(elevation.dp, shape, clip)
