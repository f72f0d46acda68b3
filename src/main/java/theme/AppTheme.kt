package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme.AppColors

/** The app theme's colours as Java reads them: ARGB values in fields. */
class AppColorValues(colors: AppColors) {
    /**
     * Keeps the packed bits of Color.value as a Long, since Java has no ULong.
     */
    @JvmField val primary = colors.primary.value.toLong()
    @JvmField val onPrimary = colors.onPrimary.value.toLong()
    @JvmField val secondary = colors.secondary.value.toLong()
    @JvmField val onSecondary = colors.onSecondary.value.toLong()
    @JvmField val accent = colors.accent.value.toLong()
    @JvmField val outline = colors.outline.value.toLong()
    @JvmField val border = colors.border.value.toLong()
    @JvmField val error = colors.error.value.toLong()
    @JvmField val highlight = colors.highlight.value.toLong()
    @JvmField val muted = colors.muted.value.toLong()
}

/** The app theme for Java composables, which pass their composer in. */
object AppTheme {
    @JvmStatic
    fun colors(composer: Composer): AppColorValues {
        @Suppress("UNCHECKED_CAST")
        val read = (@Composable { app.theme.AppTheme.colors } as (Composer, Int) -> AppColors)
        return AppColorValues(read(composer, 0))
    }
}
