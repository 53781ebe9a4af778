package unnamed;

/** The owner that a layout node is attached to. */
public final class OwnerLookup {
    public boolean showLayoutBounds;

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public static OwnerLookup requireOwner(TreeNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("The layout node is not attached to an owner");
        }
        return node.owner;
    }
}
