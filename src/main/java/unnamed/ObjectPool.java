/*
 * Keeps up to maxPoolSize released objects for reuse under synchronization. It also holds shared
 * Alignment constants, read once from Alignment.Companion when the class loads.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.core.util.Pools;

/** A pool of reusable objects, and the alignments that layouts take. */
public class ObjectPool extends Pools.SynchronizedPool {
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();

    /**
     * acquire returns null when the pool is empty; releasing an instance that is already pooled
     * throws IllegalStateException.
     */
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
