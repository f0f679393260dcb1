package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public abstract class ServiceFactory2 {

    public static final okhttp3.ConnectionPool authCache;
    public static final kotlin.Lazy clientHolder;
    /** The shared base HTTP client (clientHolder) under the name ServiceFactory reads it by. */
    public static final kotlin.Lazy baseClient;
    public static final okhttp3.ConnectionPool dataCache;
    public static final okhttp3.ConnectionPool fallbackCache;
    public static final okhttp3.ConnectionPool ioCache;
    public static final okhttp3.ConnectionPool networkCache;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        // OkHttp connection pools of at most five idle connections each, kept alive in seconds.
        ioCache = new okhttp3.ConnectionPool(5, 5L, unit);
        networkCache = new okhttp3.ConnectionPool(5, 5L, unit);
        authCache = new okhttp3.ConnectionPool(5, 5L, unit);
        dataCache = new okhttp3.ConnectionPool(5, 5L, unit);
        fallbackCache = new okhttp3.ConnectionPool(5, 5L, unit);
        clientHolder = LazyKt.lazy(new FunctionLambda(11));
        baseClient = clientHolder;
    }

    /** createService under the name the repositories call it by (DuplicateRepository). */
    public static Object create(String apiUrl, Class serviceClass, ClientConfigurator httpConfig) {
        return createService(apiUrl, serviceClass, httpConfig);
    }

    /**
     * The photo gallery services' client (DuplicateRepository): the shared base client with
     * 60-second timeouts, trusting the NAS's own certificate as the other NAS clients do.
     */
    public static ClientConfigurator defaultConfig() {
        TrustManagerWrapper trustManager = new TrustManagerWrapper(0);
        ClientBuilder builder = new ClientBuilder(((okhttp3.OkHttpClient) baseClient.getValue()).newBuilder());
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L);
        builder.writeTimeout(60L);
        builder.sslSocketFactory(SslHelper.createSocketFactory(trustManager), trustManager);
        builder.verifier(new HostVerifier(4));
        builder.cache(networkCache);
        return new ClientConfigurator(builder);
    }

    /**
     * Builds a client for apiUrl using the given configurator and returns the service instance it
     * creates for serviceClass.
     */
    public static Object createService(String apiUrl, Class serviceClass, ClientConfigurator httpConfig) {
        // Null service class or configurator fails here, before any builder work.
        Intrinsics.checkNotNullParameter(serviceClass, "service");
        Intrinsics.checkNotNullParameter(httpConfig, "httpClient");

        // Retrofit's builder with the Gson converter.
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.baseUrl(apiUrl);
        builder.client(httpConfig);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());

        retrofit2.Retrofit httpClient = builder.build();

        Object instance = httpClient.create(serviceClass);
        return instance;
    }
}
