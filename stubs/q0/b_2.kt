// Compose foundation's ScrollState under its compiled name: a scrolls to the given position.
package q0

import androidx.compose.foundation.ScrollState

class b_2(val state: ScrollState) : a_2 {
    suspend fun a(value: Int) = state.scrollTo(value)
}
