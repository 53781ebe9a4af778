/*
 * A mutable ArrayList copy of a list; build snapshots the current elements into a new
 * SmallPersistentList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class PersistentListBuilder extends ArrayList {
    public PersistentListBuilder(Collection elements) {
        super(elements);
    }

    public PersistentList build() {
        return new SmallPersistentList(toArray());
    }
}
