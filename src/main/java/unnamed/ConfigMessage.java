/*
 * A message type with one shared default instance, registered in a static block, whose
 * dynamicMethod answers numbered requests with a schema, a new instance, a paired wrapper or the
 * default itself.
 */
package unnamed;

public final class ConfigMessage extends Context2 implements Holder {

    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        ConfigMessage c = new ConfigMessage();
        DEFAULT_INSTANCE = c;

        // Registration happens at class load, so the default instance is available before any
        // dynamicMethod call.
        Context2.registerDefaultInstance(ConfigMessage.class, c);
    }

    private int flags;

    private int count;

    private long timestamp;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Context2 arg) {
        // Subtracting one maps the request codes onto cases. Code 1 returns byte 1 and code 3
        // builds the reflection schema over the default instance. Code 4 returns a fresh empty
        // message, code 5 returns a ProtoPair tagged 23 around the default, and code 6 returns the
        // default itself. Code 2 and any other code return null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                ConfigMessage schema_data_10 = DEFAULT_INSTANCE;
                Object[] schema_data_12 = {"", "", FieldInfo.VERIFIER, ""};
                ProtoReflection schema_data_9 = new ProtoReflection(schema_data_10, "", schema_data_12);

                return schema_data_9;
            }
            case 3: {
                ConfigMessage schema_data_2_11 = new ConfigMessage();
                return schema_data_2_11;
            }
            case 4: {
                ProtoPair schema_data_2_10 = new ProtoPair(23, DEFAULT_INSTANCE);
                return schema_data_2_10;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
