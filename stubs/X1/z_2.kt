// Stand-in for navigation's NavController under its compiled name: the host's lifecycle state (r),
// the graph once set (c) and the back stack (g), which the navigation library (in the build) keeps
// private.
package X1

import androidx.lifecycle.Lifecycle

open class z_2 {
    @JvmField var r: Lifecycle.State = Lifecycle.State.INITIALIZED
    @JvmField var c: Any? = null
    @JvmField val g: ArrayDeque<j_2> = ArrayDeque()
}
