/*
 * Static helpers that build toString text and accumulate a hash.
 */
package unnamed;

public final class ValueHelpers {
    public static String appendClosing(int value, String closing, StringBuilder builder) {
        return builder.append(value).append(closing).toString();
    }

    public static int hashInt(int value, int result, int multiplier) {
        // Example: value 3, result 1, multiplier 31 gives (1 + 3) * 31 = 124.
        return (result + value) * multiplier;
    }
}
