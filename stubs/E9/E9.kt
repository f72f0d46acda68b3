// Stands for the payment SDK's bank-linking pane pieces under their compiled names: the divider item ([b_2.a]).
package E9

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

object b_2 {
    private val divider: @Composable () -> Unit = { Divider() }

    @JvmField
    val a = a0.b_2(0, divider, true)
}
