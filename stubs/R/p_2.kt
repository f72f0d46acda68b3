// Stand-in for Compose material-ripple's getRippleEndRadius (internal there): half the bounds'
// diagonal, plus 10 dp when bounded.
package R

import kotlin.math.sqrt

object p_2 {
    @JvmStatic
    fun a(scope: z0.E_2, bounded: Boolean, size: Long): Float {
        val width = j0.f_2.d(size)
        val height = j0.f_2.b(size)
        val covering = sqrt(width * width + height * height) / 2f
        return if (bounded) covering + scope.Z(10f) else covering
    }
}
