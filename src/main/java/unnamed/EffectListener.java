/*
 * One callback, handed the TransitionEffect whose run has finished.
 */
package unnamed;

/** Told that a transition effect ended (DispatchRunnable4 kind 7). */
public interface EffectListener {
    void onEffectEnd(TransitionEffect effect);
}
