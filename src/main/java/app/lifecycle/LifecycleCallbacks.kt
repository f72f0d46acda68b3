package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** What a screen does on its owner's lifecycle events. */
fun interface LifecycleCallbacks {
    fun onEvent(event: Lifecycle.Event)
}

/** Hands each lifecycle event of the owner it observes to [callbacks]. */
class LifecycleCallbacksObserver(private val callbacks: LifecycleCallbacks) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only the event is passed on and the owner is dropped, so one callbacks object can serve
        // any owner.
        callbacks.onEvent(event)
    }
}
