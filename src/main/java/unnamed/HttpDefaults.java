/*
 * Lazily holds HttpClientProvider's base client. The first read triggers the provider's own lazy
 * build, and later reads return the same client.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The shared HTTP client the NAS clients are built from (AppConfig.login copies its builder with
 * the session's timeouts): HttpClientProvider's base client, made on first use.
 */
public final class HttpDefaults {
    public static final Lazy lazyClient = LazyKt.lazy(() -> HttpClientProvider.INSTANCE.getBaseClient());

    private HttpDefaults() {
    }
}
