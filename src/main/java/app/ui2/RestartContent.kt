package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in the composition that called a restart lambda: Compose passes such a lambda
 * its composer and its changed flags (forced with bit 0, as a restart is).
 */
internal fun restartContent(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
    // or 1 sets bit 0 whatever was passed, so the content runs forced. composer must be a Composer
    // and changed an Int, or the cast throws.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Int) or 1)
}
