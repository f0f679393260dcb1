/*
 * An immutable HTTP request made from a builder object. The constructor copies url, method,
 * headers, body and tags out of the builder, and toBuilder fills a fresh builder from this request
 * so that a changed copy can be made. toString prints method, url, headers and tags, with the
 * values of sensitive headers masked.
 */
package unnamed;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class HttpRequest {
    public CacheControl cacheControl;
    public final DrawModifierNode2 body;
    public final Headers headers;
    public final String method;
    public final Map tags;
    public final HttpUrl url;

    public HttpRequest(SourceWrapper builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        HttpUrl httpUrl = (HttpUrl) builder.url;
        // The url is the only builder field rejected when missing; the method is taken as it is.
        if (httpUrl == null) {
            throw new IllegalStateException("url == null");
        }
        this.url = httpUrl;
        this.method = (String) builder.method;
        // The headers builder is finished here, and tags go through toImmutableMap, which gives an
        // unmodifiable map.
        this.headers = ((Headers.Builder) builder.headers).build();
        this.body = (DrawModifierNode2) builder.body;
        this.tags = okhttp3.internal.Util.toImmutableMap((Map) builder.tags);
    }

    public final SourceWrapper toBuilder() {
        SourceWrapper sourceWrapper = new SourceWrapper(false, 16);
        Map empty = kotlin.collections.MapsKt.emptyMap();
        // Tags start as the shared empty map and are replaced by a mutable copy only when this
        // request has any.
        sourceWrapper.tags = empty;
        sourceWrapper.url = this.url;
        sourceWrapper.method = this.method;
        sourceWrapper.body = this.body;
        Map map = this.tags;
        sourceWrapper.tags = !map.isEmpty() ? kotlin.collections.MapsKt.toMutableMap(map) : empty;
        // newBuilder starts a builder from these headers, so edits on it leave this request's
        // headers as they are.
        sourceWrapper.headers = this.headers.newBuilder();
        return sourceWrapper;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(32);
        sb.append("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        Headers headers = this.headers;
        if (headers.size() != 0) {
            sb.append(", headers=[");
            Iterator iterator = headers.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                final int nextIndex = i + 1;
                // This check fires only if the counter has wrapped past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ValueHolder2 header = (ValueHolder2) next;
                final String name = (String) header.first;
                String value = (String) header.second;
                // A comma goes before every header but the first, as in
                // headers=[Accept:text/plain, Authorization:██].
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(name);
                sb.append(':');
                // Headers that okhttp counts as sensitive, such as Authorization, keep their names
                // but have their values replaced.
                if (okhttp3.internal.Util.isSensitiveHeader(name)) {
                    value = "██";
                }
                sb.append(value);
                i = nextIndex;
            }
            sb.append(']');
        }
        Map map = this.tags;
        // Tags are printed only when there are any.
        if (!map.isEmpty()) {
            sb.append(", tags=");
            sb.append(map);
        }
        sb.append('}');
        return sb.toString();
    }
}
