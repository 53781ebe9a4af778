/*
 * Abstract linked node. Its priority starts as the id of the snapshot current at construction.
 */
package unnamed;

public abstract class TreeNode {
    public TreeNode next;
    public TreeNode lookaheadRoot;
    public OwnerLookup owner;
    public int priority = SnapshotKt.currentSnapshot().id();

    public abstract void attach(TreeNode other);

    public abstract TreeNode duplicate();
}
