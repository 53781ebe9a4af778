package unnamed;

/** One version of a state object's value; snapshotId is the first snapshot that can read it. */
public abstract class StateRecord extends TreeNode {
    public int snapshotId = priority;
}
