/*
 * Only source, type and method are fixed at construction; every other field is a public slot
 * assigned afterwards. A fresh builder therefore has a null URL, HTTP method, return type and
 * adapter, and all its flags are false.
 */
package unnamed;

import java.lang.reflect.Method;
import okhttp3.HttpUrl;
import retrofit2.CallAdapter;

/**
 * What Retrofit's RequestFactory.Builder gathers about one service method (its HTTP method,
 * relative URL, body kind, parameter handlers, return type and call adapter), from which a
 * {@link MethodInfo} is made.
 */
public final class MethodInfoBuilder {
    /** The service's source: its base URL (Retrofit's baseUrl). */
    public static final class Source {
        public final HttpUrl baseUrl;

        public Source(HttpUrl baseUrl) {
            this.baseUrl = baseUrl;
        }
    }

    public final Source source;
    public final Class type;
    public final Method method;
    public String relativeUrl;
    public String httpMethod;
    public FrameMetadata returnType;
    public CallAdapter callAdapter;
    public boolean hasBody;
    public boolean isFormEncoded;
    public boolean isMultipart;
    public boolean isNullable;
    /**
     * An empty array rather than null, so a builder left without handlers still reads as having
     * none.
     */
    public ParamApplier[] parameterHandlers = new ParamApplier[0];

    public MethodInfoBuilder(Source source, Class type, Method method) {
        this.source = source;
        this.type = type;
        this.method = method;
    }
}
