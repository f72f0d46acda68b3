// Compose text's TextLayoutResult under its compiled name, handing each line query on to the
// library's result: b is its paragraphs (f, their line count).
package H0

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class x_2(private val result: TextLayoutResult) {
    @JvmField val b = Paragraphs(result.lineCount)

    fun f(offset: Int): Int = result.getLineForOffset(offset)
    fun k(lineIndex: Int): Float = result.getLineTop(lineIndex)
    fun g(vertical: Float): Int = result.getLineForVerticalPosition(vertical)
    fun j(lineIndex: Int): Int = result.getLineStart(lineIndex)
    fun e(lineIndex: Int, visibleEnd: Boolean): Int = result.getLineEnd(lineIndex, visibleEnd)
    fun m(offset: Int): ResolvedTextDirection = result.getParagraphDirection(offset)

    class Paragraphs(@JvmField val f: Int)
}
