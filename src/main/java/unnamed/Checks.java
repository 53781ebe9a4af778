/*
 * Failure helpers: fail() throws IllegalStateException, and fail(message) throws
 * IllegalArgumentException.
 */
package unnamed;

public final class Checks {
    public static void fail() {
        throw new IllegalStateException("Approach measure is not supported here");
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
