/*
 * Supplies a view outline by kind: kind 0 copies the clip outline from the state of a k1_2 view,
 * and any other kind gives a transparent rectangle the size of the view.
 */
package app.lambdas

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class ClipOutlineProvider(val kind: Int) : ViewOutlineProvider() {
	override fun getOutline(view: View, outline: Outline) {
		when (kind) {
			0 -> applyLayerOutline(view, outline)
			1 -> applyTransparentRect(view, outline)
			else -> applyTransparentRect(view, outline)
		}
	}

	private fun applyLayerOutline(view: View, outline: Outline) {
		// Case 0
		val clipState = (view as k1_2).e
		// The !! throws a NullPointerException if the state has no outline yet.
		outline.set(clipState.b()!!)
	}

	private fun applyTransparentRect(view: View, outline: Outline) {
		// Case 1 and others
		outline.setRect(0, 0, view.width, view.height)
		// Zero alpha keeps the rectangle as the outline while making any shadow drawn from it
		// fully transparent.
		outline.setAlpha(0f)
	}
}
