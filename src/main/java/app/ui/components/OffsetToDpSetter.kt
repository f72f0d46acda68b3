package app.ui.components

import L9.j_2
import androidx.compose.runtime.MutableState as X_2
import androidx.compose.ui.unit.Density as b_2
import androidx.compose.ui.unit.Dp as e_2
import androidx.compose.ui.unit.IntSize as k_2
import X9.g_2
import com.stripe.android.paymentelement.embedded.manage.ManageActivity

/**
 * Converts a measured pixel value to dp through offsetState and stores it in target; kind picks
 * how the value is read from the argument, and any kind above 2 uses the last branch.
 */
class OffsetToDpSetter(
    val offsetState: b_2,
    val target: X_2<e_2>,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as androidx.compose.ui.layout.LayoutCoordinates
                // lower 32 bits of the packed size: the height
                val arg = p1.size.height.toLong()
                // The Long is narrowed with toInt, so only its low 32 bits reach P.
                val dp = with(offsetState) { arg.toInt().toDp().value }
                j_2.a_3
                target.value = e_2(dp)
                return Unit
            }
            1 -> {
                p1 as androidx.compose.ui.layout.LayoutCoordinates
                ManageActivity.u
                val arg = p1.size.height.toLong()
                val dp = with(offsetState) { arg.toInt().toDp().value }
                target.value = e_2(dp)
                return Unit
            }
            2 -> {
                p1 as k_2
                // Here the value comes from field a of a k_2 rather than from i() on an x0.r_2.
                val arg = p1.height.toLong()
                val dp = with(offsetState) { arg.toInt().toDp().value }
                g_2.a
                target.value = e_2(dp)
                return Unit
            }
            else -> {
                p1 as androidx.compose.ui.layout.LayoutCoordinates
                val arg = p1.size.height.toLong()
                val dp = with(offsetState) { arg.toInt().toDp().value }
                target.value = e_2(dp)
                return Unit
            }
        }
    }
}
