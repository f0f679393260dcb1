/*
 * Builds the client once, in the constructor, from the ClientBuilder's staged settings; OkHttp
 * copies them then, so later changes to that ClientBuilder do not reach an existing instance.
 */
package unnamed;

import okhttp3.OkHttpClient;

/**
 * An HTTP client of the app made from a ClientBuilder's settings; it is an OkHttpClient, so calls,
 * Retrofit services and Glide loaders take it as one.
 */
public class ClientConfigurator extends OkHttpClient {
    public ClientConfigurator(ClientBuilder builder) {
        super(builder.toOkHttpBuilder());
    }
}
