package F9

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * A field's placeholder (a composable lambda, merged into one class; kind 6): the text
 * that [state] holds.
 */
class t_2(val state: Any?, val kind: Int) : (Composer, Int) -> Unit {
    /**
     * [state] must hold a State<String>, or the cast fails at composition; reading value there
     * subscribes the text to its changes.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        Text((state as State<String>).value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Any?).invoke(composer, changed)
    }
}
