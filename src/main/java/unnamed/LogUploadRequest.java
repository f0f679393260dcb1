/*
 * Immutable bundle of what one upload needs: the endpoint URL, the batched request body and the
 * API key.
 */
package unnamed;

import java.net.URL;

/** One event-log upload (CctTransportBackend's HttpRequest): the endpoint, the batched log request and the API key. */
public final class LogUploadRequest {
    public final URL url;
    public final BatchedLogRequest body;
    public final String apiKey;

    public LogUploadRequest(URL url, BatchedLogRequest body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
