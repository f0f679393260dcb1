/*
 * A single-method contract that hands a KeyEvent to a superDispatchKeyEvent implementation and
 * returns its boolean result.
 */
package unnamed;

import android.view.KeyEvent;

public interface SuperKeyDispatcher {
    boolean superDispatchKeyEvent(KeyEvent keyEvent);
}
