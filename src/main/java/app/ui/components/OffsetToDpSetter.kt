package app.ui.components

import L9.j_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import X9.g_2
import com.stripe.android.paymentelement.embedded.manage.ManageActivity

/**
 * Converts a measured pixel value to dp through density and stores it in target; kind picks
 * how the value is read from the argument, and any kind above 2 uses the last branch.
 */
class OffsetToDpSetter(
    val density: Density,
    val target: MutableState<Dp>,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as androidx.compose.ui.layout.LayoutCoordinates
                // lower 32 bits of the packed size: the height
                val arg = p1.size.height.toLong()
                // The Long is narrowed with toInt, so only its low 32 bits reach toDp.
                val dp = with(density) { arg.toInt().toDp().value }
                j_2.a_3
                target.value = Dp(dp)
                return Unit
            }
            1 -> {
                p1 as androidx.compose.ui.layout.LayoutCoordinates
                ManageActivity.u
                val arg = p1.size.height.toLong()
                val dp = with(density) { arg.toInt().toDp().value }
                target.value = Dp(dp)
                return Unit
            }
            2 -> {
                p1 as IntSize
                // Here the value comes from an IntSize's height rather than from a LayoutCoordinates' size.
                val arg = p1.height.toLong()
                val dp = with(density) { arg.toInt().toDp().value }
                g_2.a
                target.value = Dp(dp)
                return Unit
            }
            else -> {
                p1 as androidx.compose.ui.layout.LayoutCoordinates
                val arg = p1.size.height.toLong()
                val dp = with(density) { arg.toInt().toDp().value }
                target.value = Dp(dp)
                return Unit
            }
        }
    }
}
