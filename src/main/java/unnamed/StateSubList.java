/*
 * Presents a window of a SnapshotStateList, where view index i reads and writes parent index
 * offset + i. It remembers the parent's structural modification count and throws
 * ConcurrentModificationException once the parent changes shape any other way. Its own add and
 * remove re-read that count afterwards, so they don't trip the check themselves.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ConcurrentModificationException;
import java.util.Objects;

/** A view of a range of a SnapshotStateList that writes through to it. */
public final class StateSubList extends AbstractList {
    private final SnapshotStateList parent;
    private final int offset;
    private int size;
    private int structure;

    public StateSubList(SnapshotStateList parent, int fromIndex, int toIndex) {
        this.parent = parent;
        this.offset = fromIndex;
        this.size = toIndex - fromIndex;
        this.structure = parent.getStructuralModCount();
    }

    /**
     * Each overridden method calls this first, so a stale view fails before it touches the parent.
     */
    private void checkUnchanged() {
        if (parent.getStructuralModCount() != structure) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public Object get(int index) {
        checkUnchanged();
        return parent.get(offset + Objects.checkIndex(index, size));
    }

    @Override
    public int size() {
        checkUnchanged();
        return size;
    }

    @Override
    public Object set(int index, Object element) {
        checkUnchanged();
        return parent.set(offset + Objects.checkIndex(index, size), element);
    }

    @Override
    public void add(int index, Object element) {
        checkUnchanged();
        // The bound is size + 1 so that index == size appends at the view's end. For example, with
        // offset 2 and size 3, add(3, x) puts x at parent index 5.
        parent.add(offset + Objects.checkIndex(index, size + 1), element);
        size++;
        structure = parent.getStructuralModCount();
    }

    @Override
    public Object remove(int index) {
        checkUnchanged();
        Object removed = parent.remove(offset + Objects.checkIndex(index, size));
        // The size shrinks only after the parent's remove has succeeded, so an out-of-range index
        // leaves the view unchanged.
        size--;
        structure = parent.getStructuralModCount();
        return removed;
    }
}
