/*
 * Acts as the key dispatcher by forwarding each superDispatchKeyEvent call to a KeyHandler's
 * handleKeyEvent and returning its result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyDispatchDelegate implements SuperKeyDispatcher {
    public final KeyHandler delegate;

    public KeyDispatchDelegate(KeyHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.delegate.handleKeyEvent(keyEvent);
    }
}
