/*
 * An LRU cache; with the default sizeOf, maxSize caps the entry count.
 */
package unnamed;

import androidx.collection.LruCache;

public final class MemoryCache extends LruCache {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
