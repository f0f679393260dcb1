package unnamed;

public interface ValueProvider extends ValueSource {
    /**
     * Returns the current value.
     */
    Object get();

    // The name some callers use for get().
    default Object getValue() {
        return get();
    }
}
