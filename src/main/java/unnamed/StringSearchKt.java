/*
 * Exposes Kotlin's indexOfAny and isBlank to Java; isBlank is true for empty or whitespace-only
 * text.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringSearchKt {
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
