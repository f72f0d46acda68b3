// Stand-ins for the payment SDK's payment selection under compiled names (the SDK's own, not
// fetched): f gives the params that create the selected method; y_2 is a saved method (b), which
// creates none.
package nb

abstract class z_2 {
    abstract fun f(metadata: Any?, checked: Boolean): Y8.c_2?
}

class y_2(@JvmField val b: Ba.I1_2) : z_2() {
    override fun f(metadata: Any?, checked: Boolean): Y8.c_2? = null
}
