// Stands for Compose foundation's CornerRadius.shrink under an invented name.
package radii

import androidx.compose.ui.geometry.CornerRadius

object CornerMath {
    fun shrink(value: Float, radius: CornerRadius): CornerRadius =
        CornerRadius(maxOf(0f, radius.x - value), maxOf(0f, radius.y - value))
}
