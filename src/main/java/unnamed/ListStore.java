package unnamed;

/** How a splitter splits: on a separator string. */
public final class ListStore {
    public final String separator;

    public ListStore(String separator) {
        this.separator = separator;
    }
}
