package unnamed;

/**
 * Receives the outcome of one request, either a response or an error.
 */
public interface RequestCallback {
    void onResponse(RequestKey request, Object response, DataSourceFetcher dataSource, int flags, RequestKey mediaMetadata);

    void onError(RequestKey request, Exception exception, DataSourceFetcher dataSource, int flags);
}
