package unnamed;

/** The model type that the type descriptions of the throwing callbacks name. */
public final class Message {
}
