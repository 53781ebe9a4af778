package unnamed;

public final class ProtoDefaultMessage extends ch6 implements dk6 {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE = new ProtoDefaultMessage();
    private int bitField0_;
    private int nativeCode_;
    private oe6 unknownFields = oe6.W;

    static {
        ch6.h(ProtoDefaultMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object m(int i, ch6 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3:
                return new ProtoDefaultMessage();
            case 4:
                return new vy6(2, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 2:
                return new bl6(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            default:
                return null;
        }
    }
}
