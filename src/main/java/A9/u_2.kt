package A9

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

/**
 * The phone field's label (a composable lambda, merged into one class; kind 8): the text
 * of the string resource that [state] holds. [model] is the field's controller the label belongs to.
 */
class u_2(val kind: Int, val model: Any?, val state: Any?) : (Composer, Int) -> Unit {
    /**
     * [state] must hold a State<Int> naming a string resource, or the cast fails when the label is
     * composed.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        Text(stringResource((state as State<Int>).value))
    }

    /**
     * Compose runs a composable lambda as a (Composer, Int) function; changed passes the caller's
     * flags on unaltered.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Any?).invoke(composer, changed)
    }
}
