/*
 * Lets a text measurer read drawable state and ask for a fresh measure and draw.
 */
package unnamed;

/** The drawable or view whose text TextWidthCache measures: its drawable state and redraw hooks. */
public interface StatefulView {
    int[] getState();

    /** The text's size may have changed: measure and draw again. */
    void invalidate();

    boolean onStateChange(int[] state);
}
