/*
 * Static forwarders onto the platform ContentInfo.Builder, which exists only from API 31, so
 * callers must run on that level before calling any of them.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * The platform ContentInfo.Builder calls (API 31) a content payload builder makes: a builder for
 * the clip and its source, and its link URI, flags and extras.
 */
public final class ContentInfoHelper {
    private ContentInfoHelper() {
    }

    public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setImageUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setIconResource(ContentInfo.Builder builder, int flags) {
        // The int given to setIconResource becomes the builder's flags value, not a resource.
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
