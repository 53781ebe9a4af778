package unnamed;

/** The value that a ViewStateMapper stores in its parent data. */
public interface StateValue {
}
