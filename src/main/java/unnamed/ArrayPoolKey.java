/*
 * Key pairing an array size with an array class for pooled arrays. A key goes back to the pool it
 * was built with through offer, so it can be reused for a later lookup.
 */
package unnamed;

public final class ArrayPoolKey implements Poolable {

    public final ArrayPool pool;
    public int size;
    public Class arrayClass;

    public ArrayPoolKey(ArrayPool arrayPool) {
        this.pool = arrayPool;
    }

    @Override
    public final void offer() {
        pool.offer(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ArrayPoolKey) {
            ArrayPoolKey key = (ArrayPoolKey) obj;
            return this.size == key.size && this.arrayClass == key.arrayClass;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The size times 31 plus the class hash, with 0 for a null class. For example, size 4 with
        // a null class gives 124. This is consistent with equals, which compares classes by
        // identity.
        int i = this.size * 31;
        Class cls = this.arrayClass;
        return i + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
