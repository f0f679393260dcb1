/*
 * Adapts a plain java.io.File into a DocumentTarget by wrapping it with DocumentFile.fromFile.
 */
package unnamed;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/** A download target that is a plain file (DocumentFile.fromFile). */
public final class RawFileTarget extends DocumentTarget {
    public RawFileTarget(File file) {
        super(DocumentFile.fromFile(file));
    }
}
