/*
 * A two-argument callback with untyped values and no result.
 */
package unnamed;

public interface PairHandler {
    void handle(Object first, Object second);
}
