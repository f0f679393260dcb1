/*
 * Instances serve only as monitors; kind is fixed at construction.
 */
package unnamed;

/**
 * Lock object shared by the holders that guard their static state with it; kind tells which
 * holder created it.
 */
public final class SharedLock {
    public final int kind;

    public SharedLock(int kind) {
        this.kind = kind;
    }
}
