/*
 * Three no-argument callbacks; implementations keep whatever state they need between them.
 */
package unnamed;

/**
 * Follows a LifecycleAware (Glide's LifecycleListener): started, stopped, and released when the
 * lifecycle is destroyed.
 */
public interface LifecycleCallback {
    void onStart();

    void onStop();

    void onRelease();
}
