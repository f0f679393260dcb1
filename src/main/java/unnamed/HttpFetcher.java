/*
 * Sends a suspending HTTP GET. fetch builds a client with 5-second timeouts and redirects turned
 * off, then queues the call with a LoginQuery callback that wraps a cancellable pending result. It
 * returns that pending result to the caller. A malformed URL returns null at once, with no request
 * and no suspension.
 */
package unnamed;

import java.net.URL;
import java.util.concurrent.TimeUnit;

public abstract class HttpFetcher {
    public static RemoteServiceInterface client;

    public static Object fetch(String urlStr, ContinuationRef continuation) {
        URL url;
        try {
            url = new URL(urlStr);
        }
        catch(Exception e) {
            return null;
        }

        ClientBuilder clientBuilder = new ClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(5L);
        clientBuilder.readTimeout(5L, unit);
        // Both redirect flags are off, so redirect responses are not followed.
        clientBuilder.followRedirects = false;
        clientBuilder.followSslRedirects = false;
        ClientConfigurator builder = new ClientConfigurator(clientBuilder);
        HeaderBuilder headerBuilder = new HeaderBuilder(16);
        String url2 = url.toString();
        Intrinsics.checkNotNullExpressionValue(url2, "toString(...)");
        HeadersBuilder headersBuilder = new HeadersBuilder(2);
        headersBuilder.parse(null, url2);
        headerBuilder.url = headersBuilder.build();
        headerBuilder.method("GET", null);
        HttpRequest request = new HttpRequest(headerBuilder);

        // The pending result wraps the intercepted continuation. Its cancel hook cancels the HTTP
        // call through CallCanceller, so cancelling the coroutine also stops the request.
        PendingResult pending = new PendingResult(1, CoroutineUtils.intercepted(continuation));
        pending.initCancellability();
        HttpCall call = new HttpCall(builder, request, false);
        pending.onCancel(new CallCanceller(1, call));
        call.enqueue(new LoginQuery(18, pending, url));
        return pending.getResult();
    }
}
