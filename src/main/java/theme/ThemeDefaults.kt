package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The theme's default text styles; fontFamily is a font resource id, null for the system font. */
object ThemeDefaults {
    /**
     * A null fontFamily means the system font; buttons default to 16 sp.
     */
    val typography = Typography(primaryButton = TextDefaults(fontFamily = null, fontSize = 16.sp))

    class Typography(val primaryButton: TextDefaults)

    class TextDefaults(val fontFamily: Int?, val fontSize: TextUnit)
}

/** True for colours light enough to want dark content on them. */
fun isLightColor(color: Color): Boolean = color.luminance() > 0.5f
