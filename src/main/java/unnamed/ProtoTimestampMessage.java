package unnamed;

public final class ProtoTimestampMessage extends LiteProtoMessage implements LiteProtoMessageOrBuilder {
    private static final ProtoTimestampMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int status;
    private long timestamp;

    static {
        ProtoTimestampMessage message = new ProtoTimestampMessage();
        DEFAULT_INSTANCE = message;
        LiteProtoMessage.registerDefaultInstance(ProtoTimestampMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(int method, LiteProtoMessage other) {
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] fields = new Object[]{"", "", ProtoFieldNames.statusVerifier, ""};
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new ProtoTimestampMessage();
            }
            case 4: {
                return new SharedProtoBuilder(23, DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
