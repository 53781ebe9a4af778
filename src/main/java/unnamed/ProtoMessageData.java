/*
 * Lite protocol-buffer message with four int fields and a repeated items list, which the protobuf
 * runtime drives through dynamicMethod. A shared default instance is registered when the class
 * loads, so the runtime can find it by class. dynamicMethod then returns a constant, null, schema
 * info, a new instance, a builder, the default instance or a parser, depending on the requested
 * operation.
 */
package unnamed;

public final class ProtoMessageData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoMessageData DEFAULT_INSTANCE = new ProtoMessageData();
    private int count_;
    private int mode_;
    private int level_;
    private int encodingId_;
    /**
     * Starts as the shared empty list instance, not as a freshly allocated list.
     */
    private ProtoList items_ = EmptyProtoList.INSTANCE;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageData.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite arg1) {
        // The operation code is shifted down by one, so code 1 reaches case 0; a code that maps to
        // no case returns null.
        switch (methodToInvoke - 1) {
case 0:
    return (byte) 1;
case 1:
    return null;
case 2:
    return new EncodedMessageInfo(((GeneratedMessageLite)DEFAULT_INSTANCE), "", new Object[]{
            "", "", ProtoRunFields.VERIFIER, "", "", ""});
case 3:
    return new ProtoMessageData();
case 4:
    return new LiteBuilder(ProtoMessageData.DEFAULT_INSTANCE);
case 5:
    return DEFAULT_INSTANCE;
case 6:
    return new DefaultParser(DEFAULT_INSTANCE);
default:
    return null;
        }
    }
}
