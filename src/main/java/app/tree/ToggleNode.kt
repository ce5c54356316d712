/*
 * Tree node base type carrying a mutable enabled flag, true by default.
 */
package app.tree

abstract class ToggleNode : TreeNode() {
    var enabled: Boolean = true
}
