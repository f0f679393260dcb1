package unnamed;

/** Future helpers (Guava's Futures): a future already completed with a value. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static FutureValue immediate(Object value) {
        return new FutureValue(value);
    }
}
