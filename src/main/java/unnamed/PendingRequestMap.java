/*
 * A compact array-backed map, presized for capacity entries to delay growth.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public final class PendingRequestMap extends SimpleArrayMap {
    public PendingRequestMap(int capacity) {
        super(capacity);
    }
}
