/*
 * Holds a non-null platform ContentInfo and returns that same object when asked for its platform
 * form.
 */
package unnamed;

import android.view.ContentInfo;

import java.util.Objects;

/**
 * A Value over the platform's ContentInfo (API 31+): gives that object back as its platform form.
 */
public final class ContentInfoWrapper implements Value {
    public final ContentInfo contentInfo;

    public ContentInfoWrapper(ContentInfo contentInfo) {
        // A null argument throws NullPointerException here, so toContentInfo never returns null.
        this.contentInfo = Objects.requireNonNull(contentInfo);
    }

    @Override
    public ContentInfo toContentInfo() {
        return this.contentInfo;
    }

    @Override
    public String toString() {
        return "ContentInfoCompat{" + this.contentInfo + "}";
    }
}
