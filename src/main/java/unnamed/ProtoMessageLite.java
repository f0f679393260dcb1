/*
 * Message type with one default instance registered with Context2 at class load; dynamicMethod
 * answers each request number it knows with a fixed object or a new instance.
 */
package unnamed;

public final class ProtoMessageLite extends Context2 implements Holder {
    private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
    private int count_;
    private int limit_;
    private int offset_;
    private int total_;
    private int mode_ = 2;

    static {
        Context2.registerDefault(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Context2 arg) {
        // After subtracting 1: request 1 returns byte 1, 3 the reflection info, 4 a new instance,
        // 5 a ProtoPair around the default, 6 the default itself; 2 and all others return null.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoPair(20, DEFAULT_INSTANCE);
                }
                return new ProtoMessageLite();
            }
            return new ProtoReflection(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldInfo.VERIFIER, "", "", ""});
        }
        return (byte) 1;
    }
}
