package unnamed;

public final class SettingsProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SettingsProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int mode = -1;

    static {
        SettingsProtoMessage message = new SettingsProtoMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SettingsProtoMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite other) {
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] fields = new Object[]{"", ""};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new SettingsProtoMessage();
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
