/*
 * Lifecycle observer holding a FullScreenFragment; it overrides no callbacks, so it keeps the
 * interface defaults.
 */
package unnamed;

public final class ConfigHolder3 implements androidx.lifecycle.LifecycleObserver, androidx.lifecycle.DefaultLifecycleObserver {
    public final FullScreenFragment fragment;

    public ConfigHolder3(FullScreenFragment fullScreenFragment) {
        this.fragment = fullScreenFragment;
    }
}
