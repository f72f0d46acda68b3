// Stand-in for Compose foundation's ModifierLocalScrollableContainer (field `c`): whether a node
// sits inside a scrollable container; false unless provided.
package androidx.compose.foundation.gestures

import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf

object a_2 {
    @JvmField val c: ProvidableModifierLocal<Boolean> = modifierLocalOf { false }
}
