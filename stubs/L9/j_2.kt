// Stands for a compiled-code class whose static field a_3 the code reads and drops (a read kept from
// the build, with no effect); only that field is here.
// Also a: a toggle row (a Material Switch) drawn with the composer real Compose passes in.
package L9

import androidx.compose.material.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lambda.draw

object j_2 {
    @JvmField
    val a_3: Any? = null

    /** A switch showing [checked]; a toggle runs [onToggle]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(changed: Int, onToggle: Function0<*>, composer: Composer, modifier: Modifier?, checked: Boolean) =
        draw(composer) { Switch(checked, { onToggle() }, modifier ?: Modifier) }
}
