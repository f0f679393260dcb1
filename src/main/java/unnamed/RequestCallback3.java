/*
 * OkHttp call outcome callback; onResponse may throw MalformedURLException, and onFailure receives
 * the IOException.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;

public interface RequestCallback3 {
    void onResponse(okhttp3.Call call, okhttp3.Response reply) throws MalformedURLException;

    void onFailure(okhttp3.Call call, IOException error);
}
