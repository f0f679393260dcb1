/*
 * Bridges a content wrapper to the platform View.performReceiveContent and reports the MIME types
 * the view accepts.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentReceiver {

    public static WrappedValue2 performReceiveContent(View view, WrappedValue2 wrapped) {
        ContentInfo platContentInfo = wrapped.value.toContentInfo();
        Objects.requireNonNull(platContentInfo);
        ContentInfo performReceiveContent = view.performReceiveContent(platContentInfo);
        // A null result means the view consumed all content; when the identical instance comes
        // back, the caller's wrapper is returned instead of allocating a new one.
        if (performReceiveContent == null) {
            return null;
        }
        if (performReceiveContent == platContentInfo) {
            return wrapped;
        }
        return new WrappedValue2(new ContentInfoWrapper(performReceiveContent));
    }

    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }
}
