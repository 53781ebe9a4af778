package unnamed;

public final class SettingsProtoMessage extends LiteProtoMessage implements LiteProtoMessageOrBuilder {
    private static final SettingsProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int mode = -1;

    static {
        SettingsProtoMessage message = new SettingsProtoMessage();
        DEFAULT_INSTANCE = message;
        LiteProtoMessage.registerDefaultInstance(SettingsProtoMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(int method, LiteProtoMessage other) {
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] fields = new Object[]{"", ""};
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new SettingsProtoMessage();
            }
            case 4: {
                return new SharedProtoBuilder(17, DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
