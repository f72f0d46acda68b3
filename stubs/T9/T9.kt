// Stands for the payment SDK's view-model runtime under compiled names: run a request and reduce its result into the state
// ([E_2.h]); update the sheet's state ([t_2.s]). Nothing runs here.
package T9

object E_2 {
    @JvmStatic
    fun h(viewModel: Any?, request: Any?, reducer: Any?) = Unit
}

class t_2 {
    companion object {
        @JvmStatic
        fun s(viewModel: Any?, first: Any?, second: Any?, defaults: Int) = Unit
    }
}
