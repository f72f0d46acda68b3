package app.checkout

import android.support.v4.media.session.a_2

/** The buyer picked [paymentMethod]. */
class SelectPaymentMethod(@JvmField val paymentMethod: Any?) : a_2()

/** The buyer asked to change [target]. */
class ModifyPaymentMethod(@JvmField val target: Any?) : a_2()

/** The buyer turned edit mode on or off. */
class ToggleEdit private constructor() : a_2() {
    /**
     * The constructor is private, so INSTANCE is the only toggle ever passed around.
     */
    companion object {
        @JvmField val INSTANCE = ToggleEdit()
    }
}
