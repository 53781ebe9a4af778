package unnamed;

/** Marks a state object that snapshots read. */
public interface ReadableStateObject {
}
