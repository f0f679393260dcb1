/*
 * A ConnectionState subclass with one field; toString prints it in data-class style, such as
 * ErrorState(error=null) when no detail was given.
 */
package unnamed;

/** The camera connection failed; error tells why, or is null when the failure came without detail. */
public final class ErrorState extends ConnectionState {
    public final ConnectionError error;

    public ErrorState(ConnectionError error) {
        this.error = error;
    }

    @Override
    public final String toString() {
        return "ErrorState(error=" + error + ")";
    }
}
