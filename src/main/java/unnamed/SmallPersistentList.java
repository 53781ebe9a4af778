/*
 * Reads go straight to the wrapped array; every change method seeds a PersistentListBuilder from
 * this list, applies one mutation to it through withRemovedAll, and returns the built list,
 * leaving this instance unchanged.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** A persistent list over an array that each change copies. */
public final class SmallPersistentList extends AbstractList implements PersistentList {
    /**
     * Zero-length array, so size is 0 and any get throws.
     */
    public static final SmallPersistentList EMPTY = new SmallPersistentList(new Object[0]);
    private final Object[] items;

    /**
     * The array is stored as given, not copied, so changing it later changes this list.
     */
    public SmallPersistentList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public PersistentListBuilder builder() {
        return new PersistentListBuilder(this);
    }

    @Override
    public PersistentList withAdded(Object element) {
        return withRemovedAll(builder -> builder.add(element));
    }

    @Override
    public PersistentList withAddedAt(int index, Object element) {
        // List.add(int, E) returns nothing, so the block returns true to give the mutation a
        // result.
        return withRemovedAll(builder -> {
            builder.add(index, element);
            return true;
        });
    }

    @Override
    public PersistentList withAddedAll(Collection elements) {
        return withRemovedAll(builder -> builder.addAll(elements));
    }

    @Override
    public PersistentList withRemovedAt(int index) {
        return withRemovedAll(builder -> builder.remove(index));
    }

    @Override
    public PersistentList withSetAt(int index, Object element) {
        return withRemovedAll(builder -> builder.set(index, element));
    }

    @Override
    public PersistentList withRemovedAll(BuilderMutation mutation) {
        PersistentListBuilder builder = builder();
        // Whatever the mutation returns is ignored; only the builder's contents matter.
        mutation.mutate(builder);
        return builder.build();
    }
}
