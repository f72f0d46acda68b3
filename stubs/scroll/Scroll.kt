// Stand-ins for a Compose scroll indicator (its current value, read from a state) and a scroll
// offset over a scroll state.
package scroll

import androidx.compose.runtime.State
import widget.ScrollSource

class ScrollIndicator(private val state: State<Any?>) {
    fun current(): Any? = state.value
}

data class ScrollOffset(val source: ScrollSource, val offset: Float)
