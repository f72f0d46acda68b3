// Stands for the payment SDK's bank-linking pane content ([m]: shows where the code was sent) and a state reducer ([e_2]) under compiled names.
package A9

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

class m(@JvmField val pane: E9.g_2, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = app.ui.renderIn(composer) { Text(pane.c.a()?.c.orEmpty()) }
}

class e_2(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, result: Any?): Any? = state
}
