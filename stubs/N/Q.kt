// Stands for Material's ButtonDefaults under its compiled name (content padding, elevation, colours),
// handing on to it with the composer Java passes in.
package N

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Q {
    @JvmField
    val a: PaddingValues = ButtonDefaults.ContentPadding

    /** elevation: each set bit of [defaults] takes Material's default for that argument instead. */
    @JvmStatic
    fun b(
        defaultElevation: Float,
        pressedElevation: Float,
        disabledElevation: Float,
        hoveredElevation: Float,
        focusedElevation: Float,
        composer: Composer,
        defaults: Int,
    ): ButtonElevation {
        fun pick(bit: Int, value: Float, materialDefault: Dp) = if (defaults and (1 shl bit) != 0) materialDefault else value.dp
        val elevation = pick(0, defaultElevation, 2.dp)
        val pressed = pick(1, pressedElevation, 8.dp)
        val disabled = pick(2, disabledElevation, 0.dp)
        val hovered = pick(3, hoveredElevation, 4.dp)
        val focused = pick(4, focusedElevation, 4.dp)
        return call(composer) { ButtonDefaults.elevation(elevation, pressed, disabled, hovered, focused) }
    }

    /** buttonColors from ARGB values. */
    @JvmStatic
    fun a(
        backgroundColor: Long,
        contentColor: Long,
        disabledBackgroundColor: Long,
        disabledContentColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): ButtonColors = call(composer) {
        // The defaults mask is ignored here, so each colour is taken as given, whereas Material's
        // buttonColors puts its theme-based default (the primary colour, for instance) in place of
        // a left-out one.
        ButtonDefaults.buttonColors(
            Color(backgroundColor.toULong()),
            Color(contentColor.toULong()),
            Color(disabledBackgroundColor.toULong()),
            Color(disabledContentColor.toULong()),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> call(composer: Composer, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T)(composer, 0)
}
