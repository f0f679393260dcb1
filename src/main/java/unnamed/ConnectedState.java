/*
 * A value state whose equality follows value: two ConnectedStates with equal values are equal and
 * hash alike.
 */
package unnamed;

/** The connection is open; value is the connected source (a ConnectionWrapper once published). */
public final class ConnectedState extends ConnectionState {
    public final Object value;

    public ConnectedState(Object value) {
        this.value = value;
    }

    /** The connected source, as the progress controller takes it. */
    public final Object getPipe() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        // Objects.equals treats two null values as equal, so ConnectedState(null) equals any other
        // ConnectedState(null), and both hash to 0.
        return this == other || (other instanceof ConnectedState && java.util.Objects.equals(value, ((ConnectedState) other).value));
    }

    @Override
    public final int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectedState(value=" + value + ")";
    }
}
