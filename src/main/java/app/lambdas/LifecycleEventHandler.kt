package app.lambdas

import androidx.lifecycle.LifecycleEventObserver as C_2
import androidx.lifecycle.LifecycleOwner as E_2
import androidx.lifecycle.Lifecycle.Event as r_2

/**
 * kind selects which event handling applies to owner.
 */
class LifecycleEventHandler(val owner: Any?, val kind: Int) : C_2 {
	override fun onStateChanged(source: E_2, event: r_2) {
		when (kind) {
			0 -> closeOnDestroy(source, event)
			1 -> trackCreated(source, event)
			2 -> updateEntries(source, event)
			else -> trackStarted(source, event)
		}
	}

	private fun closeOnDestroy(source: E_2, event: r_2) {
		// Case 0
		owner as a_2
		// Only destroy closes the owner; other events are ignored.
		if (event == r_2.ON_DESTROY) {
			owner.disposeComposition()
		}
	}

	private fun trackCreated(source: E_2, event: r_2) {
		// Case 1
		owner as androidx.compose.runtime.MutableState<Boolean>
		when (event) {
			r_2.ON_CREATE -> owner.value = true
			// The flag is true only between create and destroy.
			r_2.ON_DESTROY -> owner.value = false
			else -> Unit
		}
	}

	private fun updateEntries(source: E_2, event: r_2) {
		// Case 2
		owner as X1.z_2
		owner.r = event.targetState
		// Entries are updated only when c is set; r is always updated.
		if (owner.c != null) {
			for (entry in (owner.g as Iterable<X1.j_2>)) {
				entry.d = event.targetState
				entry.c()
			}
		}
	}

	private fun trackStarted(source: E_2, event: r_2) {
		// Remaining cases
		owner as d2.e_2
		if (event == r_2.ON_START) {
			// The flag is true only between start and stop.
			owner.f = true
		} else if (event == r_2.ON_STOP) {
			owner.f = false
		}
	}
}
