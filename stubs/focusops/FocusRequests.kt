// Stand-in for Compose's focus-enter search (performCustomEnter / findChildCorrespondingToFocusEnter):
// a node that can't take focus itself passes it to its first focusable descendant.
package focusops

import com.bumptech.glide.c_2
import focus.FocusKind
import focus.FocusNode
import modifier.TreeNode

object FocusRequests {
    const val ENTER = 7

    fun request(node: TreeNode, direction: Int, kind: FocusKind): Boolean {
        var next = node.child
        while (next != null) {
            if (next is FocusNode) return enter(next, direction, kind)
            next = next.child
        }
        for (head in node.children) {
            if (enter(head, direction, kind)) return true
        }
        return false
    }

    private fun enter(node: TreeNode, direction: Int, kind: FocusKind): Boolean =
        if (node is FocusNode && node.properties().enabled) c_2.A0(node) else request(node, direction, kind)
}
