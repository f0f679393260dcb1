package unnamed;

/** A state that recomputes itself when StateUpdater asks (BindingFactory kind 19; reached by no code in the tree). */
public interface UpdatableState {
    void update();
}
