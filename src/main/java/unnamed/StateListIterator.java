/*
 * Fail-fast ListIterator: it keeps the list's structural modification count, and each move or
 * change first compares it, throwing ConcurrentModificationException if the structure changed
 * elsewhere. cursor is the index next() returns; last is the index just returned, or -1 when
 * remove and set are not allowed.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Iterates a SnapshotStateList and writes through to it. */
public final class StateListIterator implements ListIterator {
    private final SnapshotStateList list;
    private int cursor;
    private int last = -1;
    private int structure;

    public StateListIterator(SnapshotStateList list, int index) {
        this.list = list;
        this.cursor = index;
        this.structure = list.getStructuralModCount();
    }

    private void checkUnchanged() {
        if (list.getStructuralModCount() != structure) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return cursor < list.size();
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public int previousIndex() {
        return cursor - 1;
    }

    @Override
    public Object next() {
        checkUnchanged();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = cursor++;
        return list.get(last);
    }

    @Override
    public Object previous() {
        checkUnchanged();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        last = --cursor;
        return list.get(last);
    }

    @Override
    public void remove() {
        checkUnchanged();
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.remove(last);
        // Later elements shift down, so the cursor moves back to the freed slot: after next()
        // returned index 2, cursor 3 becomes 2.
        cursor = last;
        last = -1;
        // Takes the new count so this iterator's own change is not seen as an outside one.
        structure = list.getStructuralModCount();
    }

    @Override
    public void set(Object element) {
        checkUnchanged();
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.set(last, element);
    }

    @Override
    public void add(Object element) {
        checkUnchanged();
        // Inserts at the cursor and steps past it, so previous() would return the new element.
        list.add(cursor++, element);
        last = -1;
        structure = list.getStructuralModCount();
    }
}
