// Compose UI's view-composition-strategy helpers under their compiled name: m ties a compose
// view's composition to a lifecycle (disposed on ON_DESTROY) and returns the undo.
package app.lambdas

import androidx.lifecycle.Lifecycle

object S_2 {
    @JvmStatic
    fun m(view: a_2, lifecycle: Lifecycle): () -> Unit {
        check(lifecycle.currentState > Lifecycle.State.DESTROYED) {
            "Cannot configure $view to disposeComposition at Lifecycle ON_DESTROY: $lifecycle is already destroyed"
        }
        val observer = LifecycleEventHandler(view, 0)
        lifecycle.addObserver(observer)
        return { lifecycle.removeObserver(observer) }
    }
}
