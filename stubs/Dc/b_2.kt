// Stand-in for a compiled field holder of Compose's ripple state: a bounded, b the ripple alpha
// state, c the alpha animatable, d the ripples in progress.
package Dc

class b_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: MutableList<Any?>? = null
}
