package app.tree

/**
 * An object that holds a tree node.
 */
interface NodeHolder {

    /**
     * May be null, so a holder can exist without any node.
     */
    val node: TreeNode?

}
