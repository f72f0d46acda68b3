// Stands for Compose geometry's RoundRect.isSimple under an invented name.
package shapes

import androidx.compose.ui.geometry.isSimple
import geometry.RoundedRect

object RoundRectChecks {
    fun isSimple(r: RoundedRect): Boolean = r.toRoundRect().isSimple
}
