package unnamed;

import java.util.Iterator;

/** Joins items with a separator. */
public final class JoinHelper {
    public final String separator;

    public JoinHelper(String separator, int kind) {
        this.separator = separator;
    }

    public StringBuilder join(StringBuilder builder, Iterator items) {
        while (items.hasNext()) {
            builder.append(items.next());
            if (items.hasNext()) {
                builder.append(separator);
            }
        }
        return builder;
    }
}
