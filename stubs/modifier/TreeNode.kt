// Stand-in for Compose's Modifier.Node under an invented name: the node (its delegator or itself),
// the attached flag, the next node of the chain (child), the kind bits of the node and of the nodes
// after it. `locals` stands for the composition and modifier locals it sees, `children` for the
// head nodes of its layout node's children, `invalidations` for the invalidations it asked for.
package modifier

open class TreeNode {
    @JvmField var node: TreeNode = this
    @JvmField var attached = false
    @JvmField var child: TreeNode? = null
    @JvmField var kindSet = 0
    @JvmField var childKindSet = 0
    @JvmField val locals = HashMap<Any, Any?>()
    @JvmField val children = ArrayList<TreeNode>()
    @JvmField var invalidations = 0
}
