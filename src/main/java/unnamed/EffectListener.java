package unnamed;

/** Told that a transition effect ended (DispatchRunnable4 kind 7). Reached by no code in the tree. */
public interface EffectListener {
    void onEffectEnd(TransitionEffect effect);
}
