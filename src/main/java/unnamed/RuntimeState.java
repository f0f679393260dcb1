/*
 * Enum compareTo follows declaration order, so ShutDown ranks lowest and PendingWork highest.
 */
package unnamed;

/** The life states of a ComposerRuntime, from shut down to having pending work (Compose's Recomposer.State). */
public enum RuntimeState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
