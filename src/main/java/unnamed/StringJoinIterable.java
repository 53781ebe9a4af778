/*
 * Iterable over the store of origin that yields items through StringJoinIterator for property;
 * toString prints them as a bracketed list separated by commas.
 */
package unnamed;

import java.util.Iterator;

public final class StringJoinIterable implements Iterable {
    public final ListHolder origin;
    public final String property;

    public StringJoinIterable(ListHolder origin, String property) {
        this.origin = origin;
        this.property = property;
    }

    @Override
    public final Iterator iterator() {
        ListHolder origin = this.origin;
        // origin.store must be a ListStore; a value of another type throws ClassCastException, and
        // null throws NullPointerException at getClass.
        ListStore store = (ListStore) origin.store;
        store.getClass();
        return new StringJoinIterator(store, origin, property);
    }

    @Override
    public final String toString() {
        JoinHelper joiner = new JoinHelper(", ", 2);
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        // Each call builds a fresh iterator, so the printed text reflects the store's contents at
        // that moment.
        joiner.join(sb, iterator());
        return sb.append(']').toString();
    }
}
