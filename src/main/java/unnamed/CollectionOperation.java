package unnamed;

import java.util.Collection;

/** Mode 0 removes the elements of the collection; mode 2 keeps only them. */
public final class CollectionOperation implements BuilderMutation {
    public final int mode;
    public final Collection elements;

    public CollectionOperation(int mode, Collection elements) {
        this.mode = mode;
        this.elements = elements;
    }

    @Override
    public Object mutate(PersistentListBuilder builder) {
        return mode == 0 ? builder.removeAll(elements) : builder.retainAll(elements);
    }
}
