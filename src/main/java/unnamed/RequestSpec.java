/*
 * url stays null until assigned; headers is a single builder that is added to in place.
 */
package unnamed;

/** A request being built from a service method's arguments (Retrofit's RequestBuilder): its URL and headers. */
public final class RequestSpec {
    public String url;
    public final okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
}
