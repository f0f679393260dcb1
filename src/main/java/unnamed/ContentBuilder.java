/*
 * Collects a link URI, a flags value passed through setIconResource, and extras, after which
 * build() yields the ContentPayload.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a content payload (ContentInfoCompat's builder shape): the link URI, the flags and the
 * extras, then build().
 */
public interface ContentBuilder {
    ContentPayload build();

    void setImageUri(Uri uri);

    void setIconResource(int flags);

    void setExtras(Bundle extras);
}
