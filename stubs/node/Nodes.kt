// Stand-ins for Compose's DelegatingNode (ForwardingNode, its first delegate) and the node helpers
// DelegatableNode.currentValueOf, MutableVector.addLayoutNodeChildren / pop and
// invalidateMeasurement / invalidateLayer / invalidateSemantics (NodeUtils).
package node

import androidx.compose.runtime.CompositionLocal
import modifier.TreeNode
import vector.GrowableArray

open class ForwardingNode : TreeNode() {
    @JvmField var firstDelegate: TreeNode? = null
}

object NodeUtils {
    const val MEASURE = 1
    const val LAYER = 2
    const val SEMANTICS = 4

    fun currentValueOf(node: TreeNode, local: CompositionLocal<*>): Any? {
        // Throws for a local absent from locals; Compose gives the local's default instead.
        check(node.locals.containsKey(local)) { "CompositionLocal $local not present" }
        return node.locals[local]
    }

    /** Pushes the head nodes of the layout node's children, last first, so the first pops first. */
    fun addChildren(stack: GrowableArray<TreeNode>, node: TreeNode) {
        for (index in node.children.indices.reversed()) {
            stack.add(node.children[index])
        }
    }

    fun popOrNull(stack: GrowableArray<TreeNode>?): TreeNode? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    fun invalidateMeasurement(node: TreeNode) {
        node.invalidations = node.invalidations or MEASURE
    }

    fun invalidateLayer(node: TreeNode) {
        node.invalidations = node.invalidations or LAYER
    }

    fun invalidateSemantics(node: TreeNode) {
        node.invalidations = node.invalidations or SEMANTICS
    }
}
