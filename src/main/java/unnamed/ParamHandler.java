/*
 * Applies one method parameter's argument to a request being built, either as the request URL or
 * as headers copied pair by pair into the request's header builder. A null argument is rejected
 * with an error naming the method and the parameter index.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ParamHandler extends ParamApplier {
    // 0 applies a header list, any other value applies the request URL
    public final int kind;
    public final Method method;
    public final int parameterIndex;

    public ParamHandler(Method method, int i, int i2) {
        this.kind = i2;
        this.method = method;
        this.parameterIndex = i;
    }

    @Override
    public final void applyParameter(RequestSpec request, Object obj) {
        if (this.kind != 0) {
            if (obj == null) {
                throw ErrorFactory.parameterError(this.method, this.parameterIndex, "@Url parameter is null.", new Object[0]);
            }
            // The URL is whatever toString returns, so any non-null object is accepted.
            request.url = obj.toString();
            return;
        }
        okhttp3.Headers headerList = (okhttp3.Headers) obj;
        if (headerList == null) {
            throw ErrorFactory.parameterError(this.method, this.parameterIndex, "Headers parameter must not be null.", new Object[0]);
        }
        okhttp3.Headers.Builder builder = request.headers;
        // getClass throws a NullPointerException here if the request has no header builder.
        builder.getClass();
        int size = headerList.size();
        // Pairs are copied by position, so every pair is passed to HeaderSupport.add, including
        // repeated names.
        for (int i = 0; i < size; i++) {
            HeaderSupport.add(builder, headerList.name(i), headerList.value(i));
        }
    }
}
