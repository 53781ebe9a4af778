/*
 * Turns a message into a thrown NullPointerException; error never returns.
 */
package unnamed;

public final class Logger {
    public static void error(String message) {
        throw new NullPointerException(message);
    }
}
