// Stands for the payment SDK's bank-linking pane pieces under their compiled names: a pane's text ([g_2]) and the divider item ([b_2.a]).
package E9

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

class g_2(@JvmField val text: String)

object b_2 {
    private val divider: @Composable () -> Unit = { Divider() }

    @JvmField
    val a = a0.b_2(0, divider, true)
}
