/*
 * A thin view over a PlatformContentInfo. Clip, source and flags are read through its getters, the
 * platform ContentInfo comes straight from its info field, and toString is its toString.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/** Content being inserted into a view (clip, source, flags: ContentInfoCompat's role). */
public final class ContentPayload {
    public final PlatformContentInfo compat;

    public ContentPayload(PlatformContentInfo compat) {
        this.compat = compat;
    }

    public ClipData getClip() {
        return this.compat.getClip();
    }

    public int getSource() {
        return this.compat.getSource();
    }

    public int getFlags() {
        return this.compat.getFlags();
    }

    public ContentInfo toContentInfo() {
        // No conversion happens; whatever the info field holds is returned.
        return this.compat.info;
    }

    @Override
    public String toString() {
        return this.compat.toString();
    }
}
