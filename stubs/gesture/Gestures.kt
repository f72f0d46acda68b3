// Stand-ins for Compose foundation's clickable internals: a node with an action (ActionNode), the
// tap-indication delay (PressDefaults, ViewConfiguration's tap timeout), the clickable node that
// reads the scrollable-container modifier local (PressNode) and a node that starts a child search
// (TraversalNode).
package gesture

import android.view.ViewConfiguration
import androidx.compose.ui.modifier.ModifierLocal
import modifier.TreeNode

class ActionNode(@JvmField val action: () -> Unit) : TreeNode()

object PressDefaults {
    @JvmField val value: Long = ViewConfiguration.getTapTimeout().toLong()
}

class PressNode : TreeNode() {
    /** The provided value, or the scrollable-container local's default, false. */
    fun readLocal(key: ModifierLocal<Boolean>): Boolean = locals[key] as Boolean? ?: false
}

class TraversalNode : TreeNode()
