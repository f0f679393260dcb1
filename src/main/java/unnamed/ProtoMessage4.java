/*
 * Message type with an int bit field and two string fields whose dynamicMethod serves numbered
 * requests around one shared default instance, registered in the static block.
 */
package unnamed;

public final class ProtoMessage4 extends Context2 implements Holder {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private String textField1 = "";
    private String textField2 = "";

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        Context2.registerDefault(ProtoMessage4.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Context2 wrapper) {
        // method is shifted to a zero-based ordinal: 0 returns byte 1, 2 a ProtoReflection over
        // the default instance, 3 a new message, 4 a ProtoWrapper and 5 the default instance; 1
        // and any other value return null.
        int ordinal = method - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new ProtoReflection(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (ordinal == 3) {
            return new ProtoMessage4();
        }
        if (ordinal == 4) {
            return new ProtoWrapper(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
