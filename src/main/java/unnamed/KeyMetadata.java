/*
 * Message type holding a name string, an int kind and a revision field. Its single default
 * instance is created and registered with Context2 when the class loads, and dynamicMethod hands
 * out that instance and related objects by request code.
 */
package unnamed;

public final class KeyMetadata extends Context2 implements Holder {
    private static final KeyMetadata defaultInstance;
    private int revision;
    private String name = "";
    private int kind;

    public static KeyMetadata getDefaultInstance() {
        return defaultInstance;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Maps stored kind values 0 to 4 onto 1 to 5; any other stored value also returns 1, the same
     * result as 0.
     */
    public final int getKindNumber() {
        int kind = this.kind;
        int i;
        if (kind != 0) {
            i = 2;
            if (kind != 1) {
                if (kind != 2) {
                    i = 4;
                    if (kind != 3) {
                        if (kind != 4) {
                            i = 0;
                        } else {
                            i = 5;
                        }
                    }
                } else {
                    i = 3;
                }
            }
        } else {
            i = 1;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    @Override
    public final Object dynamicMethod(int i, Context2 context2) {
        // Dispatches on i - 1: 0 returns byte 1, 2 builds a ProtoReflection over the default
        // instance, 3 a fresh instance, 4 a ProtoPair over the default instance, 5 the default
        // instance itself, and every other code returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", KeyKindVerifier.INSTANCE, ""};
                return new ProtoReflection(defaultInstance, "", objects);
            case 3:
                return new KeyMetadata();
            case 4:
                return new ProtoPair(11, defaultInstance);
            case 5:
                return defaultInstance;
            case 1:
                return null;
            default:
                return null;
        }
    }

    static {
        // The default instance is assigned before registration, and getDefaultInstance and
        // dynamicMethod both return it.
        KeyMetadata keyMetadata = new KeyMetadata();
        defaultInstance = keyMetadata;
        Context2.registerDefaultInstance(KeyMetadata.class, keyMetadata);
    }
}
