package unnamed;

/**
 * Three callbacks an implementer receives: start, stop and release.
 */
public interface Lifecycle {
    void onStart();

    void onStop();

    void onRelease();
}
