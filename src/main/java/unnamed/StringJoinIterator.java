package unnamed;

import java.util.Iterator;
import kotlin.text.StringsKt;

/** The parts of an input between its separators, empty parts included (Kotlin's splitToSequence). */
public final class StringJoinIterator implements Iterator {
    private final Iterator<String> parts;

    public StringJoinIterator(ListStore store, ListHolder splitter, String input) {
        this.parts = StringsKt.splitToSequence(input, new String[]{store.separator}, false, 0).iterator();
    }

    @Override
    public boolean hasNext() {
        return parts.hasNext();
    }

    @Override
    public Object next() {
        return parts.next();
    }
}
