package app.lambdas

import F0.n_2
import H0.x_2
import S0.h_2
import kotlin.math.max
import kotlin.math.min

class TextLayoutNavigator : b_2() {
	override fun i(offset: Int): IntArray? {
		// Empty text has no position to move to, so no range is returned.
		if (o().length <= 0) return null
		if (offset >= o().length) return null

		// The viewport extent comes from the node; if it can't be read, paging is abandoned with
		// null.
		val maxX: Int = try {
			Id.a_2.b0(node.e().b())
		} catch (e: IllegalStateException) {
			return null
		}

		val fromIndex = max(offset, 0)

		val fromLineNumber = layoutResult.f(fromIndex)
		val rightX = (layoutResult.k(fromLineNumber) + maxX)
		// Past the last line's top there is no line at rightX, so the range runs through the final
		// line.
		val toLineNumber = if (rightX < layoutResult.k(layoutResult.b.f - 1)) layoutResult.g(rightX) else layoutResult.b.f
		val toLine = toLineNumber - 1
		// The offset just after the boundary is the exclusive end of the range.
		val endIndex = getLineBoundaryOffset(toLine, h_2.Ltr) + 1

		return n(fromIndex, endIndex)
	}

	override fun u(offset: Int): IntArray? {
		if (o().length <= 0) return null

		// If we are at the start do nothing
		if (offset <= 0) return null

		val maxX: Int = try {
			Id.a_2.b0(node.e().b())
		} catch (e: IllegalStateException) {
			return null
		}

		// Cap offset to text end
		val startOffset = min(offset, o().length)

		val fromLineNumber = layoutResult.f(startOffset)
		val leftX = (layoutResult.k(fromLineNumber) - maxX)
		// Scrolling above the top clamps to the first line.
		val toLineNumber: Int = if (leftX > 0) layoutResult.g(leftX) else 0
		// At the very end of the text the landing line is moved one down, so the range starts no
		// higher than one page back.
		val toLine = if (startOffset == o().length && toLineNumber < fromLineNumber) toLineNumber + 1 else toLineNumber
		val indexStart = getLineBoundaryOffset(toLine, h_2.Rtl)

		return n(indexStart, startOffset)
	}

	/**
	 * Gets the offset at the start/end boundary of the given line
	 *
	 * @param lineNumber - the line for which to get the offset
	 * @param direction  - the direction of the text (LTR or RTL)
	 * @return - the offset
	 */
	fun getLineBoundaryOffset(lineNumber: Int, direction: h_2): Int {
		return when (direction) {
			// A line whose start runs in the asked direction yields its end offset minus one;
			// otherwise its start offset.
			layoutResult.m(layoutResult.j(lineNumber)) -> layoutResult.e(lineNumber, false) - 1
			else -> layoutResult.j(lineNumber)
		}
	}

	lateinit var layoutResult: x_2
	lateinit var node: n_2

	//
	// Singleton
	//
	companion object {
		@JvmField
		var instance: TextLayoutNavigator? = null
	}
}
