/*
 * Routes lifecycle events to one of four reactions chosen by kind, and casts owner to the type
 * that reaction needs. Kind 0 disposes a composition on destroy, kind 1 tracks a created flag,
 * kind 2 copies the target state into entries, and every other kind tracks a started flag. Events
 * that a branch does not test leave its owner unchanged.
 */
package app.lambdas

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventHandler(val owner: Any?, val kind: Int) : LifecycleEventObserver {
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		when (kind) {
			0 -> closeOnDestroy(source, event)
			1 -> trackCreated(source, event)
			2 -> updateEntries(source, event)
			else -> trackStarted(source, event)
		}
	}

	private fun closeOnDestroy(source: LifecycleOwner, event: Lifecycle.Event) {
		// Case 0
		owner as a_2
		if (event == Lifecycle.Event.ON_DESTROY) {
			owner.disposeComposition()
		}
	}

	private fun trackCreated(source: LifecycleOwner, event: Lifecycle.Event) {
		// Case 1
		owner as androidx.compose.runtime.MutableState<Boolean>
		when (event) {
			Lifecycle.Event.ON_CREATE -> owner.value = true
			Lifecycle.Event.ON_DESTROY -> owner.value = false
			else -> Unit
		}
	}

	private fun updateEntries(source: LifecycleOwner, event: Lifecycle.Event) {
		// Case 2
		owner as X1.z_2
		// The target state is recorded even when c is null. Entries are updated, and c() is called
		// on each, only once c is set.
		owner.r = event.targetState
		if (owner.c != null) {
			for (entry in (owner.g as Iterable<X1.j_2>)) {
				entry.d = event.targetState
				entry.c()
			}
		}
	}

	private fun trackStarted(source: LifecycleOwner, event: Lifecycle.Event) {
		// Remaining cases
		owner as d2.e_2
		if (event == Lifecycle.Event.ON_START) {
			owner.f = true
		} else if (event == Lifecycle.Event.ON_STOP) {
			owner.f = false
		}
	}
}
