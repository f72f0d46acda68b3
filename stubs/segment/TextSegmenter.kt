// Stand-in for Compose text's WordBoundary: a word break iterator over the text in its locale.
package segment

import java.text.BreakIterator
import java.util.Locale

class TextSegmenter(locale: Locale, text: CharSequence) {
    @JvmField val iterator: BreakIterator = BreakIterator.getWordInstance(locale).apply { setText(text.toString()) }
}
