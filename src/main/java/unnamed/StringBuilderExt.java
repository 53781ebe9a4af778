/*
 * Joins three strings in order; a null part appears as "null".
 */
package unnamed;

public final class StringBuilderExt {
    private StringBuilderExt() {
    }

    public static String concat(String start, String value, String end) {
        return start + value + end;
    }
}
