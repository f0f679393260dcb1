/*
 * Delegates both methods to Glide's InputStreamRewinder.Factory, built over the given ArrayPool.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Glide's InputStreamRewinder.Factory (rewinds streams with buffers from the array pool). */
public final class PooledStreamRewinderFactory implements DataRewinder.Factory {
    private final InputStreamRewinder.Factory delegate;

    public PooledStreamRewinderFactory(ArrayPool arrayPool) {
        this.delegate = new InputStreamRewinder.Factory(arrayPool);
    }

    @Override
    public DataRewinder build(Object data) {
        // data is cast to InputStream without a check, so other data throws ClassCastException.
        // Glide picks this factory by the class that getDataClass reports.
        return this.delegate.build((java.io.InputStream) data);
    }

    @Override
    public Class getDataClass() {
        return this.delegate.getDataClass();
    }
}
