/*
 * Removal is by the same callback object, so callers keep the reference they added.
 */
package unnamed;

/**
 * A lifecycle that callbacks can follow (Glide's request-manager Lifecycle): a callback added is
 * told the current state at once and every change after.
 */
public interface LifecycleAware {
    void addObserver(LifecycleCallback callback);

    void removeObserver(LifecycleCallback callback);
}
