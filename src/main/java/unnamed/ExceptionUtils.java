/*
 * Turns any value, null included, into an IllegalStateException's message.
 */
package unnamed;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static IllegalStateException unexpected(Object value) {
        return new IllegalStateException(String.valueOf(value));
    }
}
