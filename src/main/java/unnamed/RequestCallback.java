package unnamed;

/**
 * Receives the outcome of one request, either a response or an error (Glide's fetcher-ready
 * callback: source key, data, fetcher, data source, attempted key).
 */
public interface RequestCallback {
    void onResponse(com.bumptech.glide.load.Key request, Object response, com.bumptech.glide.load.data.DataFetcher dataSource, int flags, com.bumptech.glide.load.Key mediaMetadata);

    void onError(com.bumptech.glide.load.Key request, Exception exception, com.bumptech.glide.load.data.DataFetcher dataSource, int flags);
}
