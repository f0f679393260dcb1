/*
 * Plain state with no methods. The listener list starts empty and both insets start as
 * Insets.NONE, which is zero on every side.
 */
package unnamed;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

/**
 * Keeps the last visible and stable insets of a view and tells its listeners when either changes
 * (CallbackDispatcher2 kind 22).
 */
public final class InsetsDispatcher {
    public final ArrayList<InsetsObserver> listeners = new ArrayList<>();
    public Insets insets = Insets.NONE;
    public Insets stableInsets = Insets.NONE;
}
