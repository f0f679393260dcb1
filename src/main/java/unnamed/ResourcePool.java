/*
 * Owns one BoundedPool, which is made at construction and never replaced.
 */
package unnamed;

public final class ResourcePool {
    public final BoundedPool cache;

    public ResourcePool() {
        BoundedPool pool = new BoundedPool(13);
        cache = pool;
    }
}
