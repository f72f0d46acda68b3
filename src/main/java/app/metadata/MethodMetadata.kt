package app.metadata

/** What the checkout knows of each payment-method type it offers. */
class MethodMetadata(private val methods: List<MethodInfo>) {
    /** The type whose code is [code], if offered. */
    fun methodFor(code: String): MethodInfo? = methods.firstOrNull { it.code == code }
}

/** A payment-method type: its [code] and the drawable [icon] it is shown with. */
data class MethodInfo(val code: String, val icon: Int?)
