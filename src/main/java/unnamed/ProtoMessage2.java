package unnamed;

public final class ProtoMessage2 extends Context2 implements Holder {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();

    static {
        Context2.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int op, Context2 param) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
