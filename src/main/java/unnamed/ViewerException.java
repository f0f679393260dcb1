/*
 * Carries no message and no cause; the type alone signals the failure.
 */
package unnamed;

/** Why the full-screen image viewer could not show a file. */
public class ViewerException extends Exception {
    public ViewerException() {
        super();
    }
}
