// Stands for Material's TextFieldColors under an invented name, as Java reads it: each colour a
// State of a boxed ARGB value, read from the real TextFieldColors it holds.
package material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import graphics.ColorValue

class FieldColors(val colors: TextFieldColors) {
    fun textColor(enabled: Boolean, isError: Boolean, composer: Composer): androidx.compose.runtime.State<ColorValue> =
        read(composer) { colors.textColor(enabled) }

    fun iconColor(enabled: Boolean, isError: Boolean, source: InteractionSource, composer: Composer): androidx.compose.runtime.State<ColorValue> =
        read(composer) { colors.trailingIconColor(enabled, isError, source) }

    /**
     * Always the enabled background; TextFieldColors.backgroundColor takes enabled.
     */
    fun containerColor(composer: Composer): androidx.compose.runtime.State<ColorValue> =
        read(composer) { colors.backgroundColor(true) }

    private fun read(composer: Composer, color: @Composable () -> androidx.compose.runtime.State<Color>): androidx.compose.runtime.State<ColorValue> {
        @Suppress("UNCHECKED_CAST")
        val state = (color as (Composer, Int) -> androidx.compose.runtime.State<Color>)(composer, 0)
        return object : androidx.compose.runtime.State<ColorValue> {
            override val value: ColorValue get() = ColorValue(state.value.value.toLong())
        }
    }
}
