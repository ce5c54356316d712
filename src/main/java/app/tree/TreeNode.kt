package app.tree

/**
 * Part of a tree hierarchy.
 */
abstract class TreeNode {

    /**
     * Nullable, so callers must handle null as well as an empty list.
     */
    abstract val children: List<TreeNode>?

}
