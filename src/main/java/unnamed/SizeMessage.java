/*
 * Holds width and height ints, each static setter also setting its own presence bit. One default
 * instance is created and registered with Context2 when the class loads, and dynamicMethod answers
 * the framework's requests for that default, new instances, builders and reflection info.
 */
package unnamed;

// Generated protobuf-lite message with two int fields.
public final class SizeMessage extends Context2 implements Holder {
    private static final SizeMessage DEFAULT_INSTANCE;

    /**
     * Bit 1 marks width as set and bit 2 marks height; e.g. setting both gives 3.
     */
    private int bitField;
    private int height;
    private int width;
    private byte memoizedIsInitialized;

    public SizeMessage() {
        this.memoizedIsInitialized = 2;
    }

    static {
        SizeMessage defaultInstance = new SizeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Context2.registerDefaultInstance(SizeMessage.class, defaultInstance);
    }

    public static SizeMessageBuilder Builder() {
        return (SizeMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setWidth(
            SizeMessage instance, int value) {
        instance.bitField |= 1;
        instance.width = value;
    }

    public static void setHeight(
            SizeMessage instance, int value) {
        instance.bitField |= 2;
        instance.height = value;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    @Override
    public final Object dynamicMethod(
            int method, Context2 arg) {
        // Cases are matched on method minus 1; an unmatched method stores 1 in
        // memoizedIsInitialized when arg is non-null and 0 when it is null, and returns null.
        switch (method - 1) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 2: {
                Object[] info = new Object[]{"", "", ""};
                String info2 = "";
                var defaultInstance = DEFAULT_INSTANCE;
                return new ProtoReflection(defaultInstance, info2, info);
            }
            case 3: {
                return new SizeMessage();
            }
            case 4: {
                return new SizeMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
        }
    }

}
