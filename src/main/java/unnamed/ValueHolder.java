/*
 * Holds one DataSource reference, set once in the constructor and final.
 */
package unnamed;

public final class ValueHolder {
    public final DataSource source;

    public ValueHolder(DataSource source) {
        super();
        this.source = source;
    }
}
