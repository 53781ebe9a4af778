/*
 * Each with method leaves the receiver unchanged and returns the changed list. builder gives a
 * mutable copy whose build yields a new PersistentList.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/** An immutable list whose changes return new lists. */
public interface PersistentList extends List {
    int getSize();

    PersistentList withAdded(Object element);

    PersistentList withAddedAt(int index, Object element);

    PersistentList withAddedAll(Collection elements);

    PersistentList withRemovedAt(int index);

    PersistentList withRemovedAll(BuilderMutation mutation);

    PersistentList withSetAt(int index, Object element);

    PersistentListBuilder builder();
}
