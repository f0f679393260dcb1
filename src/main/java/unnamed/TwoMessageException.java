/*
 * Exception carrying a message and a detail string, both passed unchanged to MessageException.
 */
package unnamed;

public final class TwoMessageException extends MessageException {
    public TwoMessageException(String message, String detail) {
        super(message, detail);
    }
}
