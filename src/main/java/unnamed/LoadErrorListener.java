/*
 * Adds two alias entry points that both forward to DataCallback.onDataReady. An implementation
 * therefore supplies only onDataReady and onLoadFailed, and every caller's method name reaches the
 * same code.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Glide's DataFetcher.DataCallback as the cover fetchers hold it: the fetched data or the load
 * failure. onResourceReady is the name ResultCallback case 5 delivers the fetched data under.
 */
public interface LoadErrorListener extends DataFetcher.DataCallback<Object> {
    default void onResourceReady(Object data) {
        onDataReady(data);
    }

    /** The name SwitchLambda case 4 hands an already available cover stream under. */
    default void consume(Object data) {
        onDataReady(data);
    }
}
