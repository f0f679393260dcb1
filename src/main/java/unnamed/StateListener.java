/*
 * A single-method callback, so a lambda can implement it; the flag carries the new state.
 */
package unnamed;

// Hears that a state was switched on or off
public interface StateListener {
    void onStateChanged(boolean enabled);
}
