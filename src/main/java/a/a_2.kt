// Screen helpers in one class, with the composer real Compose passes in: m draws a
// pane's state, g0 remembers the holder of saved state for the sheet's entries, J boxes content.
package a

import H9.h_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import app.lambda.draw

object a_2 {
    /**
     * Shows only the state's message, in the default text style.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun m(state: h_2, composer: Composer, changed: Int) = draw(composer) { Text(state.a) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g0(composer: Composer): SaveableStateHolder {
        val body: @Composable () -> SaveableStateHolder = { rememberSaveableStateHolder() }
        // rememberSaveableStateHolder must run inside composition; using the caller's composer
        // keeps the holder across recompositions at that call site.
        return (body as (Composer, Int) -> SaveableStateHolder).invoke(composer, 0)
    }

    /** The content in a box with the modifier. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun J(modifier: androidx.compose.ui.Modifier, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        draw(composer) { app.compose.ModifierBox(modifier, content as @Composable () -> Unit) }
}
