/*
 * A message with two double fields and a flags word, serving its operations through a single
 * dispatcher keyed by number. A shared default instance is built and registered with the base
 * class when the class loads.
 */
package unnamed;

public final class RangeMessage extends Context2 implements Holder {
    private static final RangeMessage DEFAULT_INSTANCE;
    private int flags;
    private double startValue;
    private double endValue;
    /**
     * Starts at 2; the dispatcher sets it to 0 or 1.
     */
    private byte memoizedIsInitialized;

    static {
        RangeMessage defaultInstance = new RangeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Context2.registerDefaultInstance(RangeMessage.class, defaultInstance);
    }

    public RangeMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    public static RangeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Context2 context2) {
        // The argument is shifted down by one, so argument 1 selects case 0.
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                return new ProtoReflection(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            } else if (ordinal == 3) {
                return new RangeMessage();
            } else if (ordinal != 4) {
                if (ordinal != 5) {
                    // Every unlisted case ends here, including case 1: a null context2 stores 0,
                    // any other value 1, and null is returned.
                    this.memoizedIsInitialized = context2 == null ? (byte) 0 : (byte) 1;
                    return null;
                }
                return DEFAULT_INSTANCE;
            } else {
                // Case 4 returns a new wrapper around the default instance.
                return new ProtoWrapper(DEFAULT_INSTANCE);
            }
        } else {
            // Case 0 returns the stored initialization byte, 2 until a later call sets it.
            return Byte.valueOf(this.memoizedIsInitialized);
        }
    }

    public final double getStartValue() {
        return this.startValue;
    }

    public final double getEndValue() {
        return this.endValue;
    }
}
