/*
 * Resolves one content uri to a DocumentFile for the shared DocumentTarget code.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A download target that is one entry addressed by uri (a MediaStore row the download strategy
 * made or found: DocumentFile.fromSingleUri). The caller sets context and uri after creating it.
 */
public final class UriFileTarget extends DocumentTarget {
    public Context context;
    public Uri uri;

    public UriFileTarget() {
    }

    @Override
    protected DocumentFile document() {
        // Built on first use and cached, so context and uri must be set before the first call. A
        // later uri change does not refresh the cached document.
        if (this.document == null) {
            this.document = DocumentFile.fromSingleUri(this.context, this.uri);
        }
        return this.document;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }
}
