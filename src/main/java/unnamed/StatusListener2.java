/*
 * Callback with onMessage taking a String and onClose taking no arguments.
 */
package unnamed;

public interface StatusListener2 {
    void onMessage(String message);

    void onClose();
}
