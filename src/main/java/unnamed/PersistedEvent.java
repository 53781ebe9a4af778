/*
 * Protobuf-lite message holding a millisecond timestamp and a screen string. The lite runtime
 * reaches its message info, new instances, builder, default instance and parser through
 * dynamicMethod, keyed by a method code.
 */
package unnamed;

public final class PersistedEvent extends GeneratedMessageLite {
    private static final PersistedEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    private long timestampMs_;
    private String screen_ = "";

    static {
        // Created and registered once at class load, so the runtime can find the default instance
        // by class.
        PersistedEvent persistedEvent = new PersistedEvent();
        DEFAULT_INSTANCE = persistedEvent;
        GeneratedMessageLite.registerDefaultInstance(PersistedEvent.class, persistedEvent);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg) {
        // The code is shifted down by one. Code 1 returns byte 1, and any code with no case, 2
        // among them, reaches the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfo = {"", "", ""};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", objectInfo);
            case 3:
                return new PersistedEvent();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile and is read again under the class
                // lock. This makes threads share a single fully built DefaultParser.
                Parser p = PARSER;
                if (p == null) {
                    synchronized (PersistedEvent.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw null;
        }
    }
}
