package unnamed;

public abstract class FloatRounding {
    public static boolean initialized;
    public static int counter;
    public static final Object LOCK = new Object();

    /** Rounds away from zero and negates the result. */
    public static final int roundAwayNegate(float f) {
        return (int) (float) (f >= 0.0f ? Math.ceil(f) : Math.floor(f)) * -1;
    }
}
