package unnamed;

public interface ValueProvider extends ValueSource {
    /**
     * Returns the current value.
     */
    Object getValue();
}
