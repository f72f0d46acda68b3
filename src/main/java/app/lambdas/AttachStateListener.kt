/*
 * Dispatches View attach and detach callbacks by the integer kind set at construction, with target
 * and extra holding the objects each kind casts back to. Kinds 0 and 3 and the fall-through branch
 * remove this listener on their first attach, so they act once. Kind 2 stays registered and reruns
 * on every attach. Kind 1 does nothing on attach; on detach it unregisters itself and cancels its
 * Recomposer.
 */
package app.lambdas

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

class AttachStateListener : View.OnAttachStateChangeListener {
	val kind: Int
	val target: Any?
	val extra: Any?

	constructor(view: View, extra: Any?, kind: Int) {
		this.kind = kind
		this.target = view
		this.extra = extra
	}

	constructor(host: androidx.fragment.app.I_2, stateManager: androidx.fragment.app.Z_2) {
		this.kind = 2
		this.extra = host
		this.target = stateManager
	}

	constructor(sidecarCompat: v2.j_2, activity: Activity?) {
		this.kind = 4
		this.target = sidecarCompat
		// The activity is held weakly, so waiting for attach does not keep it alive, and the
		// attach branch must allow for it being gone.
		this.extra = WeakReference(activity)
	}

	override fun onViewAttachedToWindow(view: View) {
		when (kind) {
			0 -> {
				val targetView = target as a_2
				val owner = androidx.lifecycle.h0_2.f(targetView)
					?: throw IllegalStateException("View tree for $targetView has no ViewTreeLifecycleOwner")
				(extra as kotlin.jvm.internal.w_2).a = S_2.m(targetView, owner.lifecycle)
				targetView.removeOnAttachStateChangeListener(this)
			}
			1 -> {}
			2 -> {
				val stateManager = target as androidx.fragment.app.Z_2
				val fragment = stateManager.c
				stateManager.k()
				val container = fragment.V.parent as ViewGroup?
				val controller = androidx.fragment.app.m.i(container, (extra as androidx.fragment.app.I_2).a)
				controller.h()
			}
			3 -> {
				val targetView = target as View
				val callback = io.flutter.plugin.platform.A_2(this, 0)
				val drawListener = io.flutter.plugin.platform.B_2(targetView, callback)
				targetView.viewTreeObserver.addOnDrawListener(drawListener)
				targetView.removeOnAttachStateChangeListener(this)
			}
			else -> {
				// This removal comes before the null checks, so the callback fires only once even
				// when the activity was collected or has no window token.
				view.removeOnAttachStateChangeListener(this)
				val activity = (extra as WeakReference<*>).get() as Activity?
				val windowToken = activity?.window?.attributes?.token
				if (activity != null && windowToken != null) {
					(target as v2.j_2).c(windowToken, activity)
				}
			}
		}
	}

	private fun noopAttachFirst(view: View) {}

	private fun noopAttachSecond(view: View) {}

	override fun onViewDetachedFromWindow(view: View) {
		when (kind) {
			1 -> {
				(target as View).removeOnAttachStateChangeListener(this)
				(extra as androidx.compose.runtime.Recomposer).cancel()
			}
			else -> {}
		}
	}

	private fun noopDetachFirst(view: View) {}

	private fun noopDetachSecond(view: View) {}
}
