/*
 * "Timeout" with detail "read" gives the message "Timeout: read"; a null detail leaves "Timeout"
 * alone, and detail stays null.
 */
package unnamed;

/** An exception with a message and a detail text; the detail follows the message in getMessage(). */
public class MessageException extends Exception {
    public final String detail;

    public MessageException(String message, String detail) {
        super(detail == null ? message : message + ": " + detail);
        this.detail = detail;
    }
}
