package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Glide's ArrayPool as the image-reader code takes it: wraps the pool Glide
 * hands out (Glide.get(context).getArrayPool()) and passes every call on to it.
 */
public final class x31 implements ArrayPool {
    public final ArrayPool pool;

    public x31(ArrayPool pool) {
        this.pool = pool;
    }

    @Override
    @Deprecated
    public <T> void put(T array, Class<T> arrayClass) {
        this.pool.put(array, arrayClass);
    }

    @Override
    public <T> void put(T array) {
        this.pool.put(array);
    }

    @Override
    public <T> T get(int size, Class<T> arrayClass) {
        return this.pool.get(size, arrayClass);
    }

    @Override
    public <T> T getExact(int size, Class<T> arrayClass) {
        return this.pool.getExact(size, arrayClass);
    }

    @Override
    public void clearMemory() {
        this.pool.clearMemory();
    }

    @Override
    public void trimMemory(int level) {
        this.pool.trimMemory(level);
    }
}
