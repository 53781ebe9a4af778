/*
 * String helpers for error messages. createException wraps any value's String.valueOf text in an
 * IllegalStateException, so null gives "null". newBuilder appends start, first, label, second and
 * end in that order.
 */
package unnamed;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static IllegalStateException createException(Object value) {
        return new IllegalStateException(String.valueOf(value));
    }

    public static StringBuilder newBuilder(String start, Object first, String label, Object second, String end) {
        return appendFields(new StringBuilder(start), first, label, second, end);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object first, String label, Object second, String end) {
        return builder.append(first).append(label).append(second).append(end);
    }
}
