/*
 * Protobuf-lite message type whose shared DEFAULT_INSTANCE is registered when the class loads;
 * dynamicMethod hands the runtime new instances, a builder, a parser, the default instance and
 * message info by request number.
 */
package unnamed;

import com.google.protobuf.UnknownFieldSetLite;

public final class ProtoDefaultMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE = new ProtoDefaultMessage();
    private int bitField0_;
    private int nativeCode_;
    private UnknownFieldSetLite unknownFields = UnknownFieldSetLite.getDefaultInstance();

    static {
        // Registration runs during class initialization, so lookups by this class find
        // DEFAULT_INSTANCE once the class is loaded.
        GeneratedMessageLite.registerDefaultInstance(ProtoDefaultMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Request numbers are shifted down by one: 1 returns byte 1, 2 and unknown numbers return
        // null, and 6 and 7 both build on DEFAULT_INSTANCE.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3:
                return new ProtoDefaultMessage();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultParser(DEFAULT_INSTANCE);
            case 2:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            default:
                return null;
        }
    }
}
