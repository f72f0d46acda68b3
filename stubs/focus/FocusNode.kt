// Stand-ins for Compose's FocusTargetNode (its focus properties' canFocus as `enabled`, and whether
// it holds focus) and the kind of focus request (FocusKind).
package focus

import modifier.TreeNode

class FocusNode(private val enabled: Boolean) : TreeNode() {
    @JvmField var focused = false

    init {
        kindSet = 0x400
    }

    fun properties() = Properties(enabled)

    class Properties(@JvmField val enabled: Boolean)
}

enum class FocusKind { STANDARD }
