/*
 * A message with two string fields and a flags word, serving its operations through one numbered
 * dispatcher. A shared default instance is built and registered with the base class when the class
 * loads.
 */
package unnamed;

public final class StringPairMessage extends Context2 implements Holder {
    private static final StringPairMessage DEFAULT_INSTANCE;
    private int flags;
    private byte memoizedIsInitialized;
    private String tag;
    private String description;

    static {
        StringPairMessage defaultInstance = new StringPairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Context2.registerDefaultInstance(StringPairMessage.class, defaultInstance);
    }

    public StringPairMessage() {
        this.memoizedIsInitialized = (byte) 2;
        // Both strings start empty rather than null, so the getters never return null on a fresh
        // instance.
        this.tag = "";
        this.description = "";
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Context2 context2) {
        // Argument values are shifted down by one; argument 1 selects case 0.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                return new ProtoReflection(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            } else if (ordinal == 3) {
                return new StringPairMessage();
            } else if (ordinal != 4) {
                if (ordinal != 5) {
                    // Any case not listed ends here, including case 1: stores 0 for a null
                    // context2, otherwise 1, and returns null.
                    this.memoizedIsInitialized = context2 == null ? (byte) 0 : (byte) 1;
                    return null;
                }
                return DEFAULT_INSTANCE;
            } else {
                // Case 4 pairs the default instance with the number 5.
                return new ProtoPair(5, DEFAULT_INSTANCE);
            }
        } else {
            // Case 0 returns the stored initialization byte, 2 until the branch above sets it.
            return Byte.valueOf(this.memoizedIsInitialized);
        }
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getDescription() {
        return this.description;
    }
}
