/*
 * Holds two shared named marker symbols, both created with the argument 5.
 */
package unnamed;

public abstract class TaskSymbols {
    public static final NamedSymbol REMOVED_TASK = new NamedSymbol("REMOVED_TASK", 5);
    public static final NamedSymbol CLOSED_EMPTY = new NamedSymbol("CLOSED_EMPTY", 5);
}
