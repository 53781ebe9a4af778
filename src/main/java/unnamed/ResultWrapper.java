package unnamed;

/** A node that puts its value into the parent data that its layout hands it. */
public interface ResultWrapper {
    Object wrapAsResult(Object state);
}
