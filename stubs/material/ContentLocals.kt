// Stands for Material's content alpha and content colour composition locals under invented names.
package material

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color
import graphics.ColorValue

object ContentAlpha {
    @JvmField
    val local = Local()

    class Local {
        fun provides(alpha: Float): ProvidedValue<Float> = LocalContentAlpha provides alpha
    }
}

object ContentColor {
    @JvmField
    val local = Local()

    class Local {
        fun provides(color: ColorValue): ProvidedValue<Color> = LocalContentColor provides Color(color.value.toULong())
    }
}
