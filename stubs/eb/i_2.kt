// Stand-in for the payment SDK's selection holder and code-entry (one-time code) controller under
// its compiled name: f receives each new selection, c takes the entered code.
package eb

class i_2(@JvmField val f: Function1<Any?, Any?> = {}) {
    @JvmField var code: String? = null

    fun c(code: String) {
        this.code = code
    }
}
