// Stands for the payment SDK's code-entry (one-time code) controller under its compiled name: it takes the entered code.
package eb

class i_2 {
    @JvmField var code: String? = null

    fun c(code: String) {
        this.code = code
    }
}
