// Material's Text and ProvideTextStyle under their compiled names, called with the composer real
// Compose passes in; l1_2 is the modal bottom sheet's state.
package N

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object D2_2 {
    /**
     * Text(text, modifier, color, style); a set bit of [defaults] leaves that argument to Material's
     * default (bit 2 the colour, bit 16 the style); a given [textAlign] (an S0.i_2) aligns it. The other
     * arguments keep their defaults.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int
    ) {
        val body: @Composable () -> Unit = {
            Text(
                text!!, modifier ?: Modifier,
                color = if (defaults and 4 == 0) Color(color.toULong()) else Color.Unspecified,
                textAlign = (textAlign as? S0.i_2)?.a,
                style = if (defaults and 0x10000 == 0 && style != null) style else LocalTextStyle.current
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** ProvideTextStyle(style, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(style: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ProvideTextStyle(style, content as @Composable () -> Unit) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@OptIn(ExperimentalMaterialApi::class)
typealias l1_2 = ModalBottomSheetState
