// Stand-in for Compose text's AndroidParagraph as its word boundary reads it: the layout whose
// paint gives the text locale, and the source layout holding the text.
package paragraph

import android.text.Layout

class TextBlock(@JvmField val layout: Layout, @JvmField val source: Source) {
    class Source(@JvmField val buffer: Layout)
}
