/*
 * Single callback that carries the new connectivity state as a boolean.
 */
package unnamed;

/** Told when the device's connectivity changes (true: connected). */
public interface ChangeListener2 {
    void dispatchChanged(boolean connected);
}
