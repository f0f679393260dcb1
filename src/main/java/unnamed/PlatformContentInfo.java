/*
 * Forwards every getter to the wrapped ContentInfo, so each call reads the value from it afresh.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/** A content payload backed by the platform's ContentInfo (API 31 and later). */
public final class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }

    public ClipData getClip() {
        return this.info.getClip();
    }

    public int getSource() {
        return this.info.getSource();
    }

    public int getFlags() {
        return this.info.getFlags();
    }

    @Override
    public String toString() {
        // The text wraps the platform object's own text in ContentInfoCompat{...}.
        return "ContentInfoCompat{" + this.info + "}";
    }
}
