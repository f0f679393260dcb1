/*
 * Declares the single callback that a delegate uses to make the icon area redraw after a state
 * change.
 */
package unnamed;

/**
 * The end-icon area of a text field (Material's EndCompoundLayout) that an {@link EndIconDelegate}
 * serves: asked to refresh the icon's drawable state after the delegate's state changed.
 */
public interface EndIconHost {
    void refreshEndIconDrawableState();
}
