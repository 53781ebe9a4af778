/*
 * Lite message with a status and a timestamp whose behavior is reached through dynamicMethod; one
 * default instance is created and registered in the static block.
 */
package unnamed;

public final class ProtoTimestampMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoTimestampMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int status;
    private long timestamp;

    static {
        ProtoTimestampMessage message = new ProtoTimestampMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ProtoTimestampMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite other) {
        // Dispatch on method: 1 returns the byte 1, 3 the message info built from the default
        // instance, 4 a new empty message, 5 a builder, 6 the shared default, 7 a parser; 2 and
        // any other value give null.
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] fields = new Object[]{"", "", ProtoFieldNames.statusVerifier, ""};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new ProtoTimestampMessage();
            }
            case 4: {
                return new LiteBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new DefaultParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
