// Stands for the payment SDK's view-model runtime under compiled names: run a request and reduce its result into the state
// ([E_2.h]). Nothing runs here.
package T9

object E_2 {
    @JvmStatic
    fun h(viewModel: Any?, request: Any?, reducer: Any?) = Unit
}
