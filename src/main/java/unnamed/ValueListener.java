package unnamed;

public abstract class ValueListener {
    /**
     * Receives one int value.
     */
    public abstract void onValue(int value);
}
