package unnamed;

/** A two-argument callback; implementers override accept or reject, which stand for each other. */
public interface Consumer {
    default void accept(Object first, Object second) {
        reject(first, second);
    }

    default void reject(Object first, Object second) {
        accept(first, second);
    }
}
