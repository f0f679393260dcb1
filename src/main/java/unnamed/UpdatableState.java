/*
 * Lets the updater refresh any state through one call without knowing its type.
 */
package unnamed;

/** A state that recomputes itself when StateUpdater asks (BindingFactory kind 19). */
public interface UpdatableState {
    void update();
}
