package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/**
 * Glide's RecyclableBufferedInputStream (a buffered stream whose buffer comes from
 * the array pool); f gives the buffer back to the pool (release).
 */
public final class k84 extends RecyclableBufferedInputStream {
    public k84(InputStream in, x31 pool) {
        super(in, pool);
    }

    public void f() {
        release();
    }
}
