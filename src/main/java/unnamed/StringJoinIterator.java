package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The parts of an input between its separators, empty parts included. */
public final class StringJoinIterator implements Iterator {
    private final String separator;
    private final String input;
    private int start;

    public StringJoinIterator(ListStore store, ListHolder splitter, String input) {
        this.separator = store.separator;
        this.input = input;
    }

    @Override
    public boolean hasNext() {
        return start <= input.length();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = input.indexOf(separator, start);
        if (end < 0) {
            end = input.length();
        }
        String part = input.substring(start, end);
        start = end + Math.max(1, separator.length());
        return part;
    }
}
