/*
 * Holds a name, a token and a timestamp, which start as empty strings and zero. The apply methods
 * set the fields directly, and dynamicMethod answers the lite runtime's requests by number.
 */
package unnamed;

/** The lite message that ProtoSetterAdapter builds: a name, a token and a timestamp. */
public final class NamedTokenMessage extends GeneratedMessageLite {
    public static final NamedTokenMessage DEFAULT_INSTANCE = new NamedTokenMessage();
    public String name = "";
    public String token = "";
    public long timestamp;

    static {
        // Registers the shared default instance when the class loads, so lookups by class find it.
        registerDefaultInstance(NamedTokenMessage.class, DEFAULT_INSTANCE);
    }

    public void applyName(String value) {
        name = value;
    }

    public void applyToken(String value) {
        token = value;
    }

    public void applyTimestamp(long value) {
        timestamp = value;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessageLite arg) {
        // Number 4 makes a fresh instance, 5 a builder seeded with the default, and 6 the default
        // itself; any other number yields null.
        switch (method) {
            case 4:
                return new NamedTokenMessage();
            case 5:
                return new ProtoSetterAdapter(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
