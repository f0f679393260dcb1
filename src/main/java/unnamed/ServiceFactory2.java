package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public abstract class ServiceFactory2 {

    public static final BoundedCache authCache;
    public static final kotlin.Lazy clientHolder;
    public static final BoundedCache dataCache;
    public static final BoundedCache fallbackCache;
    public static final BoundedCache ioCache;
    public static final BoundedCache networkCache;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        ioCache = new BoundedCache(5);
        networkCache = new BoundedCache(5);
        authCache = new BoundedCache(5);
        dataCache = new BoundedCache(5);
        fallbackCache = new BoundedCache(5);
        clientHolder = LazyKt.lazy(new FunctionLambda(11));
    }

    /**
     * Builds a client for apiUrl using the given configurator and returns the service instance it
     * creates for serviceClass.
     */
    public static Object createService(String apiUrl, Class serviceClass, ClientConfigurator httpConfig) {
        // Null service class or configurator fails here, before any builder work.
        Intrinsics.checkNotNullParameter(serviceClass, "service");
        Intrinsics.checkNotNullParameter(httpConfig, "httpClient");

        CameraProvider builder = new CameraProvider(24);
        builder.baseUrl(apiUrl);
        builder.client = httpConfig;
        builder.addConverterFactory(ServiceOptions.create());

        Client httpClient = builder.build();

        Object instance = httpClient.create(serviceClass);
        return instance;
    }
}
