// Stands for the bank-linking SDK's theme: its colours and text styles.
package fctheme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object DordeVikTheme {
    class Colors(
        val textDefault: Color,
        val textSubdued: Color,
        val textCritical: Color,
        val background: Color,
        val border: Color,
        val primary: Color,
    )

    class Typography(val headingLarge: TextStyle, val bodyMedium: TextStyle, val bodySmall: TextStyle)

    val colors = Colors(
        textDefault = Color(0xFF353A44),
        textSubdued = Color(0xFF596171),
        textCritical = Color(0xFFC0123C),
        background = Color.White,
        border = Color(0xFFD8DEE4),
        primary = Color(0xFF675DFF),
    )

    val typography = Typography(
        headingLarge = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold),
        bodyMedium = TextStyle(fontSize = 16.sp),
        bodySmall = TextStyle(fontSize = 14.sp),
    )
}
