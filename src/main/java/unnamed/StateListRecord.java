/*
 * One stored version of a snapshot list: the persistent list and two change counters. attach
 * copies all three from another record, while duplicate carries only the list, with both counters
 * back at zero.
 */
package unnamed;

public final class StateListRecord extends StateRecord {
    public PersistentList value;
    public int modificationCount;
    public int structuralModCount;

    public StateListRecord(PersistentList value) {
        this.value = value;
    }

    @Override
    public void attach(TreeNode other) {
        StateListRecord record = (StateListRecord) other;
        value = record.value;
        modificationCount = record.modificationCount;
        structuralModCount = record.structuralModCount;
    }

    @Override
    public TreeNode duplicate() {
        return new StateListRecord(value);
    }
}
