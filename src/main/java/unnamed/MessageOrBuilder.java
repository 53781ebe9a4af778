package unnamed;

/** A builder's view of its message type: the default instance it starts from. */
public interface MessageOrBuilder {
    GeneratedMessageLite getDelegate();
}
