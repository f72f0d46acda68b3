// Small callbacks of the payment screens; each holds one value and a kind.
package Ab

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Semantics of a payment-method icon (kind 7): its label, when it has one, describes it. */
class A_2(private val label: String?, @Suppress("unused") private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // A null label leaves the node without a description, so the icon gets no spoken label
        // from here.
        if (label != null) {
            receiver.contentDescription = label
        }
    }
}

/** A toggle (kind 5): flips the boolean [state]. */
class C_2(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Throws if the state holds anything but a Boolean, null included; two calls restore the
        // first value.
        state.value = !(state.value as Boolean)
    }
}

/** The payment-method icon's size, in dp: a the height, b the width. */
object m0_2 {
    @JvmField
    val a: Float = 24f

    @JvmField
    val b: Float = 40f
}
