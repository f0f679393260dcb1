/*
 * Builds Glide's OkHttp URL loaders on the given client. It keeps the application context rather
 * than the one passed in, so holding the factory never keeps an activity alive.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

/**
 * The app's URL loader factory for Glide: every GlideUrl request goes through the given OkHttp
 * client (glide okhttp3-integration's OkHttpUrlLoader).
 */
public final class AiFotoLoaderFactory extends OkHttpUrlLoader.Factory {
    public final Context context;

    public AiFotoLoaderFactory(Context context, okhttp3.OkHttpClient client) {
        super(client);
        this.context = context.getApplicationContext();
    }
}
