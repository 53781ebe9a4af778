package unnamed;

/** A splitter: store says how it splits. */
public final class ListHolder {
    public final ListStore store;

    public ListHolder(ListStore store) {
        this.store = store;
    }

    public Iterable split(String input) {
        return new StringJoinIterable(this, input);
    }
}
