/*
 * Both methods take the lifecycle the resource was bound to.
 */
package unnamed;

/** Recycles or releases a lifecycle-bound resource that was handed out. */
public interface LifecycleReleaser {
    void recycle(Lifecycle lifecycle);

    void releaseResource(Lifecycle lifecycle);
}
