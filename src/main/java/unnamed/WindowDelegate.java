/*
 * Declares three calls a panel makes back into its window side: dispatching a key event, looking
 * up a feature's panel state, and closing that state.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * The window side of an AppCompat-style panel (AppCompatDelegateImpl as DismissOnTouchLayout uses
 * it): key events of the panel's decor, the state of a panel feature, and closing a panel.
 */
public interface WindowDelegate {
    boolean handleKeyEvent(KeyEvent event);

    /** The state of the panel of the given feature id (0 is the options panel). */
    Object panelState(int featureId);

    void closePanel(Object panelState, boolean doCallback);
}
