package unnamed;

/**
 * Three callbacks an implementer receives: start, stop and release.
 */
public interface Lifecycle {
    void onStart();

    void onStop();

    void onRelease();

    /** Glide's name for the same event (LifecycleListener.onDestroy): releases. */
    default void onDestroy() {
        onRelease();
    }
}
