/*
 * A lite protobuf message with two string fields, name and value, both empty by default. A shared
 * default instance is registered when the class loads, and dynamicMethod answers the runtime's
 * numbered requests.
 */
package unnamed;

public final class ProtoMessage5 extends Context2 implements LiteMessageOrBuilder {
    private static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();
    private int bitField0;
    /**
     * Starts at 2, a value distinct from the 0 and 1 that dynamicMethod stores.
     */
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    private String value_ = "";

    static {
        Context2.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Context2 message) {
        // With step = i - 1: i 1 returns the memoized flag, i 3 the reflection info, i 4 a new
        // instance, i 5 a ProtoPair and i 6 the default instance; any other i sets the flag from
        // whether message is null.
        int step = i - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return ProtoMessage5.DEFAULT_INSTANCE;
                    }
                    return new ProtoPair(7, ProtoMessage5.DEFAULT_INSTANCE);
                }
                return new ProtoMessage5();
            }
            Object[] objects = {"", "", ""};
            ProtoMessage5 instance = ProtoMessage5.DEFAULT_INSTANCE;
            return new ProtoReflection(instance, "", objects);
        }
        return memoizedIsInitialized;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getValue() {
        return this.value_;
    }
}
