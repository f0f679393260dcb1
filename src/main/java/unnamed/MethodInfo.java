/*
 * Immutable record of one method's request settings, copied field by field from a
 * MethodInfoBuilder. parameterHandlers refers to the builder's own array, not a copy.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInfo {
    public final okhttp3.HttpUrl converter;
    public final retrofit2.CallAdapter callAdapter;
    public final FrameMetadata returnType;
    public final String relativeUrl;
    public final String httpMethod;
    public final ParamApplier[] parameterHandlers;
    public final Method method;
    public final Class type;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final boolean isNullable;

    public MethodInfo(final MethodInfoBuilder builder) {
        this.type = builder.type;
        this.method = builder.method;
        // converter takes the builder source's baseUrl cast to okhttp3.HttpUrl. Any other type
        // there fails with ClassCastException.
        this.converter = (okhttp3.HttpUrl) builder.source.baseUrl;
        this.relativeUrl = builder.relativeUrl;
        this.httpMethod = builder.httpMethod;
        this.returnType = builder.returnType;
        this.callAdapter = builder.callAdapter;
        this.hasBody = builder.hasBody;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        this.parameterHandlers = builder.parameterHandlers;
        this.isNullable = builder.isNullable;
    }
}
