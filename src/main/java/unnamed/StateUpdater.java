/*
 * Forwards to the state's own update method, adding nothing.
 */
package unnamed;

/** Asks a state to recompute (BindingFactory kind 19). */
public final class StateUpdater {
    private StateUpdater() {
    }

    public static void update(UpdatableState state) {
        state.update();
    }
}
