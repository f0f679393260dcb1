/*
 * A download target rooted at a granted tree URI; DocumentFile.fromTreeUri's result goes to the
 * base class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** A download target under a storage tree the user granted (DocumentFile.fromTreeUri). */
public final class TreeDocumentTarget extends DocumentTarget {
    public TreeDocumentTarget(Context context, Uri treeUri) {
        super(DocumentFile.fromTreeUri(context, treeUri));
    }
}
