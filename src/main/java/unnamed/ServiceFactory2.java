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
