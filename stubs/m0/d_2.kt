// Stand-in for Compose's DrawScope.drawCircle with defaults under its compiled name: bit 4 of the
// mask means the default centre (the scope's); the other defaulted arguments are Compose's own.
package m0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

object d_2 {
    @JvmStatic
    fun r(scope: z0.E_2, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {
        val draw = scope.scope
        val at = if (mask and 4 != 0) draw.center else Offset(j0.f_2.d(center), j0.f_2.b(center))
        // style is ignored here, so the circle is always filled; Compose strokes when given a
        // Stroke.
        draw.drawCircle(Color(color.toULong()), radius, at)
    }
}
