// Stands for the payment SDK's save-to-Link pane under compiled names: its state ([x_2]: the pending request [e]), its view model
// ([U_2]: context [o], analytics [u], navigation [z]) and the save request ([Q]).
package F9

class x_2(@JvmField val e: Request) {
    fun interface Request {
        fun a(): Any?
    }
}

class U_2(@JvmField val u: Analytics, @JvmField val z: Navigation, private val context: Any?) {
    fun o(): Any? = context

    fun interface Analytics {
        fun b(event: k9.m)
    }

    fun interface Navigation {
        fun c()
    }
}

class Q(@JvmField val viewModel: U_2, @JvmField val continuation: Any?)
