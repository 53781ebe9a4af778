/*
 * Exposes one process-wide ObjectPool, created with the argument 10 when the class loads.
 */
package unnamed;

public abstract class PoolHolder {
    public static final ObjectPool POOL = new ObjectPool(10);
}
