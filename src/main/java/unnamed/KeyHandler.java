/*
 * One-method callback that a key dispatcher asks first; a true result means the event was
 * consumed.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Handles a key event for KeyDispatchDelegate (the window's super dispatch); true when it was consumed.
 */
public interface KeyHandler {
    boolean handleKeyEvent(KeyEvent keyEvent);
}
