/*
 * When applied, inserts the stored elements into a PersistentListBuilder at the stored index and
 * returns the result of the builder's addAll.
 */
package unnamed;

import java.util.Collection;

public final class AddAllAtMutation implements BuilderMutation {
    public final int index;
    public final Collection elements;

    public AddAllAtMutation(int index, Collection elements) {
        this.index = index;
        this.elements = elements;
    }

    @Override
    public Object mutate(PersistentListBuilder builder) {
        return builder.addAll(index, elements);
    }
}
