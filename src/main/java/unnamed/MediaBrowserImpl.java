/*
 * Creates a framework MediaBrowser for a service component and keeps the caller's callback holder
 * beside it. Building it does not connect; connecting is left to whoever holds browser.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;

/**
 * The media browser implementation MediaBrowserWrapper delegates to (MediaBrowserCompat's
 * implementation for API 26 and later, package-private in androidx.media): a framework
 * MediaBrowser of the service component; callback is the caller's connection callback holder.
 */
public final class MediaBrowserImpl {
    public final MediaBrowser browser;
    public final MediaItemBinding callback;

    public MediaBrowserImpl(Context context, ComponentName serviceComponent, MediaItemBinding callback) {
        this.callback = callback;
        // The null last argument is the root hints Bundle, so no extras go to the service.
        this.browser = new MediaBrowser(context, serviceComponent, new MediaBrowser.ConnectionCallback(), null);
    }
}
