/*
 * Wraps an OkHttp builder. Timeouts, TLS, hostname verifier and connection pool go straight into
 * it. Redirect flags and the two interceptor lists are staged in fields and written back only by
 * toOkHttpBuilder. build passes this object to ClientConfigurator, whose constructor calls
 * toOkHttpBuilder, so whatever the public fields and lists hold at build time is what the client
 * gets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The settings an HTTP client of the app is built from (OkHttp's client builder): timeouts (in
 * seconds unless a unit is given), redirects, TLS, the application interceptors and the network
 * listeners (interceptors that see the request as it goes out, e.g. upload progress).
 * ClientConfigurator builds the client from it.
 */
public final class ClientBuilder {
    public final OkHttpClient.Builder builder;
    /**
     * These match OkHttp's own defaults, and the copying constructor overwrites them from the
     * builder.
     */
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public final List<Interceptor> interceptors = new ArrayList<>();
    public final List<Interceptor> listeners = new ArrayList<>();

    public ClientBuilder() {
        this(new OkHttpClient.Builder());
    }

    /** Settings starting from an existing builder's (its redirects and interceptors are kept). */
    public ClientBuilder(OkHttpClient.Builder builder) {
        this.builder = builder;
        // Copying the builder's current state means the clear-and-refill in toOkHttpBuilder keeps
        // interceptors that were added to that builder earlier.
        this.followRedirects = builder.getFollowRedirects$okhttp();
        this.followSslRedirects = builder.getFollowSslRedirects$okhttp();
        this.interceptors.addAll(builder.interceptors());
        this.listeners.addAll(builder.networkInterceptors());
    }

    public ClientBuilder connectTimeout(long seconds) {
        // For example, connectTimeout(15) is connectTimeout(15, TimeUnit.SECONDS). OkHttp treats 0
        // as no timeout and rejects negative values.
        return connectTimeout(seconds, TimeUnit.SECONDS);
    }

    public ClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public ClientBuilder readTimeout(long seconds) {
        return readTimeout(seconds, TimeUnit.SECONDS);
    }

    public ClientBuilder readTimeout(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    public ClientBuilder writeTimeout(long seconds) {
        return writeTimeout(seconds, TimeUnit.SECONDS);
    }

    public ClientBuilder writeTimeout(long timeout, TimeUnit unit) {
        builder.writeTimeout(timeout, unit);
        return this;
    }

    public ClientBuilder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
        builder.sslSocketFactory(factory, trustManager);
        return this;
    }

    public ClientBuilder verifier(HostnameVerifier verifier) {
        builder.hostnameVerifier(verifier);
        return this;
    }

    /** The connection pool the client shares (ServiceFactory2's pools). */
    public ClientBuilder cache(okhttp3.ConnectionPool pool) {
        builder.connectionPool(pool);
        return this;
    }

    /** OkHttp's builder with every setting of this one applied (interceptors in list order). */
    public OkHttpClient.Builder toOkHttpBuilder() {
        builder.followRedirects(followRedirects);
        builder.followSslRedirects(followSslRedirects);
        // The builder's lists are cleared before refilling, so calling this twice does not add
        // each interceptor twice, and removals from the staged lists take effect.
        builder.interceptors().clear();
        builder.interceptors().addAll(interceptors);
        builder.networkInterceptors().clear();
        builder.networkInterceptors().addAll(listeners);
        return builder;
    }

    public ClientConfigurator build() {
        return new ClientConfigurator(this);
    }
}
