package unnamed;

/**
 * The HTTP call factory that Glide's OkHttp URL loader (ComponentFactory kind 0) builds its calls
 * with: the shared client or the one a caller hands in.
 */
public interface SourceConfig extends okhttp3.Call.Factory {
}
