/*
 * Every method here throws and never returns: the no-argument pair throws Kotlin's
 * NoWhenBranchMatchedException, and the message-taking ones throw IllegalArgumentException or
 * IllegalStateException carrying the given message.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class StateChecks {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws rather than logging, exactly as throwIllegalState does.
     */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
