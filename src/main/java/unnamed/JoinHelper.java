/*
 * Appends an iterator's items to a builder, with a separator between them.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

/** Joins items with a separator (Kotlin's joinTo). */
public final class JoinHelper {
    public final String separator;

    public JoinHelper(String separator, int kind) {
        this.separator = separator;
    }

    public StringBuilder join(StringBuilder builder, Iterator items) {
        // There is no prefix, postfix, limit or transform, so items a and b with separator ", "
        // append "a, b".
        return SequencesKt.joinTo(SequencesKt.asSequence(items), builder, separator, "", "", -1, "...", null);
    }
}
