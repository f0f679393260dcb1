/*
 * An OkHttpClient with default settings that can also be passed wherever a SourceConfig is
 * expected.
 */
package unnamed;

/**
 * The one OkHttp client that every ComponentFactory of kind 0 (Glide's OkHttp URL loader factory
 * built without a client) shares; created lazily by the first such factory.
 */
public final class SharedHttpClient extends okhttp3.OkHttpClient implements SourceConfig {
    public SharedHttpClient() {
        super();
    }
}
