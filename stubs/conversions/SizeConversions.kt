// Stands for Compose's IntSize.toSize() under an invented name.
package conversions

import androidx.compose.ui.geometry.Size

object SizeConversions {
    fun toSize(packed: Long): Size = Size((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
}
