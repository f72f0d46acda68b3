// The bank-linking screens' theme: f the typography local, g the colour local.
package Z9

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The screens' typography: a is the body style, f the secondary style. */
class d_2(@JvmField val a: TextStyle, @JvmField val f: TextStyle = a)

/** The screens' colours, as ARGB values: d is the brand text colour, h the primary. */
class b_2(@JvmField val d: Long, @JvmField val h: Long = d)

object m {
    @JvmField
    val f: ProvidableCompositionLocal<d_2> = staticCompositionLocalOf { d_2(TextStyle(fontSize = 16.sp)) }

    @JvmField
    val g: ProvidableCompositionLocal<b_2> = staticCompositionLocalOf { b_2(Color.Blue.value.toLong()) }
}
