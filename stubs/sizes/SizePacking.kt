// Stands for Compose's Size(width, height) under an invented name.
package sizes

import androidx.compose.ui.geometry.Size

object SizePacking {
    fun pack(width: Float, height: Float): Size = Size(width, height)
}
