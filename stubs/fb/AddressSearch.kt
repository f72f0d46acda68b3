// Stand-ins for the payment SDK's address-search screen under compiled names (the SDK's own, not
// fetched): w is its query field's config, a the query; v_2 kind 2 clears the query.
package fb

class F_2(@JvmField val w: app.ui.callbacks.Z0_2) {
    @JvmField
    val a = Vd.h0_2("")
}

class v_2(@JvmField val screen: F_2, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind == 2) {
            screen.a.value = ""
        }
    }
}
