// Stand-ins for Compose text nodes that cache a substituted text layout (text-substitution cache),
// one measured, one drawn in a layer.
package panes

import modifier.TreeNode
import runtime.StateCell

class MeasuredPane : TreeNode() {
    @JvmField val cache = StateCell<Any?>(null)
}

class LayeredPane : TreeNode() {
    @JvmField val cache = StateCell<Any?>(null)
}
