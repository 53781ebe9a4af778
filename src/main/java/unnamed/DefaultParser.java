package unnamed;

/**
 * The parser built on a message's default instance (DefaultInstanceBasedParser). With the schema
 * strings blank there is no field table to read bytes into, so it only names its message.
 */
public final class DefaultParser implements Parser {
    public final GeneratedMessageLite defaultInstance;

    public DefaultParser(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
