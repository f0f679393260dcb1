/*
 * Builds a single MediaBrowserImpl from the context, the service component and the callback when
 * constructed. DEBUG is read once, at class load, from the MediaBrowserCompat log tag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public final class MediaBrowserWrapper {

    public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", Log.DEBUG);

    public final MediaBrowserImpl impl;

    public MediaBrowserWrapper(Context context, ComponentName serviceComponent,
                        MediaItemBinding callback) {
        impl = new MediaBrowserImpl(context, serviceComponent, callback);
    }
}
