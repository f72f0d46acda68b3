// Stand-in for navigation's NavBackStackEntry under its compiled name: a lifecycle owner that
// follows its host's lifecycle state (d) when its state is updated (c). The navigation library is in
// the build, but keeps that state private, so the compiled callers can't reach it there.
package X1

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class j_2 : LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    @JvmField var d: Lifecycle.State = Lifecycle.State.CREATED

    /** The entry's destination. */
    @JvmField var b: Any? = null

    override val lifecycle: Lifecycle get() = registry

    /**
     * This takes d uncapped, where the real entry caps it at its maximum state.
     */
    fun c() {
        registry.currentState = d
    }
}
