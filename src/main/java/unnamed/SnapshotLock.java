/*
 * Holds a single shared object for use as a synchronization lock.
 */
package unnamed;

public final class SnapshotLock {
    public static final Object LOCK = new Object();
}
