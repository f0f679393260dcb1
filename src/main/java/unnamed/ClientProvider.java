/*
 * Static accessor that forwards to ServiceFactory.mediaClient on every call; the class is never
 * instantiated.
 */
package unnamed;

/** The HTTP client the app's Glide module loads NAS images with: the media client (the NAS's own certificate accepted, long timeouts). */
public final class ClientProvider {
    private ClientProvider() {
    }

    public static okhttp3.OkHttpClient getClient() {
        return ServiceFactory.mediaClient();
    }
}
