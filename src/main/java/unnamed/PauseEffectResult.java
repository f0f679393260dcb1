/*
 * A single cleanup callback that is run when a resumed lifecycle effect ends.
 */
package unnamed;

/**
 * What a lifecycle resume effect returns (LifecycleResumePauseEffectResult): run once the owner
 * pauses, or when the effect leaves the composition while resumed.
 */
public interface PauseEffectResult {
    void runPauseOrOnDisposeEffect();
}
