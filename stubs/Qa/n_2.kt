// Stands for the payment SDK's pane that hands a gesture context to its handler ([d]) under its compiled name.
package Qa

class n_2(@JvmField val d: Handler) {
    fun interface Handler {
        fun a(context: nb.z_2)
    }
}
