/*
 * One hash step, (result + value.hashCode()) * multiplier; for example, result 0 and multiplier 31
 * give 31 times value's hash.
 */
package unnamed;

public final class HashHelpers {
    public static int hashString(String value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
