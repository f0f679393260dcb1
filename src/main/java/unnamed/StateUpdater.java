package unnamed;

/** Asks a state to recompute (BindingFactory kind 19; reached by no code in the tree). */
public final class StateUpdater {
    private StateUpdater() {
    }

    public static void update(UpdatableState state) {
        state.update();
    }
}
